/*
 * Gives typed, non-null access to twenty-five views of the contract_option layout, among them two
 * RecyclerViews, a tab layout, several library and module views, and a row of text views. inflate
 * produces the view hierarchy and hands it to bind; bind can also be called on its own with an
 * existing root. bind searches for each view by id in declaration order and stops at the first one
 * that is missing, so a partially bound object is never returned. Instances are immutable holders:
 * the private constructor stores each reference once, and getRoot exposes the root
 * ConstraintLayout.
 */
package com.caltenia.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.github.jalvitra.klinechart.MarketKlineView;
import com.caltenia.base.views.KlineFilterView;
import com.caltenia.contract.R;
import com.caltenia.contract.widget.SymbolTopView;

public final class ContractOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintEmpty;

  /**
   * Setting visibility on a Group such as groupRecent or groupTradeBtn affects every view the
   * Group references in the layout, rather than a parent container.
   */
  @NonNull
  public final Group groupRecent;

  @NonNull
  public final Group groupTradeBtn;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MarketKlineView kLineView;

  @NonNull
  public final KlineFilterView klineFilterView;

  /**
   * line, line1 and line2 are typed as plain View, so without a cast only base View operations
   * such as visibility or background are available.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvAmplitude;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final SymbolTopView symbolTopView;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvBuyDown;

  @NonNull
  public final TextView tvBuyUp;

  @NonNull
  public final TextView tvCurrentEntrust;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvFollowBet;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRecently;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the parameters follow the field order one for one.
   */
  private ContractOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintEmpty,
      @NonNull Group groupRecent, @NonNull Group groupTradeBtn, @NonNull ImageView ivHistory,
      @NonNull ImageView ivIcon, @NonNull MarketKlineView kLineView,
      @NonNull KlineFilterView klineFilterView, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayout linearIcon, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvAmplitude, @NonNull StateLayout state,
      @NonNull SymbolTopView symbolTopView, @NonNull DslTabLayout tablayout,
      @NonNull TextView tvBuyDown, @NonNull TextView tvBuyUp, @NonNull TextView tvCurrentEntrust,
      @NonNull TextView tvExpand, @NonNull TextView tvFollowBet, @NonNull TextView tvLogin,
      @NonNull TextView tvRecently) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintEmpty = constraintEmpty;
    this.groupRecent = groupRecent;
    this.groupTradeBtn = groupTradeBtn;
    this.ivHistory = ivHistory;
    this.ivIcon = ivIcon;
    this.kLineView = kLineView;
    this.klineFilterView = klineFilterView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.linearIcon = linearIcon;
    this.page = page;
    this.rv = rv;
    this.rvAmplitude = rvAmplitude;
    this.state = state;
    this.symbolTopView = symbolTopView;
    this.tablayout = tablayout;
    this.tvBuyDown = tvBuyDown;
    this.tvBuyUp = tvBuyUp;
    this.tvCurrentEntrust = tvCurrentEntrust;
    this.tvExpand = tvExpand;
    this.tvFollowBet = tvFollowBet;
    this.tvLogin = tvLogin;
    this.tvRecently = tvRecently;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout every time, and every public field is a descendant of it.
    return rootView;
  }

  @NonNull
  public static ContractOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent: the root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so parent is used only to build layout params, and
    // attaching happens separately through addView.
    View root = inflater.inflate(R.layout.contract_option, parent, false);
    if (attachToParent) {
      // Calling this with attachToParent true and a null parent fails here, so the two arguments
      // must be given together.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractOptionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every lookup below sets id before searching, and a null result breaks out of this labeled
    // block to the throw that follows it. Because the searches run in declaration order, the
    // earliest missing view is the one reported. For example, if tv_buy_up and tvLogin are both
    // absent, tv_buy_up is reported and tvLogin is never searched.
    missingId: {
      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraintEmpty;
      ConstraintLayout constraintEmpty = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmpty == null) {
        break missingId;
      }

      id = R.id.group_recent;
      Group groupRecent = ViewBindings.findChildViewById(rootView, id);
      if (groupRecent == null) {
        break missingId;
      }

      id = R.id.groupTradeBtn;
      Group groupTradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (groupTradeBtn == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      // The same id constant iv_icon appears in the main fragment layout too; that causes no
      // clash, because the search is limited to the hierarchy under this rootView.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.kLineView;
      MarketKlineView kLineView = ViewBindings.findChildViewById(rootView, id);
      if (kLineView == null) {
        break missingId;
      }

      id = R.id.klineFilterView;
      KlineFilterView klineFilterView = ViewBindings.findChildViewById(rootView, id);
      if (klineFilterView == null) {
        break missingId;
      }

      // Even views typed as plain View go through the same null check, so a missing line view
      // stops binding just as a missing list would.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // R.id.rv is also used by the entrust layout's binding. Each binding finds only the rv under
      // its own root.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_amplitude;
      RecyclerView rvAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (rvAmplitude == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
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

      id = R.id.tv_current_entrust;
      TextView tvCurrentEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEntrust == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvFollowBet;
      TextView tvFollowBet = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBet == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_recently;
      TextView tvRecently = ViewBindings.findChildViewById(rootView, id);
      if (tvRecently == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The cast then needs the layout's root
      // to be a ConstraintLayout, or a ClassCastException is thrown instead of the
      // NullPointerException used for missing views.
      return new ContractOptionBinding((ConstraintLayout) rootView, constraintBottom,
          constraintEmpty, groupRecent, groupTradeBtn, ivHistory, ivIcon, kLineView,
          klineFilterView, line, line1, line2, linearIcon, page, rv, rvAmplitude, state,
          symbolTopView, tablayout, tvBuyDown, tvBuyUp, tvCurrentEntrust, tvExpand, tvFollowBet,
          tvLogin, tvRecently);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable
    // package:type/name string, so the error names the view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
