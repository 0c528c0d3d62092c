/*
 * Binds the fragment_new_spot1 layout to typed references for twenty-one child views under a
 * ConstraintLayout root. These include views from com.caltenia.base.views plus MarketKlineView and
 * DslTabLayout from libraries. inflate creates the tree and hands it to bind, which resolves every
 * ID in a fixed order. bind constructs the binding only when all are found, and otherwise throws
 * naming the first missing ID. The fields are final and set once.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.github.jalvitra.klinechart.MarketKlineView;
import com.google.android.material.appbar.AppBarLayout;
import com.caltenia.base.views.CustomViewPager;
import com.caltenia.base.views.KlineFilterView;
import com.caltenia.base.views.SymbolTopView;
import com.caltenia.bitmart.R;

public final class FragmentNewSpot1Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintEmpty;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  /**
   * Guideline is a ConstraintLayout helper, but bind still requires it like any other child, so
   * the layout must declare it with this ID.
   */
  @NonNull
  public final Guideline guildline;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MarketKlineView kLineView;

  @NonNull
  public final KlineFilterView klineFilterView;

  /**
   * line through line3 are typed as plain View, so any view class carrying these IDs will bind;
   * only their presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final RecyclerView rvAmplitude;

  @NonNull
  public final SymbolTopView symbolTopView;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvCurrentEntrust;

  @NonNull
  public final TextView tvCurrentHold;

  @NonNull
  public final TextView tvExpand;

  /**
   * As with the other custom types, the class declared in the layout must match. Otherwise the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewPager;

  /**
   * bind passes the children positionally in this order. Reordering parameters without changing
   * that call would silently swap same-typed views, such as flLeft and flRight, or line through
   * line3, because the types still compile.
   */
  private FragmentNewSpot1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintEmpty,
      @NonNull ConstraintLayout constraintTop, @NonNull FrameLayout flLeft,
      @NonNull FrameLayout flRight, @NonNull Guideline guildline, @NonNull ImageView ivHistory,
      @NonNull ImageView ivIcon, @NonNull MarketKlineView kLineView,
      @NonNull KlineFilterView klineFilterView, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull View line3, @NonNull RecyclerView rvAmplitude,
      @NonNull SymbolTopView symbolTopView, @NonNull DslTabLayout tablayout,
      @NonNull TextView tvCurrentEntrust, @NonNull TextView tvCurrentHold,
      @NonNull TextView tvExpand, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintEmpty = constraintEmpty;
    this.constraintTop = constraintTop;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.guildline = guildline;
    this.ivHistory = ivHistory;
    this.ivIcon = ivIcon;
    this.kLineView = kLineView;
    this.klineFilterView = klineFilterView;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.rvAmplitude = rvAmplitude;
    this.symbolTopView = symbolTopView;
    this.tablayout = tablayout;
    this.tvCurrentEntrust = tvCurrentEntrust;
    this.tvCurrentHold = tvCurrentHold;
    this.tvExpand = tvExpand;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root is left detached and without parent-derived layout parameters. The caller must place
   * getRoot in a hierarchy.
   */
  @NonNull
  public static FragmentNewSpot1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent true with a null parent fails at addView. Otherwise the parent is used
   * only so the inflater can build the root's layout parameters.
   */
  @NonNull
  public static FragmentNewSpot1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root, not the parent, which is the view bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_new_spot1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSpot1Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Every lookup stores its ID in id before searching, so a break exits with id naming the
    // missing view. Example: if all views through kLineView resolve but klineFilterView does not,
    // the constructor is skipped and id is R.id.klineFilterView. Any later missing views go
    // unreported.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches beneath rootView. Assigning its generic result to AppBarLayout
      // casts it, so a view of the wrong class under this ID throws ClassCastException here rather
      // than counting as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraintEmpty;
      ConstraintLayout constraintEmpty = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmpty == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.flLeft;
      FrameLayout flLeft = ViewBindings.findChildViewById(rootView, id);
      if (flLeft == null) {
        break missingId;
      }

      id = R.id.flRight;
      FrameLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      id = R.id.guildline;
      Guideline guildline = ViewBindings.findChildViewById(rootView, id);
      if (guildline == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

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

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.rv_amplitude;
      RecyclerView rvAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (rvAmplitude == null) {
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

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // This is reached only when every lookup succeeded. The argument order must mirror the
      // constructor's parameter list.
      return new FragmentNewSpot1Binding((ConstraintLayout) rootView, appBarLayout,
          constraintEmpty, constraintTop, flLeft, flRight, guildline, ivHistory, ivIcon, kLineView,
          klineFilterView, line, line1, line2, line3, rvAmplitude, symbolTopView, tablayout,
          tvCurrentEntrust, tvCurrentHold, tvExpand, viewPager);
    }
    // The resource name is resolved only on failure. Throwing here means bind never returns a
    // binding with absent views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
