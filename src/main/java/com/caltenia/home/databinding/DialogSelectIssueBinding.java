/*
 * Exposes the five views of the dialog_select_issue layout, including a WheelView from the
 * contrarywind library, as final fields under a ConstraintLayout root. Both inflate overloads
 * create the tree and hand it to bind, which finds each view in order and returns a binding only
 * once all five are found, otherwise throwing with the missing id's name.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.caltenia.home.R;

public final class DialogSelectIssueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View viewDialogTop;

  @NonNull
  public final WheelView wheelIssueView;

  /**
   * Private, so every instance comes from bind with all views taken from one tree; the three
   * TextView parameters must stay in the order bind passes them.
   */
  private DialogSelectIssueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDialogTitle, @NonNull View viewDialogTop,
      @NonNull WheelView wheelIssueView) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.viewDialogTop = viewDialogTop;
    this.wheelIssueView = wheelIssueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; a non-null parent is still required when attachToParent is
    // true, since the next branch calls addView on it.
    View root = inflater.inflate(R.layout.dialog_select_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectIssueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // If tvConfirm were absent, id would still hold R.id.tvConfirm at the break and the
      // exception would name that entry.
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.viewDialogTop;
      View viewDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogTop == null) {
        break missingId;
      }

      id = R.id.wheelIssueView;
      // The generic lookup casts to WheelView at this assignment, so a view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      WheelView wheelIssueView = ViewBindings.findChildViewById(rootView, id);
      if (wheelIssueView == null) {
        break missingId;
      }

      return new DialogSelectIssueBinding((ConstraintLayout) rootView, tvCancel, tvConfirm,
          tvDialogTitle, viewDialogTop, wheelIssueView);
    }
    // Only the first missing view in lookup order is reported; getResourceName renders its id as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
