/*
 * Holds typed references to the sixteen views of the wallet_transfer_item layout under a
 * ConstraintLayout root. The inflate methods inflate that layout and pass the root to bind, which
 * can also be used on a view already inflated from it. bind checks each id in turn and builds the
 * binding only when every view exists, else throws a NullPointerException naming the first missing
 * id. Fields are final, so one instance refers to one view tree for its whole life.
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

public final class WalletTransferItemBinding implements ViewBinding {
  /**
   * The root passed to bind, reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout; the id it is found by is R.id.clContent, spelled as it stands,
   * unlike the underscore ids used for most other views here.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivChange;

  /**
   * Both line and viewLine are declared as plain View, so any view class carrying those ids passes
   * bind without a cast failure.
   */
  @NonNull
  public final View line;

  /**
   * Typed TextView, so in bind a view under this id that is not a TextView causes
   * ClassCastException at the assignment rather than a null result.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumberValue;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderValue;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final View viewLine;

  /**
   * Called only by bind after all lookups succeeded, so no argument is null; arguments are stored
   * in the order of the field list.
   */
  private WalletTransferItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivChange, @NonNull View line,
      @NonNull TextView tvDate, @NonNull TextView tvDateValue, @NonNull TextView tvFee,
      @NonNull TextView tvFeeValue, @NonNull TextView tvNumber, @NonNull TextView tvNumberValue,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderValue, @NonNull TextView tvRemark,
      @NonNull TextView tvRemarkValue, @NonNull TextView tvStatus, @NonNull TextView tvSymbol,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivChange = ivChange;
    this.line = line;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvFee = tvFee;
    this.tvFeeValue = tvFeeValue;
    this.tvNumber = tvNumber;
    this.tvNumberValue = tvNumberValue;
    this.tvOrder = tvOrder;
    this.tvOrderValue = tvOrderValue;
    this.tvRemark = tvRemark;
    this.tvRemarkValue = tvRemarkValue;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root on every call, for adding to a parent or using as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root has no layout params from a parent until
   * it is added somewhere.
   */
  @NonNull
  public static WalletTransferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so a given parent only supplies layout params;
   * when attachToParent is true the root is then added with addView, and bind produces the result
   * either way.
   */
  @NonNull
  public static WalletTransferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_transfer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransferItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Example: if clContent and iv_change are found but line is absent, id holds R.id.line at the
    // break, the message names that entry, and lookups from tv_date onward never run.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.iv_change;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number_value;
      TextView tvNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_value;
      TextView tvOrderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderValue == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remark_value;
      TextView tvRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkValue == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new WalletTransferItemBinding((ConstraintLayout) rootView, clContent, ivChange, line,
          tvDate, tvDateValue, tvFee, tvFeeValue, tvNumber, tvNumberValue, tvOrder, tvOrderValue,
          tvRemark, tvRemarkValue, tvStatus, tvSymbol, viewLine);
    }
    // getResourceName converts the stored id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
