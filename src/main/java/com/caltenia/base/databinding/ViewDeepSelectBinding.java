/*
 * Binds the view_deep_select layout, a ConstraintLayout root with an ImageView and a TextView.
 * inflate creates the views and passes the root to bind, which requires ivCapSwitch and then
 * tvCap. The first one absent is named in a NullPointerException, and a binding exists only when
 * both were found.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class ViewDeepSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCapSwitch;

  @NonNull
  public final TextView tvCap;

  private ViewDeepSelectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCapSwitch,
      @NonNull TextView tvCap) {
    this.rootView = rootView;
    this.ivCapSwitch = ivCapSwitch;
    this.tvCap = tvCap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeepSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes stay unapplied until the caller adds
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeepSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_deep_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeepSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivCapSwitch is checked first, so if neither view exists the exception names ivCapSwitch.
      id = R.id.ivCapSwitch;
      ImageView ivCapSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivCapSwitch == null) {
        break missingId;
      }

      id = R.id.tvCap;
      TextView tvCap = ViewBindings.findChildViewById(rootView, id);
      if (tvCap == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even after both
      // lookups succeed.
      return new ViewDeepSelectBinding((ConstraintLayout) rootView, ivCapSwitch, tvCap);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
