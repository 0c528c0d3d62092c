/*
 * Binds a home_pledge_record_item row, giving typed access to two divider views and the text views
 * that carry title, symbol, value, status and order number. The inflate overloads inflate the
 * layout and hand the root to bind. bind searches the root's children for each ID in turn and
 * constructs the binding only if all are present. If any is absent, it reports the first missing
 * ID in an exception.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class HomePledgeRecordItemBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the row, returned by getRoot; it is taken from the view passed
   * to bind, not looked up by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  /**
   * Second plain view found under line_bot; the only type requirement is that it is a View.
   */
  @NonNull
  public final View lineBot;

  @NonNull
  public final TextView tvOrderNumber;

  /**
   * Holds the order number text, while tvOrderNumber holds its label; both come from separate IDs,
   * and each must exist.
   */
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

  /**
   * Private, so bind is the only way to create a row binding and every field it stores has passed
   * a null check.
   */
  private HomePledgeRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull View lineBot, @NonNull TextView tvOrderNumber, @NonNull TextView tvOrderNumberValue,
      @NonNull TextView tvStatus, @NonNull TextView tvSymbol, @NonNull TextView tvTitle,
      @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.line = line;
    this.lineBot = lineBot;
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
  public static HomePledgeRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent; a caller that puts it into a list must attach it
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePledgeRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply that parent's layout params, while false keeps
    // the view detached until the check below.
    View root = inflater.inflate(R.layout.home_pledge_record_item, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true; calling with true and a null parent throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePledgeRecordItemBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it holds the ID that returned null, not the last
    // one in the list.
    int id;
    // The block runs top to bottom; lookups after the first missing view are never tried.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_bot;
      View lineBot = ViewBindings.findChildViewById(rootView, id);
      if (lineBot == null) {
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

      // Root is cast to ConstraintLayout; a root of any other type throws ClassCastException
      // rather than the missing-view exception.
      return new HomePledgeRecordItemBinding((ConstraintLayout) rootView, line, lineBot,
          tvOrderNumber, tvOrderNumberValue, tvStatus, tvSymbol, tvTitle, tvValue);
    }
    // Converts the failing ID into its resource name; for example, a row without tv_status yields
    // a message ending in that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
