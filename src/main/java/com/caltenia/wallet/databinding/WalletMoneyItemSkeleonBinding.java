/*
 * Inflates the wallet_money_item_skeleon layout and binds its ConstraintLayout root and the text
 * views tvAmount and tvTime to final fields. Both inflate overloads end in bind, which checks the
 * two ids in order. bind builds the object through the private constructor only when both views
 * are found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * absent id.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.wallet.R;

public final class WalletMoneyItemSkeleonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTime;

  private WalletMoneyItemSkeleonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView tvAmount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.item = item;
    this.tvAmount = tvAmount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletMoneyItemSkeleonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletMoneyItemSkeleonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_money_item_skeleon, parent, false);
    // The view is added to parent after inflation rather than by the inflater, so bind always
    // receives the inflated root itself. attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletMoneyItemSkeleonBinding bind(@NonNull View rootView) {
    // item is the root cast to ConstraintLayout, the same object getRoot() returns; any other root
    // type throws ClassCastException.
    ConstraintLayout item = (ConstraintLayout) rootView;

    int id;
    // If tv_amount is missing, tv_time is never looked up and the message names tv_amount.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new WalletMoneyItemSkeleonBinding((ConstraintLayout) rootView, item, tvAmount, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
