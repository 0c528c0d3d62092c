/*
 * Holds typed references to the views of the wallet_new_transaction_record layout: a
 * ConstraintLayout root with a DslTabLayout and a ViewPager below it. Both inflate methods end in
 * bind, and bind can also be called directly on a view that is already inflated. bind resolves
 * each child by ID and builds the object only when every child is present, so the public fields
 * are never null once an instance exists.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.wallet.R;

public final class WalletNewTransactionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final ViewPager viewPagerRecord;

  private WalletNewTransactionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout tablayout, @NonNull ViewPager viewPagerRecord) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewPagerRecord = viewPagerRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletNewTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletNewTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and the view is
    // added by hand below; attachToParent true with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.wallet_new_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletNewTransactionRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPagerRecord;
      ViewPager viewPagerRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRecord == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after both children were found.
      return new WalletNewTransactionRecordBinding((ConstraintLayout) rootView, tablayout,
          viewPagerRecord);
    }
    // getResourceName gives the package:type/entry form, so a missing tab layout yields a message
    // ending in id/tablayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
