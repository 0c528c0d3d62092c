/*
 * Binds the activity_symbol_details layout, whose only exposed view is its root ConstraintLayout;
 * the inflate methods inflate that layout and pass the root to bind, which does no child lookups.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caltenia.bitmart.R;

/**
 * A view binding class for the layout file 'R.layout.activity_symbol_details'.
 */
public final class ActivitySymbolDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root itself, not a child, so constraint and getRoot() return the same object.
   */
  @NonNull
  public final ConstraintLayout constraint;

  private ActivitySymbolDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint) {
    this.rootView = rootView;
    this.constraint = constraint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySymbolDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySymbolDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_symbol_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySymbolDetailsBinding bind(@NonNull View rootView) {
    // Needed because, with no child lookups, nothing else would reject a null root: the casts
    // below accept null and would build a binding holding it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a ConstraintLayout; this binding has no
    // missing-id path.
    ConstraintLayout constraint = (ConstraintLayout) rootView;

    return new ActivitySymbolDetailsBinding((ConstraintLayout) rootView, constraint);
  }
}
