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

/**
 * Binds R.layout.base_view_new_coin_sort: a ConstraintLayout root.
 * Children: TextView tvName, TextView tvBalance, TextView tvChg, TextView tvRemove, ImageView ivName, ImageView ivBalance, ImageView ivChg, ImageView ivRemove.
 */
public final class BaseViewNewCoinSortBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivChg;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemove;

  private BaseViewNewCoinSortBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBalance, @NonNull ImageView ivChg, @NonNull ImageView ivName,
      @NonNull ImageView ivRemove, @NonNull TextView tvBalance, @NonNull TextView tvChg,
      @NonNull TextView tvName, @NonNull TextView tvRemove) {
    this.rootView = rootView;
    this.ivBalance = ivBalance;
    this.ivChg = ivChg;
    this.ivName = ivName;
    this.ivRemove = ivRemove;
    this.tvBalance = tvBalance;
    this.tvChg = tvChg;
    this.tvName = tvName;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseViewNewCoinSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseViewNewCoinSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_view_new_coin_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseViewNewCoinSortBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivBalance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivChg;
      ImageView ivChg = ViewBindings.findChildViewById(rootView, id);
      if (ivChg == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvChg;
      TextView tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRemove;
      TextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      return new BaseViewNewCoinSortBinding((ConstraintLayout) rootView, ivBalance, ivChg, ivName,
          ivRemove, tvBalance, tvChg, tvName, tvRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
