/*
 * Holds references to the views of the wallet_login_pwd_setting layout: three EditTexts, three
 * ImageViews with ids iv_isshow_old, iv_isshow_new and iv_isshow_confirm, and six TextViews. Both
 * inflate overloads build the tree and hand its root to bind. bind looks up all 12 ids in a fixed
 * order and throws a NullPointerException naming the first one that is missing. The fields carry
 * no behavior, so any listeners or text handling are set up by whoever holds the binding.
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

/**
 * Fields are public and final, so callers read the views directly but cannot replace them after
 * bind.
 */
public final class WalletLoginPwdSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final EditText etOld;

  @NonNull
  public final ImageView ivIsshowConfirm;

  @NonNull
  public final ImageView ivIsshowNew;

  @NonNull
  public final ImageView ivIsshowOld;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUp;

  /**
   * Three EditText parameters and six TextView parameters share types, so reordering the arguments
   * at the call in bind would still compile and bind the wrong views, for example etNew into
   * etOld.
   */
  private WalletLoginPwdSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etConfirm, @NonNull EditText etNew, @NonNull EditText etOld,
      @NonNull ImageView ivIsshowConfirm, @NonNull ImageView ivIsshowNew,
      @NonNull ImageView ivIsshowOld, @NonNull TextView tvConfirm, @NonNull TextView tvNeedHelp,
      @NonNull TextView tvNew, @NonNull TextView tvOld, @NonNull TextView tvTips,
      @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.etConfirm = etConfirm;
    this.etNew = etNew;
    this.etOld = etOld;
    this.ivIsshowConfirm = ivIsshowConfirm;
    this.ivIsshowNew = ivIsshowNew;
    this.ivIsshowOld = ivIsshowOld;
    this.tvConfirm = tvConfirm;
    this.tvNeedHelp = tvNeedHelp;
    this.tvNew = tvNew;
    this.tvOld = tvOld;
    this.tvTips = tvTips;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletLoginPwdSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletLoginPwdSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the root without attaching it; the parent, if any, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.wallet_login_pwd_setting, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing an id throws even though its root is
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static WalletLoginPwdSettingBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups follow alphabetical field order, not screen order, so etConfirm is checked before
      // etOld, and a layout missing both reports et_confirm.
      id = R.id.et_confirm;
      EditText etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_new;
      EditText etNew = ViewBindings.findChildViewById(rootView, id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.et_old;
      EditText etOld = ViewBindings.findChildViewById(rootView, id);
      if (etOld == null) {
        break missingId;
      }

      // The three image ids follow the same old, new and confirm suffixes as the EditTexts, but
      // each is looked up on its own, with no pairing enforced here.
      id = R.id.iv_isshow_confirm;
      ImageView ivIsshowConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivIsshowConfirm == null) {
        break missingId;
      }

      id = R.id.iv_isshow_new;
      ImageView ivIsshowNew = ViewBindings.findChildViewById(rootView, id);
      if (ivIsshowNew == null) {
        break missingId;
      }

      id = R.id.iv_isshow_old;
      ImageView ivIsshowOld = ViewBindings.findChildViewById(rootView, id);
      if (ivIsshowOld == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_old;
      TextView tvOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Reached only after all 12 lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new WalletLoginPwdSettingBinding((ConstraintLayout) rootView, etConfirm, etNew, etOld,
          ivIsshowConfirm, ivIsshowNew, ivIsshowOld, tvConfirm, tvNeedHelp, tvNew, tvOld, tvTips,
          tvUp);
    }
    // id still holds the value set before the failing lookup, so if only tv_tips is absent, the
    // message names the tv_tips id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
