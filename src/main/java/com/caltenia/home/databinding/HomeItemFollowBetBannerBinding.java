/*
 * Holds typed references to the views of the follow-bet banner item layout. Its root is a
 * FrameLayout holding a CardView, a ConstraintLayout, two ImageViews and two FontTextViews. A
 * caller either inflates the layout through inflate, which then calls bind, or hands an already
 * inflated root to bind. bind looks up each child by id and builds the holder only when all six
 * are present.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.FontTextView;
import com.caltenia.home.R;

public final class HomeItemFollowBetBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardTrader;

  @NonNull
  public final ConstraintLayout constraintBanner;

  @NonNull
  public final ImageView ivBannerIcon;

  @NonNull
  public final ImageView ivFollowBanner;

  @NonNull
  public final FontTextView tvBannerRemark;

  @NonNull
  public final FontTextView tvBannerTitle;

  private HomeItemFollowBetBannerBinding(@NonNull FrameLayout rootView,
      @NonNull CardView cardTrader, @NonNull ConstraintLayout constraintBanner,
      @NonNull ImageView ivBannerIcon, @NonNull ImageView ivFollowBanner,
      @NonNull FontTextView tvBannerRemark, @NonNull FontTextView tvBannerTitle) {
    this.rootView = rootView;
    this.cardTrader = cardTrader;
    this.constraintBanner = constraintBanner;
    this.ivBannerIcon = ivBannerIcon;
    this.ivFollowBanner = ivFollowBanner;
    this.tvBannerRemark = tvBannerRemark;
    this.tvBannerTitle = tvBannerTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemFollowBetBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemFollowBetBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the next step, so the
    // returned root is the view that bind receives. When attachToParent is true, the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.home_item_follow_bet_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemFollowBetBannerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the exception names the
      // first one in this sequence.
      id = R.id.cardTrader;
      CardView cardTrader = ViewBindings.findChildViewById(rootView, id);
      if (cardTrader == null) {
        break missingId;
      }

      id = R.id.constraintBanner;
      ConstraintLayout constraintBanner = ViewBindings.findChildViewById(rootView, id);
      if (constraintBanner == null) {
        break missingId;
      }

      id = R.id.ivBannerIcon;
      ImageView ivBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerIcon == null) {
        break missingId;
      }

      id = R.id.ivFollowBanner;
      ImageView ivFollowBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowBanner == null) {
        break missingId;
      }

      id = R.id.tvBannerRemark;
      FontTextView tvBannerRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerRemark == null) {
        break missingId;
      }

      id = R.id.tvBannerTitle;
      FontTextView tvBannerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTitle == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; any other root type fails this cast.
      return new HomeItemFollowBetBannerBinding((FrameLayout) rootView, cardTrader,
          constraintBanner, ivBannerIcon, ivFollowBanner, tvBannerRemark, tvBannerTitle);
    }
    // Reached only through a break. The failed id is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
