/*
 * Holds typed references to the six named child views of the fragment_trade layout, whose root is
 * a ConstraintLayout. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated root to bind. Every path ends in bind, which looks up each child once
 * and fails fast if any is absent. The resulting object has only final fields and just hands out
 * the root and the stored views.
 */
package com.caltenia.bitmart.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.bitmart.R;

public final class FragmentTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final TextView line;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvCurrentEntrust;

  @NonNull
  public final TextView tvCurrentHold;

  @NonNull
  public final ViewPager viewPagerTrade;

  /**
   * Private, so instances come only from bind, after it has found every view.
   */
  private FragmentTradeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDetails,
      @NonNull TextView line, @NonNull DslTabLayout tablayout,
      @NonNull TextView tvCurrentEntrust, @NonNull TextView tvCurrentHold,
      @NonNull ViewPager viewPagerTrade) {
    this.rootView = rootView;
    this.ivDetails = ivDetails;
    this.line = line;
    this.tablayout = tablayout;
    this.tvCurrentEntrust = tvCurrentEntrust;
    this.tvCurrentHold = tvCurrentHold;
    this.viewPagerTrade = viewPagerTrade;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater only uses parent to build layout params;
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.fragment_trade, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // first one: if iv_details is present and line is missing, id still holds R.id.line at the
      // break.
      id = R.id.iv_details;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_current_entrust;
      TextView tvCurrentEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEntrust == null) {
        break missingId;
      }

      id = R.id.tv_current_hold;
      TextView tvCurrentHold = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentHold == null) {
        break missingId;
      }

      id = R.id.viewPagerTrade;
      ViewPager viewPagerTrade = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerTrade == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentTradeBinding((ConstraintLayout) rootView, ivDetails, line, tablayout,
          tvCurrentEntrust, tvCurrentHold, viewPagerTrade);
    }
    // getResourceName gives a name of the form package:id/entry, for example ending in
    // id/tablayout when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
