/*
 * Typed holder for the activity_apply_proxy layout, giving direct access to a top
 * ConstraintLayout, a FrameLayout named container and two text views. The static inflate methods
 * create the views, and bind looks each child up by id. bind fails fast with a
 * NullPointerException that names the first view it cannot find.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ActivityApplyProxyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout, distinct from the root one that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView tvRequestProxy;

  @NonNull
  public final TextView tvRequestSub;

  private ActivityApplyProxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull FrameLayout container,
      @NonNull TextView tvRequestProxy, @NonNull TextView tvRequestSub) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.container = container;
    this.tvRequestProxy = tvRequestProxy;
    this.tvRequestSub = tvRequestSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApplyProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflated root take layout parameters from
    // parent without being added to it.
    View root = inflater.inflate(R.layout.activity_apply_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyProxyBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Lookups run in field order: constraintTop, container, tvRequestProxy, tvRequestSub. Only the
    // first missing view is reported, even when several are absent.
    missingId: {
      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tvRequestProxy;
      TextView tvRequestProxy = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestProxy == null) {
        break missingId;
      }

      id = R.id.tvRequestSub;
      TextView tvRequestSub = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestSub == null) {
        break missingId;
      }

      // constraintTop has the same type as the cast root, and the two text views share a type too,
      // so swapped arguments would still compile. Keep the constructor's order.
      return new ActivityApplyProxyBinding((ConstraintLayout) rootView, constraintTop, container,
          tvRequestProxy, tvRequestSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
