/*
 * Binds the activity_new_coin_details layout, whose top view is a FrameLayout, so the root field,
 * getRoot and the cast in bind all use FrameLayout. The children include a NewCoinBoardView, a
 * KlineFilterView, a MarketKlineView, a Material TabLayout, two ConstraintLayouts, a FrameLayout,
 * an ImageView, two TextViews and an untyped View. inflate produces the tree and calls bind. bind
 * resolves the eleven ids in order and builds the binding only when all of them are found;
 * otherwise it throws with the name of the first missing id.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jalvitra.klinechart.MarketKlineView;
import com.google.android.material.tabs.TabLayout;
import com.caltenia.base.views.KlineFilterView;
import com.caltenia.base.views.NewCoinBoardView;
import com.caltenia.home.R;

public final class ActivityNewCoinDetailsBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike a ConstraintLayout root, so getRoot callers receive a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NewCoinBoardView coinBoardView;

  @NonNull
  public final ConstraintLayout constraintEmpty;

  @NonNull
  public final ConstraintLayout constrait;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MarketKlineView kLineView;

  @NonNull
  public final KlineFilterView klineFilterView;

  /**
   * Bound as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TabLayout tabBottomLayout;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvExpand;

  /**
   * Private, so bind is the only caller. The two ConstraintLayout and two TextView parameters are
   * matched by position alone.
   */
  private ActivityNewCoinDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull NewCoinBoardView coinBoardView, @NonNull ConstraintLayout constraintEmpty,
      @NonNull ConstraintLayout constrait, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivIcon, @NonNull MarketKlineView kLineView,
      @NonNull KlineFilterView klineFilterView, @NonNull View line1,
      @NonNull TabLayout tabBottomLayout, @NonNull TextView tvConfirm, @NonNull TextView tvExpand) {
    this.rootView = rootView;
    this.coinBoardView = coinBoardView;
    this.constraintEmpty = constraintEmpty;
    this.constrait = constrait;
    this.flContainer = flContainer;
    this.ivIcon = ivIcon;
    this.kLineView = kLineView;
    this.klineFilterView = klineFilterView;
    this.line1 = line1;
    this.tabBottomLayout = tabBottomLayout;
    this.tvConfirm = tvConfirm;
    this.tvExpand = tvExpand;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCoinDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCoinDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always given to the inflater; parent only supplies layout parameters. Attaching
    // happens by hand and fails at addView if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_new_coin_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCoinDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Order matters only for the error: with both coinBoardView and flContainer missing,
    // coinBoardView is named.
    missingId: {
      id = R.id.coinBoardView;
      NewCoinBoardView coinBoardView = ViewBindings.findChildViewById(rootView, id);
      if (coinBoardView == null) {
        break missingId;
      }

      id = R.id.constraintEmpty;
      ConstraintLayout constraintEmpty = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmpty == null) {
        break missingId;
      }

      id = R.id.constrait;
      ConstraintLayout constrait = ViewBindings.findChildViewById(rootView, id);
      if (constrait == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      // The resource ids iv_icon, tv_confirm and tv_expand map to the camel-case fields ivIcon,
      // tvConfirm and tvExpand.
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tabBottomLayout;
      TabLayout tabBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabBottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ActivityNewCoinDetailsBinding((FrameLayout) rootView, coinBoardView,
          constraintEmpty, constrait, flContainer, ivIcon, kLineView, klineFilterView, line1,
          tabBottomLayout, tvConfirm, tvExpand);
    }
    // Reached only through a break; id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
