/*
 * Binds the wallet_transfer_item_skeleon layout: a ConstraintLayout root with a divider view and
 * four TextViews for date label, date value, status and symbol. Both inflate overloads inflate the
 * layout and pass the root to bind, which looks each child up in order and builds the binding only
 * when all five are found. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class WalletTransferItemSkeleonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSymbol;

  private WalletTransferItemSkeleonBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvDate, @NonNull TextView tvDateValue, @NonNull TextView tvStatus,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.line = line;
    this.tvDate = tvDate;
    this.tvDateValue = tvDateValue;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletTransferItemSkeleonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is returned detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletTransferItemSkeleonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; attaching happens through the explicit
    // addView, and bind then searches from the root rather than from the parent.
    View root = inflater.inflate(R.layout.wallet_transfer_item_skeleon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransferItemSkeleonBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    // id is reassigned before every lookup; if tv_date and tv_status are both absent, the block
    // breaks at tv_date and that name appears in the message.
    missingId: {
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

      return new WalletTransferItemSkeleonBinding((ConstraintLayout) rootView, line, tvDate,
          tvDateValue, tvStatus, tvSymbol);
    }
    // Only a break reaches here, so id is always one of the five lookup IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
