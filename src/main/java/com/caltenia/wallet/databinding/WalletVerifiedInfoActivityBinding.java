/*
 * Gives typed access to the 24 views of the wallet_verified_info_activity layout, whose root is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * looks up each view by ID in a fixed order and hands all of them to the private constructor. If
 * any view is missing, bind throws, so a returned instance never holds a null field. The fields
 * are final and never reassigned, so the same instance can be reused for as long as its view tree
 * lives.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.base.views.FormEditText;
import com.caltenia.wallet.R;

/**
 * The constructor is private, so instances come only from bind or from the inflate methods that
 * call it; nothing can build one with views that were not found.
 */
public final class WalletVerifiedInfoActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout instead of a
   * plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPicFront;

  @NonNull
  public final ConstraintLayout constraintPicReverse;

  @NonNull
  public final ConstraintLayout constraintPicSelfie;

  @NonNull
  public final ConstraintLayout constraintReplyFront;

  @NonNull
  public final ConstraintLayout constraintReplyReverse;

  @NonNull
  public final ConstraintLayout constraintReplySelfie;

  @NonNull
  public final TextView driverLicense;

  /**
   * Typed as FormEditText, not EditText like etName, so callers get that subclass's own members
   * without a cast.
   */
  @NonNull
  public final FormEditText etIdNumber;

  @NonNull
  public final EditText etName;

  /**
   * A ConstraintLayout Group sets its visibility on every view it references in the layout, so
   * callers can show or hide that whole set through this one field; simpleVerify works the same
   * way.
   */
  @NonNull
  public final Group groupReverse;

  @NonNull
  public final TextView idCard;

  @NonNull
  public final ImageView ivPicFront;

  @NonNull
  public final ImageView ivPicReverse;

  @NonNull
  public final ImageView ivPicSelfie;

  @NonNull
  public final TextView others;

  @NonNull
  public final TextView passport;

  @NonNull
  public final Group simpleVerify;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPictureFront;

  @NonNull
  public final TextView tvPictureReverse;

  @NonNull
  public final TextView tvPictureSelfie;

  /**
   * Stores the references exactly as passed, with no null checks of its own; bind has already
   * rejected any missing view before it gets here.
   */
  private WalletVerifiedInfoActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPicFront, @NonNull ConstraintLayout constraintPicReverse,
      @NonNull ConstraintLayout constraintPicSelfie,
      @NonNull ConstraintLayout constraintReplyFront,
      @NonNull ConstraintLayout constraintReplyReverse,
      @NonNull ConstraintLayout constraintReplySelfie, @NonNull TextView driverLicense,
      @NonNull FormEditText etIdNumber, @NonNull EditText etName, @NonNull Group groupReverse,
      @NonNull TextView idCard, @NonNull ImageView ivPicFront, @NonNull ImageView ivPicReverse,
      @NonNull ImageView ivPicSelfie, @NonNull TextView others, @NonNull TextView passport,
      @NonNull Group simpleVerify, @NonNull DslTabLayout tablayout, @NonNull TextView tvError,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvPictureFront,
      @NonNull TextView tvPictureReverse, @NonNull TextView tvPictureSelfie) {
    this.rootView = rootView;
    this.constraintPicFront = constraintPicFront;
    this.constraintPicReverse = constraintPicReverse;
    this.constraintPicSelfie = constraintPicSelfie;
    this.constraintReplyFront = constraintReplyFront;
    this.constraintReplyReverse = constraintReplyReverse;
    this.constraintReplySelfie = constraintReplySelfie;
    this.driverLicense = driverLicense;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.groupReverse = groupReverse;
    this.idCard = idCard;
    this.ivPicFront = ivPicFront;
    this.ivPicReverse = ivPicReverse;
    this.ivPicSelfie = ivPicSelfie;
    this.others = others;
    this.passport = passport;
    this.simpleVerify = simpleVerify;
    this.tablayout = tablayout;
    this.tvError = tvError;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvPictureFront = tvPictureFront;
    this.tvPictureReverse = tvPictureReverse;
    this.tvPictureSelfie = tvPictureSelfie;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletVerifiedInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build layout params for, so the layout_*
    // attributes on the layout's root element are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletVerifiedInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, because attaching inside inflate would return the
    // parent rather than the layout's own root, which bind needs. Passing parent still lets the
    // inflater build layout params that suit it.
    View root = inflater.inflate(R.layout.wallet_verified_info_activity, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so a view missing from the freshly inflated layout throws
    // before the caller gets a binding.
    return bind(root);
  }

  @NonNull
  public static WalletVerifiedInfoActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported. For example, if both driverLicense and
      // tv_error are missing, the error names driverLicense, because its lookup comes first and
      // ends the block.
      id = R.id.constraint_pic_front;
      // findChildViewById searches the views under rootView and returns null when no view has this
      // ID, which is what each check below tests.
      ConstraintLayout constraintPicFront = ViewBindings.findChildViewById(rootView, id);
      if (constraintPicFront == null) {
        break missingId;
      }

      id = R.id.constraint_pic_reverse;
      ConstraintLayout constraintPicReverse = ViewBindings.findChildViewById(rootView, id);
      if (constraintPicReverse == null) {
        break missingId;
      }

      id = R.id.constraint_pic_selfie;
      ConstraintLayout constraintPicSelfie = ViewBindings.findChildViewById(rootView, id);
      if (constraintPicSelfie == null) {
        break missingId;
      }

      id = R.id.constraint_reply_front;
      ConstraintLayout constraintReplyFront = ViewBindings.findChildViewById(rootView, id);
      if (constraintReplyFront == null) {
        break missingId;
      }

      id = R.id.constraint_reply_reverse;
      ConstraintLayout constraintReplyReverse = ViewBindings.findChildViewById(rootView, id);
      if (constraintReplyReverse == null) {
        break missingId;
      }

      id = R.id.constraint_reply_selfie;
      ConstraintLayout constraintReplySelfie = ViewBindings.findChildViewById(rootView, id);
      if (constraintReplySelfie == null) {
        break missingId;
      }

      id = R.id.driverLicense;
      TextView driverLicense = ViewBindings.findChildViewById(rootView, id);
      if (driverLicense == null) {
        break missingId;
      }

      id = R.id.et_id_number;
      FormEditText etIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdNumber == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.group_reverse;
      Group groupReverse = ViewBindings.findChildViewById(rootView, id);
      if (groupReverse == null) {
        break missingId;
      }

      id = R.id.idCard;
      TextView idCard = ViewBindings.findChildViewById(rootView, id);
      if (idCard == null) {
        break missingId;
      }

      id = R.id.iv_pic_front;
      ImageView ivPicFront = ViewBindings.findChildViewById(rootView, id);
      if (ivPicFront == null) {
        break missingId;
      }

      id = R.id.iv_pic_reverse;
      ImageView ivPicReverse = ViewBindings.findChildViewById(rootView, id);
      if (ivPicReverse == null) {
        break missingId;
      }

      id = R.id.iv_pic_selfie;
      ImageView ivPicSelfie = ViewBindings.findChildViewById(rootView, id);
      if (ivPicSelfie == null) {
        break missingId;
      }

      id = R.id.others;
      TextView others = ViewBindings.findChildViewById(rootView, id);
      if (others == null) {
        break missingId;
      }

      id = R.id.passport;
      TextView passport = ViewBindings.findChildViewById(rootView, id);
      if (passport == null) {
        break missingId;
      }

      id = R.id.simple_verify;
      Group simpleVerify = ViewBindings.findChildViewById(rootView, id);
      if (simpleVerify == null) {
        break missingId;
      }

      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_picture_front;
      TextView tvPictureFront = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureFront == null) {
        break missingId;
      }

      id = R.id.tv_picture_reverse;
      TextView tvPictureReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureReverse == null) {
        break missingId;
      }

      id = R.id.tv_picture_selfie;
      TextView tvPictureSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureSelfie == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout, even when every child was found.
      return new WalletVerifiedInfoActivityBinding((ConstraintLayout) rootView, constraintPicFront,
          constraintPicReverse, constraintPicSelfie, constraintReplyFront, constraintReplyReverse,
          constraintReplySelfie, driverLicense, etIdNumber, etName, groupReverse, idCard, ivPicFront,
          ivPicReverse, ivPicSelfie, others, passport, simpleVerify, tablayout, tvError, tvId,
          tvName, tvPictureFront, tvPictureReverse, tvPictureSelfie);
    }
    // id still holds the ID that failed. getResourceName turns it into the package:type/entry
    // form, so a missing tv_error yields a name ending in id/tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a layout that lacks a view fails here with its name in
    // the message, not later at some unrelated use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
