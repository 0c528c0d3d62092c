/*
 * Holds typed references to the address field, paste controls, container and title of the
 * item_wallet_third_address layout. inflate builds the tree and hands the root to bind. bind
 * checks five IDs in order (etAddress, llPaste, rlCountent, tvPaste, tvTitle) and returns a
 * binding or throws, naming the first one missing. The root must be a ConstraintLayout, checked by
 * a cast once all lookups succeed.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class ItemWalletThirdAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final LinearLayout llPaste;

  @NonNull
  public final LinearLayout rlCountent;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvTitle;

  private ItemWalletThirdAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddress, @NonNull LinearLayout llPaste, @NonNull LinearLayout rlCountent,
      @NonNull TextView tvPaste, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.llPaste = llPaste;
    this.rlCountent = rlCountent;
    this.tvPaste = tvPaste;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletThirdAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletThirdAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build matching layout params for the root. Attachment is
    // done below instead, so bind receives the inflated root, and attachToParent true with a null
    // parent throws.
    View root = inflater.inflate(R.layout.item_wallet_third_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletThirdAddressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so the failure path can report it; with etAddress present
      // and llPaste absent, the message names llPaste.
      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.llPaste;
      LinearLayout llPaste = ViewBindings.findChildViewById(rootView, id);
      if (llPaste == null) {
        break missingId;
      }

      id = R.id.rlCountent;
      LinearLayout rlCountent = ViewBindings.findChildViewById(rootView, id);
      if (rlCountent == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemWalletThirdAddressBinding((ConstraintLayout) rootView, etAddress, llPaste,
          rlCountent, tvPaste, tvTitle);
    }
    // getResourceName turns the remembered integer ID into its full resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
