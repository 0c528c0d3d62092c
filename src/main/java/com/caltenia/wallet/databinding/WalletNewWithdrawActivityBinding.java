/*
 * Holds typed references to the views of the wallet_new_withdraw_activity layout, whose root is a
 * StateLayout holding a DslTabLayout, two plain Views and a ViewPager. Both inflate methods end in
 * bind, which is also the entry point for a view inflated elsewhere. bind looks the children up
 * one at a time and builds the object only when all four exist. The root is exposed twice, through
 * getRoot() and through the stateLayout field.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.statelayout.StateLayout;
import com.caltenia.wallet.R;

public final class WalletNewWithdrawActivityBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  /**
   * Same object as rootView: bind casts the root instead of looking up a child, so this field and
   * getRoot() return one StateLayout.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final DslTabLayout tabWallet;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final ViewPager viewPager;

  private WalletNewWithdrawActivityBinding(@NonNull StateLayout rootView,
      @NonNull StateLayout stateLayout, @NonNull DslTabLayout tabWallet, @NonNull View viewLine,
      @NonNull View viewLine2, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.tabWallet = tabWallet;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletNewWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletNewWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, its layout params apply to the inflated root even when attachToParent
    // is false, in which case the caller must add getRoot() to a container itself.
    View root = inflater.inflate(R.layout.wallet_new_withdraw_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletNewWithdrawActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The root is cast before any child lookup, so a root that is not a StateLayout fails with
      // ClassCastException before any missing-ID check can run.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tabWallet;
      DslTabLayout tabWallet = ViewBindings.findChildViewById(rootView, id);
      if (tabWallet == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new WalletNewWithdrawActivityBinding((StateLayout) rootView, stateLayout, tabWallet,
          viewLine, viewLine2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id holding the ID that failed; for example, a layout lacking
    // viewLine2 yields a message ending in id/viewLine2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
