/*
 * Binds the activity_invite_report layout to five typed child views plus its ConstraintLayout
 * root. inflate builds the tree and passes its root to bind, which looks each view up by id in
 * field order. bind then either builds the binding or throws a NullPointerException naming the
 * first id not found.
 */
package com.caltenia.home.databinding;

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

import com.caltenia.base.views.FontTextView;
import com.caltenia.home.R;

public final class ActivityInviteReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHeaderBack;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final FrameLayout reportContainer;

  @NonNull
  public final FontTextView tvProxyReport;

  @NonNull
  public final FontTextView tvSubReport;

  private ActivityInviteReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHeaderBack, @NonNull View line, @NonNull FrameLayout reportContainer,
      @NonNull FontTextView tvProxyReport, @NonNull FontTextView tvSubReport) {
    this.rootView = rootView;
    this.ivHeaderBack = ivHeaderBack;
    this.line = line;
    this.reportContainer = reportContainer;
    this.tvProxyReport = tvProxyReport;
    this.tvSubReport = tvSubReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only provides layout params during inflation; attachment happens
   * through addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityInviteReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id is reported when several views are missing; for example,
   * with reportContainer and tvSubReport both absent, only reportContainer is named.
   */
  @NonNull
  public static ActivityInviteReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivHeaderBack;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.reportContainer;
      FrameLayout reportContainer = ViewBindings.findChildViewById(rootView, id);
      if (reportContainer == null) {
        break missingId;
      }

      id = R.id.tvProxyReport;
      FontTextView tvProxyReport = ViewBindings.findChildViewById(rootView, id);
      if (tvProxyReport == null) {
        break missingId;
      }

      id = R.id.tvSubReport;
      FontTextView tvSubReport = ViewBindings.findChildViewById(rootView, id);
      if (tvSubReport == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every lookup has passed, so a root
      // of another type fails with a ClassCastException rather than the missing-view exception.
      return new ActivityInviteReportBinding((ConstraintLayout) rootView, ivHeaderBack, line,
          reportContainer, tvProxyReport, tvSubReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
