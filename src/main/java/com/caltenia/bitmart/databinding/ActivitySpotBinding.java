/*
 * Ties the views of the activity_spot layout to typed public fields so callers reach each one
 * without their own id lookups. Instances come only from bind, called either directly on an
 * already inflated view or from the two inflate methods. Those methods inflate
 * R.layout.activity_spot, optionally add the root to a parent, and then pass it to bind. bind
 * searches the hierarchy for each required id in a fixed order and builds the binding only when
 * all are found; otherwise it throws with the name of the first absent id. The root doubles as the
 * main field and as the value getRoot returns.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.lihang.ShadowLayout;
import com.warkiz.widget.IndicatorSeekBar;
import com.caltenia.base.views.CustomViewPager;
import com.caltenia.base.views.SymbolTopView;
import com.caltenia.base.views.trade.DeepSelectView;
import com.caltenia.bitmart.R;

/**
 * A view binding class for the layout file 'R.layout.activity_spot'.
 */
public final class ActivitySpotBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires; it is
   * the exact view bind received, cast to ConstraintLayout, and the same object as main.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public view field is final and set only by the private constructor, which bind calls
   * after each lookup has returned a non-null view, so these fields never hold null and callers
   * need no null checks of their own.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clTopRoot;

  @NonNull
  public final ConstraintLayout constraintLeft;

  @NonNull
  public final ConstraintLayout constraintPrice;

  @NonNull
  public final ConstraintLayout constraintRight;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final DeepSelectView deepSelectView;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final FrameLayout flKlineBot;

  @NonNull
  public final FrameLayout flKlineTop;

  /**
   * The field name matches the id R.id.guildline that bind looks it up by; it is typed as a
   * ConstraintLayout Guideline, so a view of another class under that id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final Guideline guildline;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final View line3;

  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  @NonNull
  public final LinearLayout lyRange;

  /**
   * Not found by a lookup: bind assigns the root view itself here, so main and getRoot() return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RadioGroup rb;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbSale;

  @NonNull
  public final RecyclerView rvDown;

  @NonNull
  public final RecyclerView rvUp;

  @NonNull
  public final SymbolTopView symbolTopView;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableValue;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCurrentEntrust;

  @NonNull
  public final TextView tvCurrentHold;

  @NonNull
  public final TextView tvDeepPrice;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvMarketCommission;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvNumVariety;

  @NonNull
  public final TextView tvOpened;

  @NonNull
  public final TextView tvOpenedValue;

  @NonNull
  public final TextView tvPriceVariety;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final View viewLineMid;

  /**
   * Typed as CustomViewPager rather than a plain ViewPager, so callers get that class's own
   * methods directly without casting.
   */
  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final ShadowLayout viewShadow;

  /**
   * Private, so instances come only from bind; it only stores each argument and checks nothing,
   * relying on bind to have rejected every missing view before calling it.
   */
  private ActivitySpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clTopRoot,
      @NonNull ConstraintLayout constraintLeft, @NonNull ConstraintLayout constraintPrice,
      @NonNull ConstraintLayout constraintRight, @NonNull ConstraintLayout constraintTop,
      @NonNull DeepSelectView deepSelectView, @NonNull EditText etNum, @NonNull EditText etPrice,
      @NonNull FrameLayout flKlineBot, @NonNull FrameLayout flKlineTop,
      @NonNull Guideline guildline, @NonNull IndicatorSeekBar indicatorSeekBar,
      @NonNull ImageView ivHistory, @NonNull View line3, @NonNull View lineDown,
      @NonNull View lineUp, @NonNull LinearLayout lyRange, @NonNull ConstraintLayout main,
      @NonNull RadioGroup rb, @NonNull RadioButton rbBuy, @NonNull RadioButton rbSale,
      @NonNull RecyclerView rvDown, @NonNull RecyclerView rvUp, @NonNull SymbolTopView symbolTopView,
      @NonNull DslTabLayout tablayout, @NonNull TextView tvAvailable,
      @NonNull TextView tvAvailableValue, @NonNull TextView tvBuy,
      @NonNull TextView tvCurrentEntrust, @NonNull TextView tvCurrentHold,
      @NonNull TextView tvDeepPrice, @NonNull TextView tvFee, @NonNull TextView tvFeeValue,
      @NonNull TextView tvFinish, @NonNull TextView tvMarketCommission,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvMin, @NonNull TextView tvNumVariety,
      @NonNull TextView tvOpened, @NonNull TextView tvOpenedValue,
      @NonNull TextView tvPriceVariety, @NonNull TextView tvSymbol1, @NonNull View viewLineMid,
      @NonNull CustomViewPager viewPager, @NonNull ShadowLayout viewShadow) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clTopRoot = clTopRoot;
    this.constraintLeft = constraintLeft;
    this.constraintPrice = constraintPrice;
    this.constraintRight = constraintRight;
    this.constraintTop = constraintTop;
    this.deepSelectView = deepSelectView;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.flKlineBot = flKlineBot;
    this.flKlineTop = flKlineTop;
    this.guildline = guildline;
    this.indicatorSeekBar = indicatorSeekBar;
    this.ivHistory = ivHistory;
    this.line3 = line3;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.lyRange = lyRange;
    this.main = main;
    this.rb = rb;
    this.rbBuy = rbBuy;
    this.rbSale = rbSale;
    this.rvDown = rvDown;
    this.rvUp = rvUp;
    this.symbolTopView = symbolTopView;
    this.tablayout = tablayout;
    this.tvAvailable = tvAvailable;
    this.tvAvailableValue = tvAvailableValue;
    this.tvBuy = tvBuy;
    this.tvCurrentEntrust = tvCurrentEntrust;
    this.tvCurrentHold = tvCurrentHold;
    this.tvDeepPrice = tvDeepPrice;
    this.tvFee = tvFee;
    this.tvFeeValue = tvFeeValue;
    this.tvFinish = tvFinish;
    this.tvMarketCommission = tvMarketCommission;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMin = tvMin;
    this.tvNumVariety = tvNumVariety;
    this.tvOpened = tvOpened;
    this.tvOpenedValue = tvOpenedValue;
    this.tvPriceVariety = tvPriceVariety;
    this.tvSymbol1 = tvSymbol1;
    this.viewLineMid = viewLineMid;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the view bind was given, which is the top of the whole hierarchy the public fields
   * point into.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated detached and its own layout_
    // attributes get no LayoutParams from a container; the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, even when attachToParent is true, so the parent
    // only supplies LayoutParams here and the returned root is the inflated view rather than the
    // parent, which inflate with attachToRoot true would have returned.
    View root = inflater.inflate(R.layout.activity_spot, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy contains all required ids, whether it came from inflate or
   * was inflated elsewhere; a root that is a ViewGroup but not a ConstraintLayout passes the
   * lookups ahead of main and then fails with ClassCastException at main's cast.
   */
  @NonNull
  public static ActivitySpotBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with both et_num and tv_fee absent, the block
      // breaks at et_num and tv_fee is never checked. Each id is stored in id before its lookup so
      // the value left after a break belongs to the view not found.
      id = R.id.appBarLayout;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when the root is not a ViewGroup, so such a root fails right here and the message names
      // appBarLayout.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clTopRoot;
      ConstraintLayout clTopRoot = ViewBindings.findChildViewById(rootView, id);
      if (clTopRoot == null) {
        break missingId;
      }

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

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.deepSelectView;
      DeepSelectView deepSelectView = ViewBindings.findChildViewById(rootView, id);
      if (deepSelectView == null) {
        break missingId;
      }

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

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.line3;
      // Declared as a plain View, so any widget class under id line3 is accepted and only the
      // presence of the id is checked; the same holds for line_down, line_up and viewLineMid.
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_down;
      View lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.lyRange;
      LinearLayout lyRange = ViewBindings.findChildViewById(rootView, id);
      if (lyRange == null) {
        break missingId;
      }

      // No lookup and no break: main is the root itself, and this cast is where a root that is not
      // a ConstraintLayout fails, after the ids above were found but before the ones below are
      // checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rb;
      RadioGroup rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rb_buy;
      // rb_buy and rb_sale are searched from rootView like every other id, not from inside rb, so
      // nothing here checks that they sit inside that RadioGroup.
      RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rb_sale;
      RadioButton rbSale = ViewBindings.findChildViewById(rootView, id);
      if (rbSale == null) {
        break missingId;
      }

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

      id = R.id.symbolTopView;
      SymbolTopView symbolTopView = ViewBindings.findChildViewById(rootView, id);
      if (symbolTopView == null) {
        break missingId;
      }

      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_available_value;
      TextView tvAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableValue == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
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

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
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

      id = R.id.tv_symbol1;
      TextView tvSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol1 == null) {
        break missingId;
      }

      id = R.id.viewLineMid;
      View viewLineMid = ViewBindings.findChildViewById(rootView, id);
      if (viewLineMid == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The generic lookup result is cast to CustomViewPager on this assignment, before the null
      // check, so a view of another class under this id throws ClassCastException instead of being
      // reported as missing.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      ShadowLayout viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null; rootView is cast again for the
      // private root field while main carries the same object, so both end up identical.
      return new ActivitySpotBinding((ConstraintLayout) rootView, appBarLayout, clTopRoot,
          constraintLeft, constraintPrice, constraintRight, constraintTop, deepSelectView, etNum,
          etPrice, flKlineBot, flKlineTop, guildline, indicatorSeekBar, ivHistory, line3, lineDown,
          lineUp, lyRange, main, rb, rbBuy, rbSale, rvDown, rvUp, symbolTopView, tablayout,
          tvAvailable, tvAvailableValue, tvBuy, tvCurrentEntrust, tvCurrentHold, tvDeepPrice,
          tvFee, tvFeeValue, tvFinish, tvMarketCommission, tvMarketPrice, tvMin, tvNumVariety,
          tvOpened, tvOpenedValue, tvPriceVariety, tvSymbol1, viewLineMid, viewPager, viewShadow);
    }
    // Reached only through a break, with id still holding the missing view's resource id;
    // getResourceName turns it into a package:type/entry name, and itself throws
    // Resources.NotFoundException if the root's resources do not know that id.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of bind and inflate are not forced to catch
    // it; with et_num absent, the message ends in id/et_num.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
