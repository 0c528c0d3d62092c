/*
 * Holds typed references to one inflated item_new_coin_rank layout: the root LinearLayout and its
 * five text views. Both inflate overloads pass the new root to bind, which finds each view and
 * checks it is there. bind either returns a complete instance or throws, so after that no public
 * field is null.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ItemNewCoinRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvDayLabel;

  @NonNull
  public final TextView tvNoLabel;

  @NonNull
  public final TextView tvUIDLabel;

  private ItemNewCoinRankBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearTitle,
      @NonNull TextView tvBalanceLabel, @NonNull TextView tvChg, @NonNull TextView tvDayLabel,
      @NonNull TextView tvNoLabel, @NonNull TextView tvUIDLabel) {
    this.rootView = rootView;
    this.linearTitle = linearTitle;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvChg = tvChg;
    this.tvDayLabel = tvDayLabel;
    this.tvNoLabel = tvNoLabel;
    this.tvUIDLabel = tvUIDLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCoinRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCoinRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build layout params that
    // match parent's type. Adding the view happens separately below, so the inflated item, not
    // parent, is always what gets bound.
    View root = inflater.inflate(R.layout.item_new_coin_rank, parent, false);
    if (attachToParent) {
      // Here parent must be non-null. A null parent with attachToParent true fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCoinRankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException before any lookup runs if the layout's root is not a
      // LinearLayout.
      LinearLayout linearTitle = (LinearLayout) rootView;

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvChg;
      TextView tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      id = R.id.tvDayLabel;
      TextView tvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tvNoLabel;
      TextView tvNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLabel == null) {
        break missingId;
      }

      id = R.id.tvUIDLabel;
      TextView tvUIDLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUIDLabel == null) {
        break missingId;
      }

      return new ItemNewCoinRankBinding((LinearLayout) rootView, linearTitle, tvBalanceLabel,
          tvChg, tvDayLabel, tvNoLabel, tvUIDLabel);
    }
    // Reached only through a break, so id still holds the first lookup that failed. If tvChg were
    // absent, the message would end with the full resource name for tvChg, in package:id/tvChg
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
