/*
 * Links the wallet_bind_phone layout to typed references for its ConstraintLayout root and twelve
 * required child views. Callers can inflate a fresh tree through either inflate overload, since
 * both end in bind, or pass an already-inflated root straight to bind. bind resolves every child
 * id in a fixed order and builds the immutable holder only if all twelve are present. Otherwise it
 * throws before any instance exists, so a returned binding never holds a null view.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.wallet.R;

public final class WalletBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvChooseCountry;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPhoneTitle;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private WalletBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivIcon, @NonNull TextView tvChooseCountry, @NonNull TextView tvCode,
      @NonNull TextView tvNeedHelp, @NonNull TextView tvPhone, @NonNull TextView tvPhoneHint,
      @NonNull TextView tvPhoneTitle, @NonNull TextView tvSendCode, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivIcon = ivIcon;
    this.tvChooseCountry = tvChooseCountry;
    this.tvCode = tvCode;
    this.tvNeedHelp = tvNeedHelp;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPhoneTitle = tvPhoneTitle;
    this.tvSendCode = tvSendCode;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams, and the
    // view is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build matching LayoutParams, but attachToRoot
    // stays false. With true, inflate would return the parent instead of the new root, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.wallet_bind_phone, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBindPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block. That skips the constructor and lands on
    // the throw below, with id still holding the identifier that was not found.
    missingId: {
      id = R.id.constraint;
      // findChildViewById searches only the descendants of rootView, never rootView itself, and
      // returns null when nothing matches.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_choose_country;
      TextView tvChooseCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseCountry == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The cast requires the layout's top-level element to be a ConstraintLayout; any other type
      // fails here with ClassCastException.
      return new WalletBindPhoneBinding((ConstraintLayout) rootView, constraint, etCode, etPhone,
          ivIcon, tvChooseCountry, tvCode, tvNeedHelp, tvPhone, tvPhoneHint, tvPhoneTitle,
          tvSendCode, tvUp);
    }
    // Example: if constraint and et_code resolve but et_phone does not, id is R.id.et_phone and
    // the message ends with its full name in package:id/et_phone form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
