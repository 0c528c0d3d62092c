/*
 * Wraps a layout whose root is a single RadioButton; inflate builds it and bind checks and casts
 * it, with no child lookups.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltenia.wallet.R;

public final class WalletRadioButtonBinding implements ViewBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton rb;

  private WalletRadioButtonBinding(@NonNull RadioButton rootView, @NonNull RadioButton rb) {
    this.rootView = rootView;
    this.rb = rb;
  }

  @Override
  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletRadioButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletRadioButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_radio_button, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletRadioButtonBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView; a view that is not a RadioButton
    // throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rb and rootView end up as the same object, since the root is the only view to bind.
    RadioButton rb = (RadioButton) rootView;

    return new WalletRadioButtonBinding((RadioButton) rootView, rb);
  }
}
