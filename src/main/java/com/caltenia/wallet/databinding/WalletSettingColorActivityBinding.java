/*
 * Binds the wallet_setting_color_activity layout, a ConstraintLayout root, to two checkboxes, two
 * inner ConstraintLayouts and two images, set out as green/red and red/green pairs. inflate
 * creates the tree from the layout and then delegates to bind. bind resolves the six children in a
 * fixed order and builds the instance only when all six are present.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.wallet.R;

public final class WalletSettingColorActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbGreenRed;

  @NonNull
  public final AppCompatCheckBox cbRedGreen;

  @NonNull
  public final ConstraintLayout clGreen;

  @NonNull
  public final ConstraintLayout clRed;

  @NonNull
  public final ImageView ivGreenRed;

  @NonNull
  public final ImageView ivRedGreen;

  private WalletSettingColorActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbGreenRed, @NonNull AppCompatCheckBox cbRedGreen,
      @NonNull ConstraintLayout clGreen, @NonNull ConstraintLayout clRed,
      @NonNull ImageView ivGreenRed, @NonNull ImageView ivRedGreen) {
    this.rootView = rootView;
    this.cbGreenRed = cbGreenRed;
    this.cbRedGreen = cbRedGreen;
    this.clGreen = clGreen;
    this.clRed = clRed;
    this.ivGreenRed = ivGreenRed;
    this.ivRedGreen = ivRedGreen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletSettingColorActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the tree unattached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletSettingColorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so that attachment is done by addView below, and only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.wallet_setting_color_activity, parent, false);
    // parent is nullable in the signature, but this branch dereferences it, so callers passing
    // true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletSettingColorActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view, so only
    // one missing id is reported even if several are absent.
    missingId: {
      id = R.id.cb_green_red;
      AppCompatCheckBox cbGreenRed = ViewBindings.findChildViewById(rootView, id);
      if (cbGreenRed == null) {
        break missingId;
      }

      id = R.id.cb_red_green;
      AppCompatCheckBox cbRedGreen = ViewBindings.findChildViewById(rootView, id);
      if (cbRedGreen == null) {
        break missingId;
      }

      id = R.id.clGreen;
      ConstraintLayout clGreen = ViewBindings.findChildViewById(rootView, id);
      if (clGreen == null) {
        break missingId;
      }

      id = R.id.clRed;
      ConstraintLayout clRed = ViewBindings.findChildViewById(rootView, id);
      if (clRed == null) {
        break missingId;
      }

      id = R.id.iv_green_red;
      ImageView ivGreenRed = ViewBindings.findChildViewById(rootView, id);
      if (ivGreenRed == null) {
        break missingId;
      }

      id = R.id.iv_red_green;
      ImageView ivRedGreen = ViewBindings.findChildViewById(rootView, id);
      if (ivRedGreen == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout raises
      // ClassCastException here instead of the missing-view error.
      return new WalletSettingColorActivityBinding((ConstraintLayout) rootView, cbGreenRed,
          cbRedGreen, clGreen, clRed, ivGreenRed, ivRedGreen);
    }
    // getResourceName gives the full package:type/entry name of the id, and that name is added to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
