/*
 * Holds typed references to the views of the activity_safe_center layout, resolved once by bind.
 * The inflate overloads create the tree and hand it to bind. bind looks up each required id in
 * order and either returns a complete binding or throws a NullPointerException naming the first id
 * it could not find.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.wallet.R;

/**
 * Only bind can create an instance, so each field is a view already checked for null.
 */
public final class ActivitySafeCenterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each Group applies its visibility to the views it references, so hiding one hides that whole
   * row of views together.
   */
  @NonNull
  public final Group groupEmail;

  @NonNull
  public final Group groupGa;

  @NonNull
  public final Group groupPhone;

  @NonNull
  public final ImageView ivArrowByEmail;

  @NonNull
  public final ImageView ivArrowByPhone;

  @NonNull
  public final ImageView ivEyeByEmail;

  @NonNull
  public final ImageView ivEyeByPhone;

  @NonNull
  public final ImageView ivGa;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvFundPwd;

  @NonNull
  public final TextView tvGa;

  @NonNull
  public final TextView tvGaValue;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneValue;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvWithdrawAddress;

  /**
   * bind passes arguments in this exact order. Most parameters are ImageView or TextView, so a
   * mismatch swaps fields without any error.
   */
  private ActivitySafeCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupEmail, @NonNull Group groupGa, @NonNull Group groupPhone,
      @NonNull ImageView ivArrowByEmail, @NonNull ImageView ivArrowByPhone,
      @NonNull ImageView ivEyeByEmail, @NonNull ImageView ivEyeByPhone, @NonNull ImageView ivGa,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailValue, @NonNull TextView tvFundPwd,
      @NonNull TextView tvGa, @NonNull TextView tvGaValue, @NonNull TextView tvPhone,
      @NonNull TextView tvPhoneValue, @NonNull TextView tvPwd, @NonNull TextView tvWithdrawAddress) {
    this.rootView = rootView;
    this.groupEmail = groupEmail;
    this.groupGa = groupGa;
    this.groupPhone = groupPhone;
    this.ivArrowByEmail = ivArrowByEmail;
    this.ivArrowByPhone = ivArrowByPhone;
    this.ivEyeByEmail = ivEyeByEmail;
    this.ivEyeByPhone = ivEyeByPhone;
    this.ivGa = ivGa;
    this.tvEmail = tvEmail;
    this.tvEmailValue = tvEmailValue;
    this.tvFundPwd = tvFundPwd;
    this.tvGa = tvGa;
    this.tvGaValue = tvGaValue;
    this.tvPhone = tvPhone;
    this.tvPhoneValue = tvPhoneValue;
    this.tvPwd = tvPwd;
    this.tvWithdrawAddress = tvWithdrawAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafeCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that the returned root is the layout's own root and not
    // parent. parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_safe_center, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafeCenterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id holds the id of the current lookup, so a break leaves it naming the view that was
    // missing.
    missingId: {
      id = R.id.groupEmail;
      // R.id names here mix camelCase (groupEmail) and snake_case (tv_email). Each must match the
      // layout's id exactly, while the field names are camelCase either way.
      Group groupEmail = ViewBindings.findChildViewById(rootView, id);
      if (groupEmail == null) {
        break missingId;
      }

      id = R.id.groupGa;
      Group groupGa = ViewBindings.findChildViewById(rootView, id);
      if (groupGa == null) {
        break missingId;
      }

      id = R.id.groupPhone;
      Group groupPhone = ViewBindings.findChildViewById(rootView, id);
      if (groupPhone == null) {
        break missingId;
      }

      id = R.id.ivArrowByEmail;
      ImageView ivArrowByEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowByEmail == null) {
        break missingId;
      }

      id = R.id.ivArrowByPhone;
      ImageView ivArrowByPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowByPhone == null) {
        break missingId;
      }

      id = R.id.ivEyeByEmail;
      ImageView ivEyeByEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeByEmail == null) {
        break missingId;
      }

      id = R.id.ivEyeByPhone;
      ImageView ivEyeByPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivEyeByPhone == null) {
        break missingId;
      }

      id = R.id.ivGa;
      ImageView ivGa = ViewBindings.findChildViewById(rootView, id);
      if (ivGa == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_value;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tv_fund_pwd;
      TextView tvFundPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvFundPwd == null) {
        break missingId;
      }

      id = R.id.tv_ga;
      TextView tvGa = ViewBindings.findChildViewById(rootView, id);
      if (tvGa == null) {
        break missingId;
      }

      id = R.id.tv_ga_value;
      TextView tvGaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGaValue == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_value;
      TextView tvPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneValue == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      // Last check. If only tvWithdrawAddress is absent, every earlier lookup runs and succeeds
      // before the block is left with id set to R.id.tvWithdrawAddress.
      id = R.id.tvWithdrawAddress;
      TextView tvWithdrawAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAddress == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. A root that is not a ConstraintLayout still fails
      // here with a ClassCastException.
      return new ActivitySafeCenterBinding((ConstraintLayout) rootView, groupEmail, groupGa,
          groupPhone, ivArrowByEmail, ivArrowByPhone, ivEyeByEmail, ivEyeByPhone, ivGa, tvEmail,
          tvEmailValue, tvFundPwd, tvGa, tvGaValue, tvPhone, tvPhoneValue, tvPwd,
          tvWithdrawAddress);
    }
    // Converts the int id into its package:id/entry name so the exception message identifies the
    // layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
