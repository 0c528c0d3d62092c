/*
 * Inflates the wallet_new_deposit_activity layout and exposes its parts as final fields: a
 * StateLayout root, a DslTabLayout, a ViewPager and two plain View separators. inflate passes the
 * tree to bind, which casts the root first and then resolves the four children by id in order. It
 * builds the object through the private constructor only when all four are found. A missing child
 * stops bind with a NullPointerException naming the first absent id.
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

public final class WalletNewDepositActivityBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  /**
   * Same object as the root: bind fills both this field and rootView from one StateLayout cast.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final DslTabLayout tabWallet;

  /**
   * Typed as plain View, so any widget class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final ViewPager viewPager;

  private WalletNewDepositActivityBinding(@NonNull StateLayout rootView,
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
  public static WalletNewDepositActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletNewDepositActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_new_deposit_activity, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletNewDepositActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException even
      // when every child id exists.
      StateLayout stateLayout = (StateLayout) rootView;

      // id is set before each lookup, so after a break it still names the view that was not found.
      // For example, a missing viewPager leaves id equal to R.id.viewPager.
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

      return new WalletNewDepositActivityBinding((StateLayout) rootView, stateLayout, tabWallet,
          viewLine, viewLine2, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
