/*
 * Binds the fiat_currency_recharge_fragment layout, whose root is a StateLayout rather than a
 * ConstraintLayout. inflate builds the tree and passes its root to bind, which looks up
 * twenty-three required children by id and then passes the root twice, as rootView and as
 * statusLayout, with those children to the private constructor. Lookups stop at the first null and
 * throw NullPointerException naming that id, so a binding only exists when the layout has every
 * view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.caltenia.wallet.R;

/**
 * Twenty-four public final fields, each set once by the constructor; statusLayout is the same
 * object as the private rootView.
 */
public final class FiatCurrencyRechargeFragmentBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintCustomer;

  @NonNull
  public final ConstraintLayout constraintInput;

  @NonNull
  public final ConstraintLayout constraintPic;

  @NonNull
  public final ConstraintLayout constraintReplyFront;

  @NonNull
  public final EditText etAmount;

  /**
   * A Guideline is a ConstraintLayout helper that draws nothing, yet bind still requires it, so
   * removing it from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guildline;

  @NonNull
  public final ShapeableImageView ivCustomer;

  @NonNull
  public final ImageView ivPicFront;

  @NonNull
  public final ShapeableImageView ivTelegram;

  /**
   * Typed as plain View, so any widget with id line satisfies the lookup.
   */
  @NonNull
  public final View line;

  /**
   * Set to the root itself, so statusLayout and getRoot() return the same StateLayout and state
   * changes made through either apply to this layout's root.
   */
  @NonNull
  public final StateLayout statusLayout;

  @NonNull
  public final TextView tvBottomRemark;

  @NonNull
  public final TextView tvChargeSelect;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvPicFront;

  @NonNull
  public final TextView tvRechargeMoney;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTelegram;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUpRemark;

  @NonNull
  public final TextView tvUpTitle;

  /**
   * Arguments follow field order; bind passes the root both as rootView and as statusLayout.
   */
  private FiatCurrencyRechargeFragmentBinding(@NonNull StateLayout rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintCustomer,
      @NonNull ConstraintLayout constraintInput, @NonNull ConstraintLayout constraintPic,
      @NonNull ConstraintLayout constraintReplyFront, @NonNull EditText etAmount,
      @NonNull Guideline guildline, @NonNull ShapeableImageView ivCustomer,
      @NonNull ImageView ivPicFront, @NonNull ShapeableImageView ivTelegram, @NonNull View line,
      @NonNull StateLayout statusLayout, @NonNull TextView tvBottomRemark,
      @NonNull TextView tvChargeSelect, @NonNull TextView tvCustomer,
      @NonNull TextView tvCustomerTitle, @NonNull TextView tvError, @NonNull TextView tvPicFront,
      @NonNull TextView tvRechargeMoney, @NonNull TextView tvSymbol, @NonNull TextView tvTelegram,
      @NonNull TextView tvUp, @NonNull TextView tvUpRemark, @NonNull TextView tvUpTitle) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintCustomer = constraintCustomer;
    this.constraintInput = constraintInput;
    this.constraintPic = constraintPic;
    this.constraintReplyFront = constraintReplyFront;
    this.etAmount = etAmount;
    this.guildline = guildline;
    this.ivCustomer = ivCustomer;
    this.ivPicFront = ivPicFront;
    this.ivTelegram = ivTelegram;
    this.line = line;
    this.statusLayout = statusLayout;
    this.tvBottomRemark = tvBottomRemark;
    this.tvChargeSelect = tvChargeSelect;
    this.tvCustomer = tvCustomer;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvError = tvError;
    this.tvPicFront = tvPicFront;
    this.tvRechargeMoney = tvRechargeMoney;
    this.tvSymbol = tvSymbol;
    this.tvTelegram = tvTelegram;
    this.tvUp = tvUp;
    this.tvUpRemark = tvUpRemark;
    this.tvUpTitle = tvUpTitle;
  }

  /**
   * Returns StateLayout, so callers can use its API on the root without casting.
   */
  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and must be attached by
   * the caller.
   */
  @NonNull
  public static FiatCurrencyRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiatCurrencyRechargeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root must be a StateLayout, since bind casts it; with attachToRoot false the
    // inflater returns that root rather than parent.
    View root = inflater.inflate(R.layout.fiat_currency_recharge_fragment, parent, false);
    // parent must be non-null here, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiatCurrencyRechargeFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // First missing view wins: ids are tried in field order, so if et_amount and tv_up are both
    // absent, id stops at et_amount and the message names it.
    missingId: {
      id = R.id.constraintBottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraintCustomer;
      ConstraintLayout constraintCustomer = ViewBindings.findChildViewById(rootView, id);
      if (constraintCustomer == null) {
        break missingId;
      }

      id = R.id.constraint_input;
      ConstraintLayout constraintInput = ViewBindings.findChildViewById(rootView, id);
      if (constraintInput == null) {
        break missingId;
      }

      id = R.id.constraint_pic;
      ConstraintLayout constraintPic = ViewBindings.findChildViewById(rootView, id);
      if (constraintPic == null) {
        break missingId;
      }

      id = R.id.constraint_reply_front;
      ConstraintLayout constraintReplyFront = ViewBindings.findChildViewById(rootView, id);
      if (constraintReplyFront == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.guildline;
      // The id keeps the layout's spelling guildline; the lookup matches ids exactly.
      Guideline guildline = ViewBindings.findChildViewById(rootView, id);
      if (guildline == null) {
        break missingId;
      }

      id = R.id.iv_customer;
      // The inferred type adds a cast, so a view with this id that is not a ShapeableImageView
      // throws ClassCastException here instead of taking the missing-view path.
      ShapeableImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.iv_pic_front;
      ImageView ivPicFront = ViewBindings.findChildViewById(rootView, id);
      if (ivPicFront == null) {
        break missingId;
      }

      id = R.id.iv_telegram;
      ShapeableImageView ivTelegram = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegram == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is used directly, so this step cannot fail.
      StateLayout statusLayout = (StateLayout) rootView;

      id = R.id.tvBottomRemark;
      TextView tvBottomRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomRemark == null) {
        break missingId;
      }

      id = R.id.tv_charge_select;
      TextView tvChargeSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvChargeSelect == null) {
        break missingId;
      }

      id = R.id.tv_customer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tv_customer_title;
      TextView tvCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_pic_front;
      TextView tvPicFront = ViewBindings.findChildViewById(rootView, id);
      if (tvPicFront == null) {
        break missingId;
      }

      id = R.id.tv_recharge_money;
      TextView tvRechargeMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeMoney == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_telegram;
      TextView tvTelegram = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegram == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // tvUpRemark and tvBottomRemark use camelCase ids while most others are snake case, and each
      // must match the layout exactly.
      id = R.id.tvUpRemark;
      TextView tvUpRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvUpRemark == null) {
        break missingId;
      }

      id = R.id.tv_up_title;
      TextView tvUpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTitle == null) {
        break missingId;
      }

      // Runs only when all twenty-three lookups succeeded; the cast to StateLayout comes after
      // them, so a different root type gives ClassCastException rather than the missing-view
      // message.
      return new FiatCurrencyRechargeFragmentBinding((StateLayout) rootView, constraintBottom,
          constraintCustomer, constraintInput, constraintPic, constraintReplyFront, etAmount,
          guildline, ivCustomer, ivPicFront, ivTelegram, line, statusLayout, tvBottomRemark,
          tvChargeSelect, tvCustomer, tvCustomerTitle, tvError, tvPicFront, tvRechargeMoney,
          tvSymbol, tvTelegram, tvUp, tvUpRemark, tvUpTitle);
    }
    // id holds the lookup that returned null. Its resource name, such as
    // "com.caltenia.wallet:id/tv_error", goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
