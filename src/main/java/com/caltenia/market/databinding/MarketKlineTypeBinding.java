/*
 * Holds references to six indicator-label TextViews inside the LinearLayout root of
 * market_kline_type. bind checks the ids one at a time and throws on the first one not found, and
 * the inflate overloads go through bind.
 */
package com.caltenia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.market.R;

public final class MarketKlineTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBoll;

  @NonNull
  public final TextView tvKdj;

  @NonNull
  public final TextView tvMa;

  @NonNull
  public final TextView tvMacd;

  @NonNull
  public final TextView tvRsi;

  @NonNull
  public final TextView tvWr;

  private MarketKlineTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBoll,
      @NonNull TextView tvKdj, @NonNull TextView tvMa, @NonNull TextView tvMacd,
      @NonNull TextView tvRsi, @NonNull TextView tvWr) {
    this.rootView = rootView;
    this.tvBoll = tvBoll;
    this.tvKdj = tvKdj;
    this.tvMa = tvMa;
    this.tvMacd = tvMacd;
    this.tvRsi = tvRsi;
    this.tvWr = tvWr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketKlineTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketKlineTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the parent's layout params. addView then attaches only on
    // request, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.market_kline_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketKlineTypeBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    // Every id is recorded before its lookup, so breaking out of this block reports the view that
    // was absent.
    missingId: {
      id = R.id.tvBoll;
      TextView tvBoll = ViewBindings.findChildViewById(rootView, id);
      if (tvBoll == null) {
        break missingId;
      }

      id = R.id.tvKdj;
      TextView tvKdj = ViewBindings.findChildViewById(rootView, id);
      if (tvKdj == null) {
        break missingId;
      }

      id = R.id.tvMa;
      TextView tvMa = ViewBindings.findChildViewById(rootView, id);
      if (tvMa == null) {
        break missingId;
      }

      id = R.id.tvMacd;
      TextView tvMacd = ViewBindings.findChildViewById(rootView, id);
      if (tvMacd == null) {
        break missingId;
      }

      id = R.id.tvRsi;
      TextView tvRsi = ViewBindings.findChildViewById(rootView, id);
      if (tvRsi == null) {
        break missingId;
      }

      id = R.id.tvWr;
      TextView tvWr = ViewBindings.findChildViewById(rootView, id);
      if (tvWr == null) {
        break missingId;
      }

      // Builds the binding only after all six views are found, and casts the root to LinearLayout.
      return new MarketKlineTypeBinding((LinearLayout) rootView, tvBoll, tvKdj, tvMa, tvMacd, tvRsi,
          tvWr);
    }
    // getResourceName gives the readable id name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
