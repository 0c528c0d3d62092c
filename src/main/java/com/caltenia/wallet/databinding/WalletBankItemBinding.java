/*
 * Binds the wallet_bank_item layout and keeps its ConstraintLayout root and four required children
 * as final fields: two images and two text views. inflate builds the tree, and bind resolves every
 * child by id, throwing on the first absent one. A successful bind therefore leaves no field null.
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

public final class WalletBankItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDelet;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNum;

  /**
   * Reached only from bind, after ivBg, ivDelet, tvBankName and tvBankNum were all found.
   */
  private WalletBankItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivDelet, @NonNull TextView tvBankName, @NonNull TextView tvBankNum) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivDelet = ivDelet;
    this.tvBankName = tvBankName;
    this.tvBankNum = tvBankNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built detached and the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBankItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order ivBg, ivDelet, tvBankName, tvBankNum. If both ivDelet and tvBankNum
    // were absent, the error names ivDelet, because id is set just before each lookup and the
    // first break wins.
    missingId: {
      id = R.id.ivBg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDelet;
      ImageView ivDelet = ViewBindings.findChildViewById(rootView, id);
      if (ivDelet == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvBankNum;
      TextView tvBankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNum == null) {
        break missingId;
      }

      return new WalletBankItemBinding((ConstraintLayout) rootView, ivBg, ivDelet, tvBankName,
          tvBankNum);
    }
    // id here is the last value assigned before the break, turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
