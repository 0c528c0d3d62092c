/*
 * Binds the activity_home_left layout, exposing its FrameLayout container and the ivHeaderBack
 * ImageView alongside the ConstraintLayout root. inflate creates the views, and bind checks that
 * both children exist before wrapping them.
 */
package com.caltenia.bitmart.databinding;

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

import com.caltenia.bitmart.R;

public final class ActivityHomeLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivHeaderBack;

  private ActivityHomeLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull ImageView ivHeaderBack) {
    this.rootView = rootView;
    this.container = container;
    this.ivHeaderBack = ivHeaderBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a root not attached to any parent, so the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches the view itself. When
    // attachToParent is true, addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_home_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeLeftBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.container;
      // findChildViewById has a generic return type inferred from this variable, so the found view
      // is cast to FrameLayout on assignment. A view with this ID but another class throws
      // ClassCastException before reaching the null check.
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivHeaderBack;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      return new ActivityHomeLeftBinding((ConstraintLayout) rootView, container, ivHeaderBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
