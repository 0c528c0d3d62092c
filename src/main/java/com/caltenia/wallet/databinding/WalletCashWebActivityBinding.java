/*
 * Holds typed references into the wallet_cash_web_activity layout: a PageRefreshLayout, a
 * FrameLayout and the root ConstraintLayout itself. Both inflate overloads feed into bind, which
 * checks the two child views and throws, naming the first one missing.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.caltenia.wallet.R;

public final class WalletCashWebActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ConstraintLayout stateLayout;

  private WalletCashWebActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout page, @NonNull FrameLayout root,
      @NonNull ConstraintLayout stateLayout) {
    this.rootView = rootView;
    this.page = page;
    this.root = root;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCashWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCashWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below, so bind always receives this layout's root and never
    // the parent.
    View root = inflater.inflate(R.layout.wallet_cash_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCashWebActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.page;
      // Lookups run page first, then root, so if both are absent the error names page.
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.root;
      FrameLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // stateLayout is the root view itself rather than a looked-up child, because
      // findChildViewById never matches rootView. It therefore needs no null check and is the same
      // object getRoot returns.
      ConstraintLayout stateLayout = (ConstraintLayout) rootView;

      // Fails with ClassCastException if the layout's top-level element is not a ConstraintLayout.
      return new WalletCashWebActivityBinding((ConstraintLayout) rootView, page, root, stateLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
