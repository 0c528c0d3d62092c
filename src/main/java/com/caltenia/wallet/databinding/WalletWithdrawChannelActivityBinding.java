/*
 * Gives typed access to the wallet_withdraw_channel_activity layout, whose root is a StateLayout,
 * and to the two TextViews under it. inflate builds the tree and bind resolves the views. The root
 * is stored twice, as rootView and as the public stateLayout field, so both refer to one object.
 * Only the two TextViews are looked up, and a missing one makes bind throw with its ID name.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.caltenia.wallet.R;

public final class WalletWithdrawChannelActivityBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  /**
   * The same object as rootView, because bind casts the root itself rather than looking it up by
   * ID.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvFiatTrading;

  @NonNull
  public final TextView tvSymbolAddress;

  private WalletWithdrawChannelActivityBinding(@NonNull StateLayout rootView,
      @NonNull StateLayout stateLayout, @NonNull TextView tvFiatTrading,
      @NonNull TextView tvSymbolAddress) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
    this.tvFiatTrading = tvFiatTrading;
    this.tvSymbolAddress = tvSymbolAddress;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletWithdrawChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWithdrawChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the StateLayout root, not parent, is returned and
    // can be cast in bind. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.wallet_withdraw_channel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletWithdrawChannelActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Not a lookup, so no null check. The cast throws ClassCastException at once if the root is
      // not a StateLayout.
      StateLayout stateLayout = (StateLayout) rootView;

      id = R.id.tv_fiat_trading;
      TextView tvFiatTrading = ViewBindings.findChildViewById(rootView, id);
      if (tvFiatTrading == null) {
        break missingId;
      }

      id = R.id.tv_symbol_address;
      TextView tvSymbolAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolAddress == null) {
        break missingId;
      }

      // rootView and stateLayout are passed as one object, so getRoot and the stateLayout field
      // give the same view.
      return new WalletWithdrawChannelActivityBinding((StateLayout) rootView, stateLayout,
          tvFiatTrading, tvSymbolAddress);
    }
    // Only the two TextView IDs can reach this point, since the root itself is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
