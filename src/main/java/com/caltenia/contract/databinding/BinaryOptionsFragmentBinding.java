/*
 * Gives typed access to the views of the binary_options_fragment layout, so callers never look
 * them up by id themselves. An instance comes from one of the two inflate methods, which inflate
 * the layout and hand its root to bind, or from calling bind directly on a view that is already
 * inflated. bind resolves the required children by id in a fixed order, stops at the first one
 * that is absent and throws, and otherwise passes every view to the private constructor. The
 * fields never change after that, and getRoot returns the same root view that bind received.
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

/**
 * Every public field except main is found by id inside the root, so a layout change that drops or
 * renames one of those ids makes bind fail at runtime, not at compile time.
 */
public final class BinaryOptionsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBasic;

  @NonNull
  public final ConstraintLayout constraintBuy;

  @NonNull
  public final ConstraintLayout constraintPeriod;

  @NonNull
  public final EditText etUsdt;

  @NonNull
  public final FrameLayout flKlineTop;

  /**
   * A ConstraintLayout Group draws nothing itself and applies its visibility to the views it
   * references, yet it is still a required child here: if it is absent, bind throws.
   */
  @NonNull
  public final Group groupRecent;

  /**
   * The name guildline is kept as it stands in the layout id. A Guideline is an invisible anchor
   * for constraints, but bind still requires it like any other view.
   */
  @NonNull
  public final Guideline guildline;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final IndicatorStayLayout indicatorStayLayout;

  @NonNull
  public final ImageView ivHistory;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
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
   * Same object as rootView: bind takes it by casting the root, not by an id lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final MyRecycleView rv;

  @NonNull
  public final SymbolTopView symbolTopView;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final DslTabLayout tablayoutPeriod;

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
   * Private, so the only way to get an instance is through bind, after every lookup has succeeded.
   * Most parameters share the type TextView, so their order is checked only by position: swapping
   * two arguments in bind's call would still compile but would wire the wrong views to the fields.
   */
  private BinaryOptionsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBasic, @NonNull ConstraintLayout constraintBuy,
      @NonNull ConstraintLayout constraintPeriod, @NonNull EditText etUsdt,
      @NonNull FrameLayout flKlineTop, @NonNull Group groupRecent, @NonNull Guideline guildline,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull IndicatorStayLayout indicatorStayLayout,
      @NonNull ImageView ivHistory, @NonNull View line, @NonNull View line2,
      @NonNull LinearLayout linearIcon, @NonNull TextView login, @NonNull LinearLayout lyRange,
      @NonNull ConstraintLayout main, @NonNull MyRecycleView rv,
      @NonNull SymbolTopView symbolTopView, @NonNull DslTabLayout tablayout,
      @NonNull DslTabLayout tablayoutPeriod, @NonNull DslTabLayout tablayoutScale,
      @NonNull TextView tvBuyDown, @NonNull TextView tvBuyUp, @NonNull TextView tvClosePrice,
      @NonNull TextView tvColon, @NonNull TextView tvCurrentEntrust,
      @NonNull TextView tvDeadlineOrder, @NonNull TextView tvDeadlineOrderValue,
      @NonNull TextView tvFinish, @NonNull TextView tvFollowBet, @NonNull TextView tvMin,
      @NonNull TextView tvNewDeal, @NonNull TextView tvOpenPrice,
      @NonNull TextView tvOpenPriceValue, @NonNull TextView tvTimePeriod,
      @NonNull TextView tvTimePeriodValue, @NonNull TextView tvTimedownMin,
      @NonNull TextView tvTimedownSeconds, @NonNull TextView tvUnit, @NonNull TextView tvUse,
      @NonNull TextView tvUseValue, @NonNull CustomViewPager viewPager,
      @NonNull ShadowLayout viewShadow) {
    this.rootView = rootView;
    this.constraintBasic = constraintBasic;
    this.constraintBuy = constraintBuy;
    this.constraintPeriod = constraintPeriod;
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
    this.rv = rv;
    this.symbolTopView = symbolTopView;
    this.tablayout = tablayout;
    this.tablayoutPeriod = tablayoutPeriod;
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
    this.tvMin = tvMin;
    this.tvNewDeal = tvNewDeal;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOpenPriceValue = tvOpenPriceValue;
    this.tvTimePeriod = tvTimePeriod;
    this.tvTimePeriodValue = tvTimePeriodValue;
    this.tvTimedownMin = tvTimedownMin;
    this.tvTimedownSeconds = tvTimedownSeconds;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
    this.tvUseValue = tvUseValue;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
  }

  /**
   * Part of the ViewBinding contract; returns the root that bind received, narrowed to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout attributes on the root cannot be resolved against a container, and the
   * returned root is detached until the caller adds it somewhere.
   */
  @NonNull
  public static BinaryOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, lets the inflater build layout params for the root. attachToParent only
   * decides whether this method then adds the root to that parent itself.
   */
  @NonNull
  public static BinaryOptionsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root instead of the
    // parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.binary_options_fragment, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so this method either returns a full binding or fails.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds every required id. The root must itself be a
   * ConstraintLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static BinaryOptionsFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the throw below. At that point id still holds the id of the lookup that failed.
    missingId: {
      // id is set before each lookup so that, on a break, it names the view that was not found.
      id = R.id.constraint_basic;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the variable's type, so a view with this id but of another class throws
      // ClassCastException here instead of taking the missing-id path.
      ConstraintLayout constraintBasic = ViewBindings.findChildViewById(rootView, id);
      if (constraintBasic == null) {
        break missingId;
      }

      id = R.id.constraint_buy;
      ConstraintLayout constraintBuy = ViewBindings.findChildViewById(rootView, id);
      if (constraintBuy == null) {
        break missingId;
      }

      id = R.id.constraint_period;
      ConstraintLayout constraintPeriod = ViewBindings.findChildViewById(rootView, id);
      if (constraintPeriod == null) {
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

      // Not looked up, because findChildViewById skips the root view. If the root is not a
      // ConstraintLayout, this cast throws before the lookups that follow it run.
      ConstraintLayout main = (ConstraintLayout) rootView;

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
      // tablayout, tablayoutPeriod and tablayoutScale share the same type and differ only by id,
      // so binding one to the wrong id would go unnoticed until run time.
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tablayoutPeriod;
      DslTabLayout tablayoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutPeriod == null) {
        break missingId;
      }

      id = R.id.tablayoutScale;
      DslTabLayout tablayoutScale = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutScale == null) {
        break missingId;
      }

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

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewShadow;
      // Last lookup. Reaching the return below means every required view was found.
      ShadowLayout viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so the root and main are the same object.
      return new BinaryOptionsFragmentBinding((ConstraintLayout) rootView, constraintBasic,
          constraintBuy, constraintPeriod, etUsdt, flKlineTop, groupRecent, guildline,
          indicatorSeekBar, indicatorStayLayout, ivHistory, line, line2, linearIcon, login, lyRange,
          main, rv, symbolTopView, tablayout, tablayoutPeriod, tablayoutScale, tvBuyDown, tvBuyUp,
          tvClosePrice, tvColon, tvCurrentEntrust, tvDeadlineOrder, tvDeadlineOrderValue, tvFinish,
          tvFollowBet, tvMin, tvNewDeal, tvOpenPrice, tvOpenPriceValue, tvTimePeriod,
          tvTimePeriodValue, tvTimedownMin, tvTimedownSeconds, tvUnit, tvUse, tvUseValue, viewPager,
          viewShadow);
    }
    // Reached only through a break. getResourceName gives the full package:type/entry name, so if
    // tv_colon were absent, id would equal R.id.tv_colon and the message would end in that
    // resource's full name. The local variable can share the label's name because Java keeps
    // labels and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing required view as a null-related
    // failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
