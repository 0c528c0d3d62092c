/*
 * Binds the wallet_symbol_item layout, a ConstraintLayout row with a symbol image and balance,
 * rate and symbol TextViews. inflate creates the tree and delegates to bind, which resolves the
 * children by id and throws on the first one that is absent. The root view is held twice: in the
 * private root field returned by getRoot and in the public rootView field.
 */
package com.caltenia.wallet.databinding;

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

import com.caltenia.wallet.R;

public final class WalletSymbolItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivSymbol;

  /**
   * The same object as root; it comes from the root view passed to bind, not from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvSymbol;

  private WalletSymbolItemBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivSymbol,
      @NonNull ConstraintLayout rootView, @NonNull TextView tvBalance, @NonNull TextView tvRate,
      @NonNull TextView tvSymbol) {
    this.root = root;
    this.ivSymbol = ivSymbol;
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvRate = tvRate;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the private root field, and the public rootView field holds the same view.
    return root;
  }

  @NonNull
  public static WalletSymbolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletSymbolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_symbol_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletSymbolItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_symbol;
      ImageView ivSymbol = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbol == null) {
        break missingId;
      }

      // A cast of the root itself, so it needs no null check and cannot cause the missing-view
      // error; a root of another class throws ClassCastException here instead.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root is cast a second time for the first argument, so root and rootView end up
      // referring to the same ConstraintLayout.
      return new WalletSymbolItemBinding((ConstraintLayout) rootView, ivSymbol, rootView_, tvBalance,
          tvRate, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
