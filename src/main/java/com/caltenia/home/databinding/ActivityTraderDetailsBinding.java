/*
 * Keeps typed references to the 11 required views of the activity_trader_details layout, including
 * FollowBetBoardView, FollowBetInfoView, MagicTabView and an androidx ViewPager. inflate creates
 * the tree from the layout, optionally adds it to a parent, then calls bind. bind finds each view
 * by id in field order. It stops at the first missing view and throws a NullPointerException
 * naming it; otherwise it builds the object through the private constructor. Here the root is a
 * FrameLayout, so bind casts to that type.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caltenia.base.views.MagicTabView;
import com.caltenia.home.R;
import com.caltenia.home.activity.followbet.widget.FollowBetBoardView;
import com.caltenia.home.activity.followbet.widget.FollowBetInfoView;

public final class ActivityTraderDetailsBinding implements ViewBinding {
  /**
   * The layout root, cast from the view given to bind; getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flBottom;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FollowBetBoardView followBetBoardView;

  /**
   * The field name mirrors the resource id R.id.followBetInfoVIew that bind looks up.
   */
  @NonNull
  public final FollowBetInfoView followBetInfoVIew;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final MagicTabView magicFollowIndicator;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTitleLabel;

  @NonNull
  public final ViewPager viewFollowPager;

  /**
   * Declared as plain View, so bind accepts any view class at this id.
   */
  @NonNull
  public final View viewTabLine;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivityTraderDetailsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flBottom, @NonNull FrameLayout flContainer,
      @NonNull FollowBetBoardView followBetBoardView, @NonNull FollowBetInfoView followBetInfoVIew,
      @NonNull ImageView ivHeaderBack, @NonNull ImageView ivHeaderBg,
      @NonNull MagicTabView magicFollowIndicator, @NonNull TextView tvNext,
      @NonNull TextView tvTitleLabel, @NonNull ViewPager viewFollowPager,
      @NonNull View viewTabLine) {
    this.rootView = rootView;
    this.flBottom = flBottom;
    this.flContainer = flContainer;
    this.followBetBoardView = followBetBoardView;
    this.followBetInfoVIew = followBetInfoVIew;
    this.ivHeaderBack = ivHeaderBack;
    this.ivHeaderBg = ivHeaderBg;
    this.magicFollowIndicator = magicFollowIndicator;
    this.tvNext = tvNext;
    this.tvTitleLabel = tvTitleLabel;
    this.viewFollowPager = viewFollowPager;
    this.viewTabLine = viewTabLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTraderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout's own FrameLayout root instead of parent; parent
    // only supplies layout params here, and adding to it below needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trader_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraderDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order; if, for example, flBottom and viewTabLine were both absent, only
    // flBottom would be reported, because the first break ends the block.
    missingId: {
      id = R.id.flBottom;
      FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
      if (flBottom == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.followBetBoardView;
      // findChildViewById is generic, so its result takes the variable's type; a view of another
      // class at this id would throw ClassCastException here rather than yield null.
      FollowBetBoardView followBetBoardView = ViewBindings.findChildViewById(rootView, id);
      if (followBetBoardView == null) {
        break missingId;
      }

      id = R.id.followBetInfoVIew;
      FollowBetInfoView followBetInfoVIew = ViewBindings.findChildViewById(rootView, id);
      if (followBetInfoVIew == null) {
        break missingId;
      }

      id = R.id.ivHeaderBack;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.ivHeaderBg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.magicFollowIndicator;
      MagicTabView magicFollowIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicFollowIndicator == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvTitleLabel;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      id = R.id.viewFollowPager;
      ViewPager viewFollowPager = ViewBindings.findChildViewById(rootView, id);
      if (viewFollowPager == null) {
        break missingId;
      }

      id = R.id.viewTabLine;
      View viewTabLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTabLine == null) {
        break missingId;
      }

      // Casting to FrameLayout requires the given root to be the layout's FrameLayout root.
      return new ActivityTraderDetailsBinding((FrameLayout) rootView, flBottom, flContainer,
          followBetBoardView, followBetInfoVIew, ivHeaderBack, ivHeaderBg, magicFollowIndicator,
          tvNext, tvTitleLabel, viewFollowPager, viewTabLine);
    }
    // Runs only after a break; getResourceName gives the id's full name, for example
    // <package>:id/flBottom when flBottom is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
