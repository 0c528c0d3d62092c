/*
 * Binds one item_new_coin_record layout: a ConstraintLayout root, a Group and fifteen text views,
 * each exposed as a final public field. The inflate overloads create the view tree and always
 * finish in bind. bind looks up each child by id, in a fixed order, inside a labeled block. The
 * first lookup that comes back null leaves the block, and bind throws an exception naming that id.
 * Otherwise all sixteen children go to the private constructor, so each instance is either fully
 * populated or never created.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ItemNewCoinRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Group groupFee;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCanBuyLabel;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeLabel;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeLabel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMaxBuyLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTimeLabel;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final TextView tvTradeAmount;

  @NonNull
  public final TextView tvTradePrice;

  /**
   * Private, so bind is the only way in, and every argument it receives has already passed a null
   * check.
   */
  private ItemNewCoinRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Group groupFee,
      @NonNull TextView tvBalance, @NonNull TextView tvCanBuyLabel, @NonNull TextView tvEndTime,
      @NonNull TextView tvEndTimeLabel, @NonNull TextView tvFee, @NonNull TextView tvFeeLabel,
      @NonNull TextView tvLine, @NonNull TextView tvMaxBuyLabel, @NonNull TextView tvName,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTimeLabel, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalLabel, @NonNull TextView tvTradeAmount,
      @NonNull TextView tvTradePrice) {
    this.rootView = rootView;
    this.groupFee = groupFee;
    this.tvBalance = tvBalance;
    this.tvCanBuyLabel = tvCanBuyLabel;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvFee = tvFee;
    this.tvFeeLabel = tvFeeLabel;
    this.tvLine = tvLine;
    this.tvMaxBuyLabel = tvMaxBuyLabel;
    this.tvName = tvName;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTimeLabel = tvOrderTimeLabel;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
    this.tvTradeAmount = tvTradeAmount;
    this.tvTradePrice = tvTradePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout params come from parent when one is given, but the view is added manually below,
    // only when requested.
    View root = inflater.inflate(R.layout.item_new_coin_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCoinRecordBinding bind(@NonNull View rootView) {
    // Records the id of each lookup before that lookup is tried, so after a break it names exactly
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.group_fee;
      // ViewBindings.findChildViewById searches the children of rootView for this id and returns
      // null when none matches. That null is what triggers the break.
      Group groupFee = ViewBindings.findChildViewById(rootView, id);
      if (groupFee == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvCanBuyLabel;
      TextView tvCanBuyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCanBuyLabel == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeLabel;
      TextView tvEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvFee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeLabel;
      TextView tvFeeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeLabel == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvMaxBuyLabel;
      TextView tvMaxBuyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBuyLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvOrderTimeLabel;
      TextView tvOrderTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.tvTradeAmount;
      TextView tvTradeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeAmount == null) {
        break missingId;
      }

      id = R.id.tvTradePrice;
      TextView tvTradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTradePrice == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here, not a missing-id error.
      return new ItemNewCoinRecordBinding((ConstraintLayout) rootView, groupFee, tvBalance,
          tvCanBuyLabel, tvEndTime, tvEndTimeLabel, tvFee, tvFeeLabel, tvLine, tvMaxBuyLabel,
          tvName, tvOrderTime, tvOrderTimeLabel, tvTotal, tvTotalLabel, tvTradeAmount,
          tvTradePrice);
    }
    // getResourceName turns the int id into a readable package:type/name string. For example, a
    // missing tvFee gives a message ending in id/tvFee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
