/*
 * Wraps the activity_register_main layout: a ConstraintLayout root with a FrameLayout container, a
 * back image, a MagicTabView, a FontTextView and a ViewPager. Both inflate overloads inflate the
 * layout and hand the root to bind. bind verifies the five children in a fixed order and builds
 * the holder only if every one is present. Otherwise it throws, naming the first missing id.
 * Fields are final and set once, so getRoot and the view fields stay the same objects for the
 * holder's life.
 */
package com.caltenia.registerlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caltenia.base.views.FontTextView;
import com.caltenia.base.views.MagicTabView;
import com.caltenia.registerlogin.R;

public final class ActivityRegisterMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final MagicTabView magicIndicator;

  @NonNull
  public final FontTextView tvWelcomeTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityRegisterMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivHeaderBack,
      @NonNull MagicTabView magicIndicator, @NonNull FontTextView tvWelcomeTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.container = container;
    this.ivHeaderBack = ivHeaderBack;
    this.magicIndicator = magicIndicator;
    this.tvWelcomeTitle = tvWelcomeTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attachment done by addView afterwards.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_register_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    // If container and viewPager are both missing, the break happens at the first lookup and the
    // message names container alone.
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivHeaderBack;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicTabView magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTitle;
      FontTextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all five children are found. A
      // different root type throws ClassCastException.
      return new ActivityRegisterMainBinding((ConstraintLayout) rootView, container, ivHeaderBack,
          magicIndicator, tvWelcomeTitle, viewPager);
    }
    // Resolves the id from the failed lookup to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
