/*
 * Wraps the spot current-order layout, a ConstraintLayout with a checkbox, a RecyclerView and two
 * text views, in typed references. inflate creates the root from R.layout.app_current_order_spot
 * and passes it to bind. bind resolves the four children in order and either builds the binding or
 * throws naming the first missing id.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class AppCurrentOrderSpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllCancel;

  @NonNull
  public final TextView tvHide;

  private AppCurrentOrderSpotBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
      @NonNull RecyclerView rv, @NonNull TextView tvAllCancel, @NonNull TextView tvHide) {
    this.rootView = rootView;
    this.cb = cb;
    this.rv = rv;
    this.tvAllCancel = tvAllCancel;
    this.tvHide = tvHide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCurrentOrderSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCurrentOrderSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent while attaching is left to the next step; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.app_current_order_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCurrentOrderSpotBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup so the error path below reports the right view; if cb
    // and rv exist but tv_all_cancel does not, the lookups stop before tv_hide and the message
    // names tv_all_cancel.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_all_cancel;
      TextView tvAllCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCancel == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      return new AppCurrentOrderSpotBinding((ConstraintLayout) rootView, cb, rv, tvAllCancel,
          tvHide);
    }
    // Converts the int id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
