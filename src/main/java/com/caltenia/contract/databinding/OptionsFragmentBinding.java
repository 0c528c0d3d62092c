/*
 * Binds the views of the options_fragment layout to typed fields so callers reach them without
 * their own findViewById calls. The two inflate methods inflate the layout, optionally attach the
 * root to a parent, and then hand the root to bind. bind looks up each required child by id in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name. If
 * every lookup succeeds, bind passes all the views to the private constructor, so each field of a
 * returned binding is non-null and refers to a view inside the same root. The main field is not
 * looked up but is the root itself.
 */
package com.caltenia.contract.databinding;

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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.lihang.ShadowLayout;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;
import com.caltenia.base.views.CustomViewPager;
import com.caltenia.base.views.MyRecycleView;
import com.caltenia.base.views.SymbolTopView;
import com.caltenia.contract.R;

public final class OptionsFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintBasic;

  @NonNull
  public final ConstraintLayout constraintBuy;

  @NonNull
  public final EditText etUsdt;

  @NonNull
  public final FrameLayout flKlineTop;

  /**
   * A ConstraintLayout Group is a helper that lists other views of its layout, so setting its
   * visibility changes the visibility of every view it references.
   */
  @NonNull
  public final Group groupRecent;

  @NonNull
  public final Guideline guildline;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final IndicatorStayLayout indicatorStayLayout;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final TextView login;

  @NonNull
  public final LinearLayout lyRange;

  /**
   * Never found by id: bind fills it by casting the root, so it is the same instance that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final ConstraintLayout myConstraint;

  @NonNull
  public final MyRecycleView rv;

  @NonNull
  public final SymbolTopView symbolTopView;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final DslTabLayout tablayoutScale;

  @NonNull
  public final TextView tvBuyDown;

  @NonNull
  public final TextView tvBuyUp;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView tvCurrentEntrust;

  @NonNull
  public final TextView tvDeadlineOrder;

  @NonNull
  public final TextView tvDeadlineOrderValue;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFollowBet;

  @NonNull
  public final TextView tvForecast;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvNewDeal;

  @NonNull
  public final TextView tvOpenPrice;

  @NonNull
  public final TextView tvOpenPriceValue;

  @NonNull
  public final TextView tvTimePeriod;

  @NonNull
  public final TextView tvTimePeriodValue;

  @NonNull
  public final TextView tvTimedownMin;

  @NonNull
  public final TextView tvTimedownSeconds;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseValue;

  @NonNull
  public final CustomViewPager viewPager;

  @NonNull
  public final ShadowLayout viewShadow;

  /**
   * Private, so bind is the only way to build an instance, and bind reaches this only after every
   * lookup returned a view. Many parameters share the TextView type, so swapping two arguments in
   * the call would still compile but would bind fields to the wrong views; keep the argument order
   * in bind matching this parameter list.
   */
  private OptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintBasic,
      @NonNull ConstraintLayout constraintBuy, @NonNull EditText etUsdt,
      @NonNull FrameLayout flKlineTop, @NonNull Group groupRecent, @NonNull Guideline guildline,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull IndicatorStayLayout indicatorStayLayout,
      @NonNull ImageView ivHistory, @NonNull View line, @NonNull View line2,
      @NonNull LinearLayout linearIcon, @NonNull TextView login, @NonNull LinearLayout lyRange,
      @NonNull ConstraintLayout main, @NonNull ConstraintLayout myConstraint,
      @NonNull MyRecycleView rv, @NonNull SymbolTopView symbolTopView,
      @NonNull DslTabLayout tablayout, @NonNull DslTabLayout tablayoutScale,
      @NonNull TextView tvBuyDown, @NonNull TextView tvBuyUp, @NonNull TextView tvClosePrice,
      @NonNull TextView tvColon, @NonNull TextView tvCurrentEntrust, @NonNull TextView tvDeadlineOrder,
      @NonNull TextView tvDeadlineOrderValue, @NonNull TextView tvFinish,
      @NonNull TextView tvFollowBet, @NonNull TextView tvForecast, @NonNull TextView tvMin,
      @NonNull TextView tvNewDeal, @NonNull TextView tvOpenPrice, @NonNull TextView tvOpenPriceValue,
      @NonNull TextView tvTimePeriod, @NonNull TextView tvTimePeriodValue,
      @NonNull TextView tvTimedownMin, @NonNull TextView tvTimedownSeconds,
      @NonNull TextView tvType, @NonNull TextView tvUnit, @NonNull TextView tvUse,
      @NonNull TextView tvUseValue, @NonNull CustomViewPager viewPager,
      @NonNull ShadowLayout viewShadow) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.constraintBasic = constraintBasic;
    this.constraintBuy = constraintBuy;
    this.etUsdt = etUsdt;
    this.flKlineTop = flKlineTop;
    this.groupRecent = groupRecent;
    this.guildline = guildline;
    this.indicatorSeekBar = indicatorSeekBar;
    this.indicatorStayLayout = indicatorStayLayout;
    this.ivHistory = ivHistory;
    this.line = line;
    this.line2 = line2;
    this.linearIcon = linearIcon;
    this.login = login;
    this.lyRange = lyRange;
    this.main = main;
    this.myConstraint = myConstraint;
    this.rv = rv;
    this.symbolTopView = symbolTopView;
    this.tablayout = tablayout;
    this.tablayoutScale = tablayoutScale;
    this.tvBuyDown = tvBuyDown;
    this.tvBuyUp = tvBuyUp;
    this.tvClosePrice = tvClosePrice;
    this.tvColon = tvColon;
    this.tvCurrentEntrust = tvCurrentEntrust;
    this.tvDeadlineOrder = tvDeadlineOrder;
    this.tvDeadlineOrderValue = tvDeadlineOrderValue;
    this.tvFinish = tvFinish;
    this.tvFollowBet = tvFollowBet;
    this.tvForecast = tvForecast;
    this.tvMin = tvMin;
    this.tvNewDeal = tvNewDeal;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOpenPriceValue = tvOpenPriceValue;
    this.tvTimePeriod = tvTimePeriod;
    this.tvTimePeriodValue = tvTimePeriodValue;
    this.tvTimedownMin = tvTimedownMin;
    this.tvTimedownSeconds = tvTimedownSeconds;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
    this.tvUseValue = tvUseValue;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
  }

  /**
   * Returns the root ConstraintLayout from the inflated or bound layout, the view a host should
   * display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach, so the inflater has no parent to build LayoutParams
   * for the root, and the root's own layout_ attributes are dropped.
   */
  @NonNull
  public static OptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added by calling
   * parent.addView, which throws NullPointerException on a null parent. With attachToParent false,
   * parent may be null and then serves only for LayoutParams.
   */
  @NonNull
  public static OptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when the caller wants attaching: with true, LayoutInflater
    // would return the parent instead of the inflated root, and bind needs the root itself.
    // Passing the parent still lets the inflater create LayoutParams that fit it.
    View root = inflater.inflate(R.layout.options_fragment, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same result as inflating with attach set to true, but
      // root stays the inflated layout's top view.
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any required id, so a broken layout surfaces here rather
    // than later as a null field.
    return bind(root);
  }

  /**
   * Works on any root view that already holds this layout, whether freshly inflated or obtained
   * some other way. Fails with NullPointerException if a required id is absent. Fails with
   * ClassCastException if a found view's class does not match its field type or if the root is not
   * a ConstraintLayout.
   */
  @NonNull
  public static OptionsFragmentBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // missing, and the error path uses it for the message.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path
    // below, and all lookups share that single failure exit.
    missingId: {
      // findChildViewById searches the root's descendants for the id. Its result is generic, so
      // assigning it to a typed local inserts a cast that throws ClassCastException when the
      // layout uses a different view class for this id.
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraint_basic;
      ConstraintLayout constraintBasic = ViewBindings.findChildViewById(rootView, id);
      if (constraintBasic == null) {
        break missingId;
      }

      id = R.id.constraint_buy;
      ConstraintLayout constraintBuy = ViewBindings.findChildViewById(rootView, id);
      if (constraintBuy == null) {
        break missingId;
      }

      id = R.id.et_usdt;
      EditText etUsdt = ViewBindings.findChildViewById(rootView, id);
      if (etUsdt == null) {
        break missingId;
      }

      id = R.id.flKlineTop;
      FrameLayout flKlineTop = ViewBindings.findChildViewById(rootView, id);
      if (flKlineTop == null) {
        break missingId;
      }

      // A Group is a View in the hierarchy, so it is found like any other child even though it
      // draws nothing.
      id = R.id.groupRecent;
      Group groupRecent = ViewBindings.findChildViewById(rootView, id);
      if (groupRecent == null) {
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

      id = R.id.indicatorStayLayout;
      IndicatorStayLayout indicatorStayLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStayLayout == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.login;
      TextView login = ViewBindings.findChildViewById(rootView, id);
      if (login == null) {
        break missingId;
      }

      id = R.id.lyRange;
      LinearLayout lyRange = ViewBindings.findChildViewById(rootView, id);
      if (lyRange == null) {
        break missingId;
      }

      // The root itself cannot be found by a descendant search, so it is cast directly; no null
      // check is needed because rootView is annotated non-null. This cast throws if the layout's
      // top element is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      // Lookups follow the field names in alphabetical order. When several views are missing, only
      // the first in this order is reported: if the layout lacked both myConstraint and tv_colon,
      // the message names myConstraint.
      id = R.id.myConstraint;
      ConstraintLayout myConstraint = ViewBindings.findChildViewById(rootView, id);
      if (myConstraint == null) {
        break missingId;
      }

      id = R.id.rv;
      MyRecycleView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tablayoutScale;
      DslTabLayout tablayoutScale = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutScale == null) {
        break missingId;
      }

      // From here on the ids mix snake_case and camelCase, for example tv_buy_down and tvFinish;
      // the R.id names must match the layout exactly, while the Java field names are always
      // camelCase.
      id = R.id.tv_buy_down;
      TextView tvBuyDown = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDown == null) {
        break missingId;
      }

      id = R.id.tv_buy_up;
      TextView tvBuyUp = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyUp == null) {
        break missingId;
      }

      id = R.id.tv_close_price;
      TextView tvClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePrice == null) {
        break missingId;
      }

      id = R.id.tv_colon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tv_current_entrust;
      TextView tvCurrentEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEntrust == null) {
        break missingId;
      }

      id = R.id.tv_deadline_order;
      TextView tvDeadlineOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineOrder == null) {
        break missingId;
      }

      id = R.id.tv_deadline_order_value;
      TextView tvDeadlineOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineOrderValue == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvFollowBet;
      TextView tvFollowBet = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBet == null) {
        break missingId;
      }

      id = R.id.tv_forecast;
      TextView tvForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvForecast == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_new_deal;
      TextView tvNewDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvNewDeal == null) {
        break missingId;
      }

      id = R.id.tv_open_price;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_open_price_value;
      TextView tvOpenPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_time_period;
      TextView tvTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriod == null) {
        break missingId;
      }

      id = R.id.tv_time_period_value;
      TextView tvTimePeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePeriodValue == null) {
        break missingId;
      }

      id = R.id.tv_timedown_min;
      TextView tvTimedownMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimedownMin == null) {
        break missingId;
      }

      id = R.id.tv_timedown_seconds;
      TextView tvTimedownSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvTimedownSeconds == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_use_value;
      TextView tvUseValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUseValue == null) {
        break missingId;
      }

      // Generic lookup as above: the ViewPager subclass in the layout must be CustomViewPager or a
      // subclass of it, or the assignment's cast fails.
      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Last required view; passing this check means every lookup above returned a non-null view.
      id = R.id.viewShadow;
      ShadowLayout viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // rootView is passed twice, first as the binding's private root and then as main, which was
      // cast from that same rootView; both casts see the same object, so the fields stay
      // identical.
      return new OptionsFragmentBinding((ConstraintLayout) rootView, constraint, constraintBasic,
          constraintBuy, etUsdt, flKlineTop, groupRecent, guildline, indicatorSeekBar,
          indicatorStayLayout, ivHistory, line, line2, linearIcon, login, lyRange, main,
          myConstraint, rv, symbolTopView, tablayout, tablayoutScale, tvBuyDown, tvBuyUp,
          tvClosePrice, tvColon, tvCurrentEntrust, tvDeadlineOrder, tvDeadlineOrderValue, tvFinish,
          tvFollowBet, tvForecast, tvMin, tvNewDeal, tvOpenPrice, tvOpenPriceValue, tvTimePeriod,
          tvTimePeriodValue, tvTimedownMin, tvTimedownSeconds, tvType, tvUnit, tvUse, tvUseValue,
          viewPager, viewShadow);
    }
    // Reached only through a break, with id still set to the failed lookup. Example: if the layout
    // lacked tv_colon, every earlier lookup succeeds, id is R.id.tv_colon, the break lands here,
    // and getResourceName returns a name of the form package:id/tv_colon.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException with the full resource name, so the
    // message identifies the exact layout id that bind could not find.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
