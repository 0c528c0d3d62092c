/*
 * Gives typed access to the wallet_recharge_activity layout, whose root is a ScrollView. The
 * layout holds two nested ConstraintLayouts, an EditText, a Group, four ImageViews, a StateLayout
 * and thirteen TextViews. inflate creates the tree and hands it to bind. bind resolves the
 * twenty-two child ids one after another and throws on the first that is absent. Every field is
 * final and set once by the private constructor, so each holds a non-null view for the life of the
 * object.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.caltenia.wallet.R;

/**
 * The layout root is a ScrollView, so getRoot returns that type and bind casts to it.
 */
public final class WalletRechargeActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintPic;

  @NonNull
  public final ConstraintLayout constraintReplyFront;

  @NonNull
  public final EditText etMoney;

  /**
   * Changing this Group's visibility changes every view it references in the layout, which lets
   * one call show or hide them together.
   */
  @NonNull
  public final Group groupUdun;

  @NonNull
  public final ImageView ivAddressMore;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivPicFront;

  /**
   * Looked up like the platform views, so a view with this id that is not a StateLayout throws
   * ClassCastException during bind.
   */
  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddressValue1;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPicFront;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final TextView tvRechargeTips;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolValue;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so only bind creates instances, and only after every lookup has found its view.
   */
  private WalletRechargeActivityBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintPic, @NonNull ConstraintLayout constraintReplyFront,
      @NonNull EditText etMoney, @NonNull Group groupUdun, @NonNull ImageView ivAddressMore,
      @NonNull ImageView ivCode, @NonNull ImageView ivCopy, @NonNull ImageView ivPicFront,
      @NonNull StateLayout stateLayout, @NonNull TextView tvAddress1,
      @NonNull TextView tvAddressValue1, @NonNull TextView tvError, @NonNull TextView tvMoney,
      @NonNull TextView tvPicFront, @NonNull TextView tvPicTitle, @NonNull TextView tvRechargeTips,
      @NonNull TextView tvSave, @NonNull TextView tvSymbol, @NonNull TextView tvSymbolValue,
      @NonNull TextView tvTips, @NonNull TextView tvUnit, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.constraintPic = constraintPic;
    this.constraintReplyFront = constraintReplyFront;
    this.etMoney = etMoney;
    this.groupUdun = groupUdun;
    this.ivAddressMore = ivAddressMore;
    this.ivCode = ivCode;
    this.ivCopy = ivCopy;
    this.ivPicFront = ivPicFront;
    this.stateLayout = stateLayout;
    this.tvAddress1 = tvAddress1;
    this.tvAddressValue1 = tvAddressValue1;
    this.tvError = tvError;
    this.tvMoney = tvMoney;
    this.tvPicFront = tvPicFront;
    this.tvPicTitle = tvPicTitle;
    this.tvRechargeTips = tvRechargeTips;
    this.tvSave = tvSave;
    this.tvSymbol = tvSymbol;
    this.tvSymbolValue = tvSymbolValue;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_width and layout_height cannot be turned into LayoutParams
   * until the view is added to a container.
   */
  @NonNull
  public static WalletRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the ScrollView itself instead of the parent; a given parent
    // still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.wallet_recharge_activity, parent, false);
    // Attaching is done here after inflation; passing true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from either inflate overload or from other code, as long as its root is a
   * ScrollView and all twenty-two ids sit somewhere below it.
   */
  @NonNull
  public static WalletRechargeActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block with id still set to the id being tried. If
    // tv_error is missing, the eleven lookups before it succeed, id stays at R.id.tv_error and the
    // message names that view. Later ids are never checked, so only the first absent view is
    // reported.
    missingId: {
      id = R.id.constraint_pic;
      // Views are found at any depth below rootView but never the root itself; a view with this id
      // but the wrong class throws ClassCastException on assignment rather than giving null.
      ConstraintLayout constraintPic = ViewBindings.findChildViewById(rootView, id);
      if (constraintPic == null) {
        break missingId;
      }

      id = R.id.constraint_reply_front;
      ConstraintLayout constraintReplyFront = ViewBindings.findChildViewById(rootView, id);
      if (constraintReplyFront == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.group_udun;
      Group groupUdun = ViewBindings.findChildViewById(rootView, id);
      if (groupUdun == null) {
        break missingId;
      }

      id = R.id.iv_address_more;
      ImageView ivAddressMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressMore == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_pic_front;
      ImageView ivPicFront = ViewBindings.findChildViewById(rootView, id);
      if (ivPicFront == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      StateLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_address_value1;
      TextView tvAddressValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue1 == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pic_front;
      TextView tvPicFront = ViewBindings.findChildViewById(rootView, id);
      if (tvPicFront == null) {
        break missingId;
      }

      id = R.id.tv_pic_title;
      TextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tips;
      TextView tvRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTips == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_symbol_value;
      TextView tvSymbolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolValue == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found a view; the cast requires the root itself
      // to be a ScrollView.
      return new WalletRechargeActivityBinding((ScrollView) rootView, constraintPic,
          constraintReplyFront, etMoney, groupUdun, ivAddressMore, ivCode, ivCopy, ivPicFront,
          stateLayout, tvAddress1, tvAddressValue1, tvError, tvMoney, tvPicFront, tvPicTitle,
          tvRechargeTips, tvSave, tvSymbol, tvSymbolValue, tvTips, tvUnit, tvUp);
    }
    // Resolves the numeric id to a name such as com.caltenia.wallet:id/tv_up for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a layout edit that removes or renames an id fails
    // as soon as bind runs, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
