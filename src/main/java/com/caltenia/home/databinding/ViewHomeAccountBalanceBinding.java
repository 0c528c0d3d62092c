/*
 * Wraps the view tree of the view_home_account_balance layout and exposes its root
 * ConstraintLayout, one ImageView and four TextViews as final fields. Callers either inflate the
 * layout through inflate, which always ends in bind, or pass an already inflated tree to bind
 * directly. bind looks up each child by id in a fixed order and builds the binding only when every
 * lookup succeeds. Otherwise it throws, naming the first absent id.
 */
package com.caltenia.home.databinding;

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

import com.caltenia.home.R;

public final class ViewHomeAccountBalanceBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAssetsEye;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvTotalTxt;

  @NonNull
  public final TextView tvUnit;

  private ViewHomeAccountBalanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAssetsEye, @NonNull TextView tvAssets, @NonNull TextView tvDeposit,
      @NonNull TextView tvTotalTxt, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivAssetsEye = ivAssetsEye;
    this.tvAssets = tvAssets;
    this.tvDeposit = tvDeposit;
    this.tvTotalTxt = tvTotalTxt;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false here and the view is added by hand below, so the parent
    // still supplies layout params during inflation while bind always sees the layout's own root.
    // When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_home_account_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeAccountBalanceBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_assets_eye;
      ImageView ivAssetsEye = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetsEye == null) {
        break missingId;
      }

      id = R.id.tvAssets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tvTotalTxt;
      TextView tvTotalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTxt == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast runs only after all five children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new ViewHomeAccountBalanceBinding((ConstraintLayout) rootView, ivAssetsEye, tvAssets,
          tvDeposit, tvTotalTxt, tvUnit);
    }
    // For example, if tvDeposit is absent, id still holds R.id.tvDeposit and the message ends with
    // its full resource name in package:id/tvDeposit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
