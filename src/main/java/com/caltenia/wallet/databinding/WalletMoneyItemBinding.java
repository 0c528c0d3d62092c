/*
 * Inflates the wallet_money_item layout and exposes its ConstraintLayout root, one image view and
 * four text views as typed final fields. Either inflate overload passes the new view tree to bind.
 * bind looks up each child by resource id and calls the private constructor only if every one is
 * found. Otherwise it stops at the first gap and throws a NullPointerException naming that id, so
 * callers get either a fully populated object or an exception.
 */
package com.caltenia.wallet.databinding;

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

import com.caltenia.wallet.R;

public final class WalletMoneyItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnit;

  private WalletMoneyItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull ImageView ivLogo, @NonNull TextView tvAmount,
      @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.item = item;
    this.ivLogo = ivLogo;
    this.tvAmount = tvAmount;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletMoneyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletMoneyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here, but passing parent still lets its layout params
    // apply to the root. With attachToParent true, parent must be non-null, or parent.addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.wallet_money_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletMoneyItemBinding bind(@NonNull View rootView) {
    // The root itself is the item view, so item and getRoot() return the same object. A root that
    // is not a ConstraintLayout fails here with a ClassCastException.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // Each step sets id before its lookup, so a break leaves id holding the first view not found
    // and skips the rest. For example, if tv_status is absent, id equals R.id.tv_status when the
    // block exits, and tv_time and tv_unit are never searched.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new WalletMoneyItemBinding((ConstraintLayout) rootView, item, ivLogo, tvAmount,
          tvStatus, tvTime, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
