/*
 * Gives typed access to the views of the contract_entrust_item layout. inflate builds the layout
 * and passes its root to bind, which looks up each required child by id in a fixed order and
 * throws on the first one that is missing; otherwise it hands all of them to the private
 * constructor. The fields are fixed from then on, and getRoot returns the bound root.
 */
package com.caltenia.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.contract.R;

public final class ContractEntrustItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup, and the same holds
   * for line1.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTurnOver;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances exist only once bind has found every view. Seven of the nine child
   * parameters are TextView, so a swapped argument in bind's call would compile but would bind the
   * wrong views to the fields.
   */
  private ContractEntrustItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View line1, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberValue,
      @NonNull TextView tvStatus, @NonNull TextView tvSymbol, @NonNull TextView tvTitle,
      @NonNull TextView tvTurnOver, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.line = line;
    this.line1 = line1;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberValue = tvOrderNumberValue;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.tvTurnOver = tvTurnOver;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractEntrustItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false builds layout params for the root without adding
   * it. With attachToParent true, the parent must be non-null.
   */
  @NonNull
  public static ContractEntrustItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns this layout's own root, not the parent.
    View root = inflater.inflate(R.layout.contract_entrust_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and must contain every required id below it;
   * findChildViewById never matches the root itself.
   */
  @NonNull
  public static ContractEntrustItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out here with id still set to the failing id, skipping the return.
    missingId: {
      // id is assigned before each lookup so that the break leaves it naming the missing view.
      id = R.id.line;
      // A view found with this id but of a class other than the variable's type throws
      // ClassCastException, not the missing-id error.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_value;
      TextView tvOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberValue == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_turn_over;
      TextView tvTurnOver = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOver == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws if the root is not a
      // ConstraintLayout.
      return new ContractEntrustItemBinding((ConstraintLayout) rootView, line, line1, tvOrderNumber,
          tvOrderNumberValue, tvStatus, tvSymbol, tvTitle, tvTurnOver, tvValue);
    }
    // For example, if tv_status were absent, id would hold R.id.tv_status and the message would
    // carry that resource's full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
