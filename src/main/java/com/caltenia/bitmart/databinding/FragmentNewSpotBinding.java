/*
 * Wraps the fragment_new_spot layout so callers get each of its required views through a typed
 * final field instead of looking them up again and again. The inflate methods turn the layout
 * resource into a view tree and pass its root to bind. bind finds each required child by id under
 * that root and builds the binding only once all of them are found. The root is a ConstraintLayout
 * that also fills clRoot. A missing child stops binding with a NullPointerException that names the
 * absent id, so a half-filled binding is never returned.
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

public final class FragmentNewSpotBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is the same object as clRoot because bind
   * passes the one cast root into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clFrame;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so changes made through clRoot
   * and through getRoot() affect the same view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout constraintEmpty;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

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

  @NonNull
  public final CustomViewPager viewPager;

  private FragmentNewSpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clFrame,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout constraintEmpty,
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
    this.clFrame = clFrame;
    this.clRoot = clRoot;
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

  @NonNull
  public static FragmentNewSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build layout parameters for the
    // root, so whoever later adds the root to a view decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is asked for, so inflate returns the layout
    // root rather than the parent, which bind needs, while a non-null parent is still used to
    // build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_new_spot, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewSpotBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block to the error code after it, and only a
    // pass in which every view is found reaches the return inside it.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below rootView, so the root's own id cannot satisfy a lookup
      // here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.clFrame;
      ConstraintLayout clFrame = ViewBindings.findChildViewById(rootView, id);
      if (clFrame == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException, not the
      // missing-view error, because no id lookup is involved.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.constraintEmpty;
      ConstraintLayout constraintEmpty = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmpty == null) {
        break missingId;
      }

      // Layout ids use their resource spelling, such as constraint_top, while fields take the
      // camel-case form constraintTop.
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

      // The same root object goes in twice, as the private rootView and as clRoot.
      return new FragmentNewSpotBinding((ConstraintLayout) rootView, appBarLayout, clFrame, clRoot,
          constraintEmpty, constraintTop, flLeft, flRight, guildline, ivHistory, ivIcon, kLineView,
          klineFilterView, line, line1, line2, line3, rvAmplitude, symbolTopView, tablayout,
          tvCurrentEntrust, tvCurrentHold, tvExpand, viewPager);
    }
    // id still holds the lookup that failed. For example, if iv_icon is absent, the break leaves
    // R.id.iv_icon in id and getResourceName gives its full package:type/entry name, ending in
    // id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses that resource name, so the log shows which view the inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
