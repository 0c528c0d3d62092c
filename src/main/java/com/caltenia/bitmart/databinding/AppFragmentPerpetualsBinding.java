/*
 * Holds typed, final references to the widgets of the app_fragment_perpetuals layout so calling
 * code reaches each one without its own lookups. Control flows from either inflate overload, which
 * inflates that layout and optionally adds the result to a parent, into bind. Bind resolves every
 * child ID under the root and only then hands all the references to the private constructor.
 * Construction is all or nothing: one absent ID makes bind throw instead of returning a partly
 * filled object. After that the fields never change, and getRoot returns the same ConstraintLayout
 * that the main field holds.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.lihang.ShadowLayout;
import com.warkiz.widget.IndicatorSeekBar;
import com.caltenia.base.views.CustomViewPager;
import com.caltenia.base.views.FontTextView;
import com.caltenia.bitmart.R;

/**
 * Implements ViewBinding, so code written against that interface can take an instance and call
 * getRoot without knowing the concrete widget set. The class is final and its only constructor is
 * private, so bind is the sole way to obtain one.
 */
public final class AppFragmentPerpetualsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as the public main field,
   * since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, final and assigned once in the constructor; a view created by a
   * later inflation is not picked up, so each inflated tree needs its own binding.
   */
  @NonNull
  public final ConstraintLayout clTopRoot;

  @NonNull
  public final ConstraintLayout constraintLeft;

  @NonNull
  public final ConstraintLayout constraintPrice;

  @NonNull
  public final ConstraintLayout constraintRight;

  @NonNull
  public final ConstraintLayout constraintSellPrice;

  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * Input fields are bound as plain EditText; nothing in this class attaches listeners or filters,
   * so any checking of what is typed is done by the code that uses these fields.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  /**
   * Typed only as View, so callers get base View methods such as visibility changes but no
   * widget-specific ones without a cast.
   */
  @NonNull
  public final View feeLine;

  @NonNull
  public final FrameLayout flKlineBot;

  @NonNull
  public final FrameLayout flKlineTop;

  /**
   * A Guideline only positions its ConstraintLayout siblings and draws nothing, yet bind still
   * requires it, so removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guildline;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final ImageView ivCapSwitch;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivDoubt;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivSymbolDetails;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final View line;

  @NonNull
  public final View line3;

  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineEmpty;

  @NonNull
  public final View lineUp;

  @NonNull
  public final ConstraintLayout linearMultiple;

  @NonNull
  public final LinearLayout lyRange;

  /**
   * Not found by ID: bind fills it with the root itself, so main and getRoot() refer to one
   * ConstraintLayout and a change made through either is the same change.
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * The binding only stores this RecyclerView; nothing in this class sets an adapter or layout
   * manager on it or on rvUp, so that is left to the caller.
   */
  @NonNull
  public final RecyclerView rvDown;

  @NonNull
  public final RecyclerView rvUp;

  /**
   * Held separately from viewPager; nothing here links the tabs to the pager, so any connection
   * between them is made by the caller.
   */
  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvAmout;

  @NonNull
  public final TextView tvCap;

  /**
   * Declared as FontTextView rather than TextView, as tvSymbol is; bind casts the found view to
   * this class, so if the layout element changes class the lookup fails with ClassCastException.
   */
  @NonNull
  public final FontTextView tvChgPercent;

  @NonNull
  public final TextView tvChooseStore;

  @NonNull
  public final TextView tvCountTime;

  @NonNull
  public final TextView tvCountTimeLabel;

  @NonNull
  public final TextView tvCurrentEntrust;

  @NonNull
  public final TextView tvCurrentHold;

  @NonNull
  public final TextView tvDeepPrice;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvDownOpened;

  @NonNull
  public final TextView tvDownOpenedValue;

  @NonNull
  public final TextView tvDownSecurityDeposit;

  @NonNull
  public final TextView tvDownSecurityDepositValue;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMarketCommission;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvMultipleUp;

  @NonNull
  public final TextView tvNumVariety;

  @NonNull
  public final TextView tvOpened;

  @NonNull
  public final TextView tvOpenedValue;

  @NonNull
  public final TextView tvPriceVariety;

  @NonNull
  public final TextView tvSecurityDeposit;

  @NonNull
  public final TextView tvSecurityDepositValue;

  @NonNull
  public final FontTextView tvSymbol;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final View viewLineMid;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final ShadowLayout viewShadow;

  /**
   * Called only from bind, with every argument already checked non-null. Arguments are positional
   * and long runs share a type, such as the many TextView parameters, so reordering the parameters
   * or the call in bind still compiles while silently wiring a field to the wrong view.
   */
  private AppFragmentPerpetualsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopRoot, @NonNull ConstraintLayout constraintLeft,
      @NonNull ConstraintLayout constraintPrice, @NonNull ConstraintLayout constraintRight,
      @NonNull ConstraintLayout constraintSellPrice, @NonNull ConstraintLayout constraintTop,
      @NonNull EditText etNum, @NonNull EditText etPrice, @NonNull View feeLine,
      @NonNull FrameLayout flKlineBot, @NonNull FrameLayout flKlineTop, @NonNull Guideline guildline,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull ImageView ivCapSwitch,
      @NonNull ImageView ivCollect, @NonNull ImageView ivDoubt, @NonNull ImageView ivExplain,
      @NonNull ImageView ivHistory, @NonNull ImageView ivMinus, @NonNull ImageView ivMore,
      @NonNull ImageView ivPlus, @NonNull ImageView ivSwitch,
      @NonNull ImageView ivSymbolDetails, @NonNull ImageView ivUnit, @NonNull View line,
      @NonNull View line3, @NonNull View lineDown, @NonNull View lineEmpty, @NonNull View lineUp,
      @NonNull ConstraintLayout linearMultiple, @NonNull LinearLayout lyRange,
      @NonNull ConstraintLayout main, @NonNull RecyclerView rvDown, @NonNull RecyclerView rvUp,
      @NonNull DslTabLayout tablayout, @NonNull TextView tvAmountValue, @NonNull TextView tvAmout,
      @NonNull TextView tvCap, @NonNull FontTextView tvChgPercent,
      @NonNull TextView tvChooseStore, @NonNull TextView tvCountTime,
      @NonNull TextView tvCountTimeLabel, @NonNull TextView tvCurrentEntrust,
      @NonNull TextView tvCurrentHold, @NonNull TextView tvDeepPrice, @NonNull TextView tvDown,
      @NonNull TextView tvDownOpened, @NonNull TextView tvDownOpenedValue,
      @NonNull TextView tvDownSecurityDeposit, @NonNull TextView tvDownSecurityDepositValue,
      @NonNull TextView tvFee, @NonNull TextView tvFeeLabel, @NonNull TextView tvFinish,
      @NonNull TextView tvMarketCommission, @NonNull TextView tvMarketPrice, @NonNull TextView tvMin,
      @NonNull TextView tvMultipleUp, @NonNull TextView tvNumVariety, @NonNull TextView tvOpened,
      @NonNull TextView tvOpenedValue, @NonNull TextView tvPriceVariety,
      @NonNull TextView tvSecurityDeposit, @NonNull TextView tvSecurityDepositValue,
      @NonNull FontTextView tvSymbol, @NonNull TextView tvSymbol1, @NonNull TextView tvTitle,
      @NonNull TextView tvUp, @NonNull View viewLineMid, @NonNull CustomViewPager viewPager,
      @NonNull ShadowLayout viewShadow) {
    // Plain assignments with no checks; the non-null guarantee on each field rests entirely on
    // bind having rejected missing views first.
    this.rootView = rootView;
    this.clTopRoot = clTopRoot;
    this.constraintLeft = constraintLeft;
    this.constraintPrice = constraintPrice;
    this.constraintRight = constraintRight;
    this.constraintSellPrice = constraintSellPrice;
    this.constraintTop = constraintTop;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.feeLine = feeLine;
    this.flKlineBot = flKlineBot;
    this.flKlineTop = flKlineTop;
    this.guildline = guildline;
    this.indicatorSeekBar = indicatorSeekBar;
    this.ivCapSwitch = ivCapSwitch;
    this.ivCollect = ivCollect;
    this.ivDoubt = ivDoubt;
    this.ivExplain = ivExplain;
    this.ivHistory = ivHistory;
    this.ivMinus = ivMinus;
    this.ivMore = ivMore;
    this.ivPlus = ivPlus;
    this.ivSwitch = ivSwitch;
    this.ivSymbolDetails = ivSymbolDetails;
    this.ivUnit = ivUnit;
    this.line = line;
    this.line3 = line3;
    this.lineDown = lineDown;
    this.lineEmpty = lineEmpty;
    this.lineUp = lineUp;
    this.linearMultiple = linearMultiple;
    this.lyRange = lyRange;
    this.main = main;
    this.rvDown = rvDown;
    this.rvUp = rvUp;
    this.tablayout = tablayout;
    this.tvAmountValue = tvAmountValue;
    this.tvAmout = tvAmout;
    this.tvCap = tvCap;
    this.tvChgPercent = tvChgPercent;
    this.tvChooseStore = tvChooseStore;
    this.tvCountTime = tvCountTime;
    this.tvCountTimeLabel = tvCountTimeLabel;
    this.tvCurrentEntrust = tvCurrentEntrust;
    this.tvCurrentHold = tvCurrentHold;
    this.tvDeepPrice = tvDeepPrice;
    this.tvDown = tvDown;
    this.tvDownOpened = tvDownOpened;
    this.tvDownOpenedValue = tvDownOpenedValue;
    this.tvDownSecurityDeposit = tvDownSecurityDeposit;
    this.tvDownSecurityDepositValue = tvDownSecurityDepositValue;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvFinish = tvFinish;
    this.tvMarketCommission = tvMarketCommission;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMin = tvMin;
    this.tvMultipleUp = tvMultipleUp;
    this.tvNumVariety = tvNumVariety;
    this.tvOpened = tvOpened;
    this.tvOpenedValue = tvOpenedValue;
    this.tvPriceVariety = tvPriceVariety;
    this.tvSecurityDeposit = tvSecurityDeposit;
    this.tvSecurityDepositValue = tvSecurityDepositValue;
    this.tvSymbol = tvSymbol;
    this.tvSymbol1 = tvSymbol1;
    this.tvTitle = tvTitle;
    this.tvUp = tvUp;
    this.viewLineMid = viewLineMid;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
  }

  /**
   * Narrows the return type from the View declared by ViewBinding to ConstraintLayout, the class
   * bind casts the root to, so callers can use layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching; with a null parent LayoutInflater cannot build
   * layout params for the root, so its layout_ attributes take no effect until the view is added
   * somewhere.
   */
  @NonNull
  public static AppFragmentPerpetualsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppFragmentPerpetualsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root, not
    // the parent, while a given parent still supplies layout params for it. Attaching is then done
    // by hand, which requires a non-null parent whenever attachToParent is true, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.app_fragment_perpetuals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so when a required view is missing the root may already sit
    // inside the parent at the moment the exception is thrown.
    return bind(root);
  }

  /**
   * Precondition: rootView must be the root of this layout and a ConstraintLayout. Lookups search
   * beneath the root, and each result is cast to the field's declared class, so an element whose
   * class differs fails with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public static AppFragmentPerpetualsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    int id;
    // The labeled block lets any failed lookup skip the return at its end and land on the throw
    // that follows; control can only leave the block by a break or by that return.
    missingId: {
      // id is reassigned before each lookup, never after, so at a break it still holds the ID that
      // failed; if clTopRoot is found but constraint_left is not, id equals R.id.constraint_left
      // when control reaches the throw.
      id = R.id.clTopRoot;
      ConstraintLayout clTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopRoot == null) {
        break missingId;
      }

      // Field names come from layout IDs turned into camel case: constraint_left becomes
      // constraintLeft, while an ID already in camel case, such as constraintSellPrice, is kept as
      // it is.
      id = R.id.constraint_left;
      ConstraintLayout constraintLeft = ViewBindings.findChildViewById(rootView, id);
      if (constraintLeft == null) {
        break missingId;
      }

      id = R.id.constraint_price;
      ConstraintLayout constraintPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrice == null) {
        break missingId;
      }

      id = R.id.constraint_right;
      ConstraintLayout constraintRight = ViewBindings.findChildViewById(rootView, id);
      if (constraintRight == null) {
        break missingId;
      }

      id = R.id.constraintSellPrice;
      ConstraintLayout constraintSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintSellPrice == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      // Lookups run in the alphabetical order of the field names, and only the first missing view
      // is reported; if both et_num and et_price were absent the message would name et_num alone,
      // and et_price would only show up after et_num is restored.
      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.feeLine;
      View feeLine = ViewBindings.findChildViewById(rootView, id);
      if (feeLine == null) {
        break missingId;
      }

      id = R.id.flKlineBot;
      FrameLayout flKlineBot = ViewBindings.findChildViewById(rootView, id);
      if (flKlineBot == null) {
        break missingId;
      }

      id = R.id.flKlineTop;
      FrameLayout flKlineTop = ViewBindings.findChildViewById(rootView, id);
      if (flKlineTop == null) {
        break missingId;
      }

      id = R.id.guildline;
      Guideline guildline = ViewBindings.findChildViewById(rootView, id);
      if (guildline == null) {
        break missingId;
      }

      id = R.id.indicatorSeekBar;
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.ivCapSwitch;
      ImageView ivCapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCapSwitch == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_doubt;
      ImageView ivDoubt = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubt == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivMinus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivPlus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.iv_symbol_details;
      ImageView ivSymbolDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolDetails == null) {
        break missingId;
      }

      id = R.id.ivUnit;
      ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_down;
      View lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_empty;
      View lineEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lineEmpty == null) {
        break missingId;
      }

      id = R.id.line_up;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.linearMultiple;
      ConstraintLayout linearMultiple = ViewBindings.findChildViewById(rootView, id);
      if (linearMultiple == null) {
        break missingId;
      }

      id = R.id.lyRange;
      LinearLayout lyRange = ViewBindings.findChildViewById(rootView, id);
      if (lyRange == null) {
        break missingId;
      }

      // main is not looked up, so it needs no null check; the cast requires the root to be a
      // ConstraintLayout and throws ClassCastException otherwise, which can happen only after
      // every earlier lookup has succeeded.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rv_down;
      RecyclerView rvDown = ViewBindings.findChildViewById(rootView, id);
      if (rvDown == null) {
        break missingId;
      }

      id = R.id.rv_up;
      RecyclerView rvUp = ViewBindings.findChildViewById(rootView, id);
      if (rvUp == null) {
        break missingId;
      }

      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_amout;
      TextView tvAmout = ViewBindings.findChildViewById(rootView, id);
      if (tvAmout == null) {
        break missingId;
      }

      id = R.id.tvCap;
      TextView tvCap = ViewBindings.findChildViewById(rootView, id);
      if (tvCap == null) {
        break missingId;
      }

      id = R.id.tvChgPercent;
      FontTextView tvChgPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChgPercent == null) {
        break missingId;
      }

      id = R.id.tv_choose_store;
      TextView tvChooseStore = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseStore == null) {
        break missingId;
      }

      id = R.id.tvCountTime;
      TextView tvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTime == null) {
        break missingId;
      }

      id = R.id.tvCountTimeLabel;
      TextView tvCountTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCountTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_current_entrust;
      TextView tvCurrentEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEntrust == null) {
        break missingId;
      }

      id = R.id.tv_current_hold;
      TextView tvCurrentHold = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHold == null) {
        break missingId;
      }

      id = R.id.tv_deep_price;
      TextView tvDeepPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepPrice == null) {
        break missingId;
      }

      id = R.id.tv_down;
      TextView tvDown = ViewBindings.findChildViewById(rootView, id);
      if (tvDown == null) {
        break missingId;
      }

      id = R.id.tv_down_opened;
      TextView tvDownOpened = ViewBindings.findChildViewById(rootView, id);
      if (tvDownOpened == null) {
        break missingId;
      }

      id = R.id.tv_down_opened_value;
      TextView tvDownOpenedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDownOpenedValue == null) {
        break missingId;
      }

      id = R.id.tv_down_security_deposit;
      TextView tvDownSecurityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDownSecurityDeposit == null) {
        break missingId;
      }

      // tv_down_security_deposit and tv_down_security_deposit_value are separate IDs, each checked
      // on its own; the name conversion turns this one into tvDownSecurityDepositValue.
      id = R.id.tv_down_security_deposit_value;
      TextView tvDownSecurityDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDownSecurityDepositValue == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeLabel;
      TextView tvFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_market_commission;
      TextView tvMarketCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCommission == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tvMultipleUp;
      TextView tvMultipleUp = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleUp == null) {
        break missingId;
      }

      id = R.id.tv_num_variety;
      TextView tvNumVariety = ViewBindings.findChildViewById(rootView, id);
      if (tvNumVariety == null) {
        break missingId;
      }

      id = R.id.tv_opened;
      TextView tvOpened = ViewBindings.findChildViewById(rootView, id);
      if (tvOpened == null) {
        break missingId;
      }

      id = R.id.tv_opened_value;
      TextView tvOpenedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedValue == null) {
        break missingId;
      }

      id = R.id.tv_price_variety;
      TextView tvPriceVariety = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVariety == null) {
        break missingId;
      }

      id = R.id.tv_security_deposit;
      TextView tvSecurityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDeposit == null) {
        break missingId;
      }

      id = R.id.tv_security_deposit_value;
      TextView tvSecurityDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDepositValue == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      FontTextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // tv_symbol1 is a different ID from tvSymbol; the trailing digit survives the conversion as
      // tvSymbol1, and this view is typed as plain TextView, unlike the FontTextView held by
      // tvSymbol.
      id = R.id.tv_symbol1;
      TextView tvSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.viewLineMid;
      View viewLineMid = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMid == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // viewShadow is the last lookup; only when it also succeeds does control reach the return,
      // so a returned binding has every field set.
      id = R.id.viewShadow;
      ShadowLayout viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is cast again here for rootView; the earlier cast for main already succeeded, so
      // this one cannot fail, and both fields end up holding the same object. The argument list
      // must follow the constructor's parameter order exactly.
      return new AppFragmentPerpetualsBinding((ConstraintLayout) rootView, clTopRoot,
          constraintLeft, constraintPrice, constraintRight, constraintSellPrice, constraintTop,
          etNum, etPrice, feeLine, flKlineBot, flKlineTop, guildline, indicatorSeekBar, ivCapSwitch,
          ivCollect, ivDoubt, ivExplain, ivHistory, ivMinus, ivMore, ivPlus, ivSwitch,
          ivSymbolDetails, ivUnit, line, line3, lineDown, lineEmpty, lineUp, linearMultiple, lyRange,
          main, rvDown, rvUp, tablayout, tvAmountValue, tvAmout, tvCap, tvChgPercent, tvChooseStore,
          tvCountTime, tvCountTimeLabel, tvCurrentEntrust, tvCurrentHold, tvDeepPrice, tvDown,
          tvDownOpened, tvDownOpenedValue, tvDownSecurityDeposit, tvDownSecurityDepositValue, tvFee,
          tvFeeLabel, tvFinish, tvMarketCommission, tvMarketPrice, tvMin, tvMultipleUp, tvNumVariety,
          tvOpened, tvOpenedValue, tvPriceVariety, tvSecurityDeposit, tvSecurityDepositValue,
          tvSymbol, tvSymbol1, tvTitle, tvUp, viewLineMid, viewPager, viewShadow);
    }
    // getResourceName turns the failing int ID back into a readable name of the form
    // package:type/entry, for example one ending in id/tv_title, so the message shows which layout
    // ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than null being returned, so callers never receive a
    // partial binding; its message is the fixed prefix joined to that resource name by concat.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
