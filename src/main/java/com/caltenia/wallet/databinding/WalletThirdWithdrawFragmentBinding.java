/*
 * Binds the wallet_third_withdraw_fragment layout, whose root is a StateLayout, to two
 * RecyclerViews, a RelativeLayout, a ThirdWithdrawView and a TextView. inflate produces the tree
 * and defers to bind. bind looks up each child by id in a fixed order and builds the binding only
 * when all are found; otherwise it throws, naming the first absent id. The root is held twice, as
 * the private rootView returned by getRoot and as the public statusLayout.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.caltenia.base.views.wallet.ThirdWithdrawView;
import com.caltenia.wallet.R;

public final class WalletThirdWithdrawFragmentBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerWay;

  @NonNull
  public final RelativeLayout rlSymbol;

  /**
   * The same StateLayout as rootView, obtained from the root by cast rather than by id.
   */
  @NonNull
  public final StateLayout statusLayout;

  @NonNull
  public final ThirdWithdrawView thirdWithdrawView;

  @NonNull
  public final TextView tvUp;

  private WalletThirdWithdrawFragmentBinding(@NonNull StateLayout rootView,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerWay,
      @NonNull RelativeLayout rlSymbol, @NonNull StateLayout statusLayout,
      @NonNull ThirdWithdrawView thirdWithdrawView, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.recyclerWay = recyclerWay;
    this.rlSymbol = rlSymbol;
    this.statusLayout = statusLayout;
    this.thirdWithdrawView = thirdWithdrawView;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    // Typed as StateLayout so callers can use the root's StateLayout methods without casting.
    return rootView;
  }

  @NonNull
  public static WalletThirdWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletThirdWithdrawFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a given parent only contributes layout params.
    View root = inflater.inflate(R.layout.wallet_third_withdraw_fragment, parent, false);
    // A true flag needs a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletThirdWithdrawFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerWay;
      RecyclerView recyclerWay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWay == null) {
        break missingId;
      }

      id = R.id.rlSymbol;
      RelativeLayout rlSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rlSymbol == null) {
        break missingId;
      }

      // A cast of the root placed between lookups; it has no null check and leaves id unchanged,
      // so a wrong root type shows up here as ClassCastException, not as the missing-view error.
      StateLayout statusLayout = (StateLayout) rootView;

      id = R.id.thirdWithdrawView;
      ThirdWithdrawView thirdWithdrawView = ViewBindings.findChildViewById(rootView, id);
      if (thirdWithdrawView == null) {
        break missingId;
      }

      id = R.id.tvUp;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The root is cast again, so rootView and statusLayout end up as the same object.
      return new WalletThirdWithdrawFragmentBinding((StateLayout) rootView, recycler, recyclerWay,
          rlSymbol, statusLayout, thirdWithdrawView, tvUp);
    }
    // id holds the last id assigned before the break, which is the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
