/*
 * Wraps the current-order layout, a ConstraintLayout with a checkbox, two constraint Groups, a
 * divider, a RecyclerView and two text views, in typed references. inflate creates the root from
 * R.layout.app_current_order and delegates to bind. bind checks the seven children in the order
 * they are declared and either returns a binding holding every one of them or throws naming the
 * first missing id. The binding keeps no other state and adds no listeners.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class AppCurrentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cb;

  /**
   * group and groupTop are Group helpers whose visibility changes apply to the views they
   * reference elsewhere in the ConstraintLayout.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupTop;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAllCancel;

  @NonNull
  public final TextView tvHide;

  private AppCurrentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cb,
      @NonNull Group group, @NonNull Group groupTop, @NonNull View line, @NonNull RecyclerView rv,
      @NonNull TextView tvAllCancel, @NonNull TextView tvHide) {
    this.rootView = rootView;
    this.cb = cb;
    this.group = group;
    this.groupTop = groupTop;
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
  public static AppCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached; the caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params; attachToParent
    // true then adds the root manually and needs a non-null parent.
    View root = inflater.inflate(R.layout.app_current_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCurrentOrderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      // The resource name group_top maps to the field groupTop; a missing view here is reported as
      // group_top.
      id = R.id.group_top;
      Group groupTop = ViewBindings.findChildViewById(rootView, id);
      if (groupTop == null) {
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

      // Reaching this line means all seven lookups found a view; the cast requires the root to be
      // a ConstraintLayout.
      return new AppCurrentOrderBinding((ConstraintLayout) rootView, cb, group, groupTop, line, rv,
          tvAllCancel, tvHide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
