/*
 * Gives typed access to the views of the home_ai_record_item layout: two plain views and six
 * TextViews under a ConstraintLayout root. inflate produces the root view, and bind resolves each
 * child by id in declaration order. bind throws on the first child that is absent, so an instance
 * only exists when all eight were found.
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

public final class HomeAiRecordItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View lineBot;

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

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has succeeded.
   */
  private HomeAiRecordItemBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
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
  public static HomeAiRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attaching; the root then has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAiRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater give the root the parent's layout
    // params, and the returned view is always the item's own root. Adding it to parent happens
    // separately below; with attachToParent true and parent null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_ai_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAiRecordItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is updated before every lookup, so a break leaves it holding the id that failed. For
    // example, if tv_status is absent, line, line_bot and both order-number views were already
    // found and id equals R.id.tv_status.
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

      // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout;
      // the other arguments follow the constructor's parameter order.
      return new HomeAiRecordItemBinding((ConstraintLayout) rootView, line, lineBot, tvOrderNumber,
          tvOrderNumberValue, tvStatus, tvSymbol, tvTitle, tvValue);
    }
    // The message names the resource in full, so the failing id is readable without looking up its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
