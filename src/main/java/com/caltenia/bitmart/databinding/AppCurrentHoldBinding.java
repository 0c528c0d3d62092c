/*
 * Wraps the current-hold layout, a ConstraintLayout with a checkbox, a divider, a RecyclerView and
 * two text views, in typed references. inflate builds the view and passes it to bind. bind
 * resolves the five children in the order cb, line, rv, tv_all_cancel, tv_hide and throws on the
 * first absent one, naming it by resource name.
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

public final class AppCurrentHoldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllCancel;

  @NonNull
  public final TextView tvHide;

  private AppCurrentHoldBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
      @NonNull View line, @NonNull RecyclerView rv, @NonNull TextView tvAllCancel,
      @NonNull TextView tvHide) {
    this.rootView = rootView;
    this.cb = cb;
    this.line = line;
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
  public static AppCurrentHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCurrentHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params;
    // attachToParent true then adds the root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_current_hold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCurrentHoldBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the constructor and leaves id holding the id of the
    // view just looked up; if cb is found but line is not, the thrown message names the line
    // resource.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      // The cast requires the layout's root to be a ConstraintLayout.
      return new AppCurrentHoldBinding((ConstraintLayout) rootView, cb, line, rv, tvAllCancel,
          tvHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
