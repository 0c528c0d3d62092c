/*
 * Binds an item_cloud_minming row showing a logo, a divider, a symbol, a status, a purchase view
 * and three label/value pairs for cost, duration and profit. The inflate overloads inflate the
 * layout and pass the root to bind. bind checks each child ID in the order listed and builds the
 * binding when every view is present. The first missing ID stops the lookups, and its resource
 * name goes into the exception.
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

public final class ItemCloudMinmingBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the row, returned by getRoot and obtained by casting the view
   * given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCost;

  /**
   * Holds the cost value, while tvCost holds its label; each comes from its own ID, and both are
   * required.
   */
  @NonNull
  public final TextView tvCostValue;

  @NonNull
  public final TextView tvDuration;

  /**
   * Duration value view, paired with the tvDuration label the same way cost and profit are paired.
   */
  @NonNull
  public final TextView tvDurationValue;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitValue;

  /**
   * TextView found under tv_purchase; it is required like every other field, so a row layout
   * without it cannot be bound.
   */
  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Private; only bind creates instances, and only after every lookup has passed its null check.
   */
  private ItemCloudMinmingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull View line, @NonNull TextView tvCost, @NonNull TextView tvCostValue,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationValue, @NonNull TextView tvProfit,
      @NonNull TextView tvProfitValue, @NonNull TextView tvPurchase, @NonNull TextView tvStatus,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.line = line;
    this.tvCost = tvCost;
    this.tvCostValue = tvCostValue;
    this.tvDuration = tvDuration;
    this.tvDurationValue = tvDurationValue;
    this.tvProfit = tvProfit;
    this.tvProfitValue = tvProfitValue;
    this.tvPurchase = tvPurchase;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudMinmingBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row with no parent; attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudMinmingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent with attachToRoot false gives the row that parent's layout params
    // without adding it yet.
    View root = inflater.inflate(R.layout.item_cloud_minming, parent, false);
    if (attachToParent) {
      // Only for attachToParent true; if parent is null this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudMinmingBinding bind(@NonNull View rootView) {
    // Tracks the ID now being looked up, so a failed check leaves the right ID for the error
    // message.
    int id;
    // Breaking out of this labelled block skips the constructor and goes straight to the error
    // path.
    missingId: {
      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_cost_value;
      TextView tvCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCostValue == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_value;
      TextView tvDurationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationValue == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_profit_value;
      TextView tvProfitValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitValue == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Root cast to ConstraintLayout; a root of another type throws ClassCastException rather
      // than reporting a missing view.
      return new ItemCloudMinmingBinding((ConstraintLayout) rootView, ivLogo, line, tvCost,
          tvCostValue, tvDuration, tvDurationValue, tvProfit, tvProfitValue, tvPurchase, tvStatus,
          tvSymbol);
    }
    // Resolves the failing ID to its name; for example, if tv_profit_value is absent, the lookups
    // after it are skipped and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException whose message gives the resource name, so
    // callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
