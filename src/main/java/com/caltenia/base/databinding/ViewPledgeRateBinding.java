/*
 * Holds the five TextViews of the view_pledge_rate layout under a ConstraintLayout root. Inflating
 * and binding both go through bind, which looks up tvSure, tvTitle, tvTxt1, tvTxt2 and tvTxt3 in
 * that order. It throws a NullPointerException naming the first absent view, so no instance is
 * built with a missing view.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class ViewPledgeRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  /**
   * Private; bind supplies only views already checked for null.
   */
  private ViewPledgeRateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSure,
      @NonNull TextView tvTitle, @NonNull TextView tvTxt1, @NonNull TextView tvTxt2,
      @NonNull TextView tvTxt3) {
    this.rootView = rootView;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPledgeRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPledgeRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so inflate returns the layout root itself, and parent serves only for layout
    // parameters. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_pledge_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPledgeRateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tvTxt2;
      TextView tvTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt2 == null) {
        break missingId;
      }

      id = R.id.tvTxt3;
      TextView tvTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt3 == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; other types throw ClassCastException.
      return new ViewPledgeRateBinding((ConstraintLayout) rootView, tvSure, tvTitle, tvTxt1,
          tvTxt2, tvTxt3);
    }
    // For example, with tvTxt1 missing, the checks stop right after tvTitle and the message names
    // tvTxt1, even if tvTxt2 and tvTxt3 are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
