/*
 * Gives typed access to the seven child views of the contract_history_item layout: a divider view
 * and six text views. inflate creates the layout without attaching it, adds it to parent when
 * attachToParent is true, then calls bind. bind resolves each child by id in declaration order and
 * returns a binding only when all are found; otherwise it throws a NullPointerException that names
 * the first missing id.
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

public final class ContractHistoryItemBinding implements ViewBinding {
  /**
   * Only the root is private; getRoot returns it with the ConstraintLayout type that bind casts it
   * to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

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
  public final TextView tvValue;

  private ContractHistoryItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberValue,
      @NonNull TextView tvStatus, @NonNull TextView tvSymbol, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.line = line;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberValue = tvOrderNumberValue;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only supplies layout params here, so a null parent is
    // fine unless attachToParent is true.
    View root = inflater.inflate(R.layout.contract_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractHistoryItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the error built after the labelled block names exactly
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.line;
      // Lookups stop at the first null; with tv_status missing, tv_symbol, tv_title and tv_value
      // are never searched.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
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

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Every field is non-null here because each lookup above returned a view; rootView must be a
      // ConstraintLayout or the cast fails.
      return new ContractHistoryItemBinding((ConstraintLayout) rootView, line, tvOrderNumber,
          tvOrderNumberValue, tvStatus, tvSymbol, tvTitle, tvValue);
    }
    // Resolves the failed numeric id to its resource name so the exception reads as a readable id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
