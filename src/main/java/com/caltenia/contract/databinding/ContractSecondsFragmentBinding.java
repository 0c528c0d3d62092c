/*
 * Holds references to the views of the contract_seconds_fragment layout, typed to their own view
 * classes, for the fragment that shows it. The inflate overloads create the view tree and pass its
 * root to bind. A caller that already has the tree can call bind on its own. bind resolves each
 * required child by id, one after another, and builds the binding only after all are present. The
 * first id that cannot be found is turned into its resource name and thrown in a
 * NullPointerException, so a layout missing any of these ids cannot be bound at all.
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

public final class ContractSecondsFragmentBinding implements ViewBinding {
  /**
   * The root of the inflated tree; getRoot exposes it, and the main field holds the same
   * reference.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintBuy;

  @NonNull
  public final EditText etUsdt;

  @NonNull
  public final FrameLayout flKlineTop;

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
  public final TextView login;

  @NonNull
  public final LinearLayout lyRange;

  /**
   * Filled by casting the root rather than by an id lookup, so it is always identical to rootView
   * and never causes a missing-view error.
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
  public final DslTabLayout tablayoutScale;

  @NonNull
  public final TextView tvBuyDown;

  @NonNull
  public final TextView tvBuyUp;

  @NonNull
  public final TextView tvClosePrice;

  @NonNull
  public final TextView tvCurrentEntrust;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFollowBet;

  @NonNull
  public final TextView tvMin;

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
   * Reachable only through bind, which guarantees that none of the arguments are null. Because
   * many parameters share a type, such as the TextViews from tvBuyDown to tvUseValue, the argument
   * list in bind must keep exactly this order, or views would land in the wrong fields without any
   * compile error.
   */
  private ContractSecondsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintBuy,
      @NonNull EditText etUsdt, @NonNull FrameLayout flKlineTop, @NonNull Guideline guildline,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull IndicatorStayLayout indicatorStayLayout,
      @NonNull ImageView ivHistory, @NonNull View line, @NonNull View line2,
      @NonNull TextView login, @NonNull LinearLayout lyRange, @NonNull ConstraintLayout main,
      @NonNull MyRecycleView rv, @NonNull SymbolTopView symbolTopView,
      @NonNull DslTabLayout tablayout, @NonNull DslTabLayout tablayoutScale,
      @NonNull TextView tvBuyDown, @NonNull TextView tvBuyUp, @NonNull TextView tvClosePrice,
      @NonNull TextView tvCurrentEntrust, @NonNull TextView tvFinish, @NonNull TextView tvFollowBet,
      @NonNull TextView tvMin, @NonNull TextView tvType, @NonNull TextView tvUnit,
      @NonNull TextView tvUse, @NonNull TextView tvUseValue, @NonNull CustomViewPager viewPager,
      @NonNull ShadowLayout viewShadow) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.constraintBuy = constraintBuy;
    this.etUsdt = etUsdt;
    this.flKlineTop = flKlineTop;
    this.guildline = guildline;
    this.indicatorSeekBar = indicatorSeekBar;
    this.indicatorStayLayout = indicatorStayLayout;
    this.ivHistory = ivHistory;
    this.line = line;
    this.line2 = line2;
    this.login = login;
    this.lyRange = lyRange;
    this.main = main;
    this.rv = rv;
    this.symbolTopView = symbolTopView;
    this.tablayout = tablayout;
    this.tablayoutScale = tablayoutScale;
    this.tvBuyDown = tvBuyDown;
    this.tvBuyUp = tvBuyUp;
    this.tvClosePrice = tvClosePrice;
    this.tvCurrentEntrust = tvCurrentEntrust;
    this.tvFinish = tvFinish;
    this.tvFollowBet = tvFollowBet;
    this.tvMin = tvMin;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
    this.tvUseValue = tvUseValue;
    this.viewPager = viewPager;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractSecondsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout params taken from a container and is not
    // attached; placing it is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractSecondsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params for the
    // root; attach is false here because attaching, when requested, is done by hand just below.
    View root = inflater.inflate(R.layout.contract_seconds_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check; otherwise a NullPointerException is thrown before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs only after the root has been added, so a missing-view exception leaves the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ContractSecondsFragmentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Successful lookups end with the return inside this block. A break leaves it early, and the
    // code below then reports whichever id was assigned last.
    missingId: {
      id = R.id.constraint;
      // Searches below rootView for a view with this id and yields null if there is none. The
      // assignment casts the result to ConstraintLayout, so a view of another class under this id
      // fails with ClassCastException rather than the missing-view message.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraint_buy;
      ConstraintLayout constraintBuy = ViewBindings.findChildViewById(rootView, id);
      if (constraintBuy == null) {
        break missingId;
      }

      // The check order fixes which id the exception names when several are absent. If both
      // tv_type and viewShadow were missing, tv_type would be reported, because it is checked
      // first.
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

      // Casting the root throws ClassCastException unless the layout's top view is a
      // ConstraintLayout; this is reached only once the ids checked above were all found.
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
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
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

      id = R.id.tv_current_entrust;
      TextView tvCurrentEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEntrust == null) {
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

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The final lookup; passing it means all required locals are non-null, so the constructor
      // call below receives no nulls.
      id = R.id.viewShadow;
      ShadowLayout viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // The root is supplied both as rootView and as main, making getRoot() and main two names for
      // the same view.
      return new ContractSecondsFragmentBinding((ConstraintLayout) rootView, constraint,
          constraintBuy, etUsdt, flKlineTop, guildline, indicatorSeekBar, indicatorStayLayout,
          ivHistory, line, line2, login, lyRange, main, rv, symbolTopView, tablayout, tablayoutScale,
          tvBuyDown, tvBuyUp, tvClosePrice, tvCurrentEntrust, tvFinish, tvFollowBet, tvMin, tvType,
          tvUnit, tvUse, tvUseValue, viewPager, viewShadow);
    }
    // getResourceName converts the integer id into a readable name of the form package:id/entry,
    // giving messages like "Missing required view with ID: <package>:id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    // This path returns no binding, so no fields are ever set; the only outcome is the thrown
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
