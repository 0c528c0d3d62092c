/*
 * Binds the activity_follow_bet_main layout, rooted at a ConstraintLayout, to six required
 * children: a CardView, a FrameLayout, a Banner, a MagicTabView, a TextView and a ViewPager.
 * inflate builds the tree from the layout and passes it to bind, which checks each id in
 * declaration order and throws NullPointerException naming the first that is absent. The returned
 * binding only holds references to those views and does no setup on them, so wiring the Banner,
 * tab view and pager together is left to whoever holds the binding.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caltenia.base.views.MagicTabView;
import com.caltenia.home.R;
import com.youth.banner.Banner;

public final class ActivityFollowBetMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView bannerCardView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final Banner followBanner;

  @NonNull
  public final MagicTabView magicIndicator;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final ViewPager viewPager;

  private ActivityFollowBetMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView bannerCardView, @NonNull FrameLayout flBottom,
      @NonNull Banner followBanner, @NonNull MagicTabView magicIndicator,
      @NonNull TextView tvNext, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerCardView = bannerCardView;
    this.flBottom = flBottom;
    this.followBanner = followBanner;
    this.magicIndicator = magicIndicator;
    this.tvNext = tvNext;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFollowBetMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFollowBetMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for layout params; the root joins parent through the addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_follow_bet_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFollowBetMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run from bannerCardView to viewPager, so with followBanner and viewPager both absent,
    // the error names followBanner.
    missingId: {
      id = R.id.bannerCardView;
      CardView bannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (bannerCardView == null) {
        break missingId;
      }

      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.followBanner;
      Banner followBanner = ViewBindings.findChildViewById(rootView, id);
      if (followBanner == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicTabView magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; a root that is not a ConstraintLayout fails the
      // cast here with ClassCastException.
      return new ActivityFollowBetMainBinding((ConstraintLayout) rootView, bannerCardView, flBottom,
          followBanner, magicIndicator, tvNext, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
