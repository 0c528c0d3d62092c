/*
 * Inflates the wallet_verified_activity layout, or wraps an already inflated one, and returns an
 * object whose public final fields hold that layout's child views, each typed as the class the
 * code expects. Both inflate overloads funnel into bind. bind looks every view up by id in a fixed
 * order and passes them all to the private constructor, so an instance exists only when every
 * lookup succeeded. The instance holds no state beyond these references, which are set once and
 * never reassigned. getRoot returns the layout's root, a ConstraintLayout, alongside the fields.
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
 * Implements ViewBinding, whose contract is getRoot; instances come only from bind, since the
 * constructor is private.
 */
public final class WalletVerifiedActivityBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot; bind casts the inflated root
   * to ConstraintLayout, so a layout whose root is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and annotated NonNull, and bind enforces that by throwing
   * before construction if any of them is missing, so callers need no null checks on these
   * references.
   */
  @NonNull
  public final ConstraintLayout constraintCountry;

  @NonNull
  public final ConstraintLayout constraintNotPass;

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
  public final EditText etAccount;

  /**
   * Typed as FormEditText rather than plain EditText; bind's assignment casts the found view to
   * that type, so the layout must declare this id with that class or a subclass.
   */
  @NonNull
  public final FormEditText etIdNumber;

  @NonNull
  public final EditText etName;

  /**
   * A ConstraintLayout Group applies changes such as visibility to the views it references
   * together; which views those are is set in the layout, not here.
   */
  @NonNull
  public final Group groupReverse;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPicFront;

  @NonNull
  public final ImageView ivPicReverse;

  @NonNull
  public final ImageView ivPicSelfie;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCurrentEntrust;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvError1;

  @NonNull
  public final TextView tvError2;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTips;

  @NonNull
  public final TextView tvNotPass;

  @NonNull
  public final TextView tvPicFront;

  @NonNull
  public final TextView tvPicReverse;

  @NonNull
  public final TextView tvPicSelfie;

  @NonNull
  public final TextView tvPictureFront;

  @NonNull
  public final TextView tvPictureReverse;

  @NonNull
  public final TextView tvPictureSelfie;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvVerified;

  /**
   * Held as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, and only after every lookup returned non-null, so the NonNull
   * annotations hold for each instance; arguments are stored one to one into the fields.
   */
  private WalletVerifiedActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCountry, @NonNull ConstraintLayout constraintNotPass,
      @NonNull ConstraintLayout constraintPicFront, @NonNull ConstraintLayout constraintPicReverse,
      @NonNull ConstraintLayout constraintPicSelfie,
      @NonNull ConstraintLayout constraintReplyFront,
      @NonNull ConstraintLayout constraintReplyReverse,
      @NonNull ConstraintLayout constraintReplySelfie, @NonNull EditText etAccount,
      @NonNull FormEditText etIdNumber, @NonNull EditText etName, @NonNull Group groupReverse,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPicFront, @NonNull ImageView ivPicReverse,
      @NonNull ImageView ivPicSelfie, @NonNull DslTabLayout tablayout,
      @NonNull TextView tvCountry, @NonNull TextView tvCurrentEntrust, @NonNull TextView tvError,
      @NonNull TextView tvError1, @NonNull TextView tvError2, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvNameTips, @NonNull TextView tvNotPass,
      @NonNull TextView tvPicFront, @NonNull TextView tvPicReverse, @NonNull TextView tvPicSelfie,
      @NonNull TextView tvPictureFront, @NonNull TextView tvPictureReverse,
      @NonNull TextView tvPictureSelfie, @NonNull TextView tvTips, @NonNull TextView tvUp,
      @NonNull TextView tvVerified, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintCountry = constraintCountry;
    this.constraintNotPass = constraintNotPass;
    this.constraintPicFront = constraintPicFront;
    this.constraintPicReverse = constraintPicReverse;
    this.constraintPicSelfie = constraintPicSelfie;
    this.constraintReplyFront = constraintReplyFront;
    this.constraintReplyReverse = constraintReplyReverse;
    this.constraintReplySelfie = constraintReplySelfie;
    this.etAccount = etAccount;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.groupReverse = groupReverse;
    this.ivIcon = ivIcon;
    this.ivPicFront = ivPicFront;
    this.ivPicReverse = ivPicReverse;
    this.ivPicSelfie = ivPicSelfie;
    this.tablayout = tablayout;
    this.tvCountry = tvCountry;
    this.tvCurrentEntrust = tvCurrentEntrust;
    this.tvError = tvError;
    this.tvError1 = tvError1;
    this.tvError2 = tvError2;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNameTips = tvNameTips;
    this.tvNotPass = tvNotPass;
    this.tvPicFront = tvPicFront;
    this.tvPicReverse = tvPicReverse;
    this.tvPicSelfie = tvPicSelfie;
    this.tvPictureFront = tvPictureFront;
    this.tvPictureReverse = tvPictureReverse;
    this.tvPictureSelfie = tvPictureSelfie;
    this.tvTips = tvTips;
    this.tvUp = tvUp;
    this.tvVerified = tvVerified;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind received, cast to ConstraintLayout, so repeated calls yield the same
    // object.
    return rootView;
  }

  @NonNull
  public static WalletVerifiedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is inflated without layout parameters from a
    // parent container and the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletVerifiedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false even when attachToParent is true, because with true
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the layout's
    // own root. The parent is still passed so the root's layout attributes are resolved against
    // it.
    View root = inflater.inflate(R.layout.wallet_verified_activity, parent, false);
    // Attaching is done by hand afterwards; parent must then be non-null, since a null parent with
    // attachToParent true ends in a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment, so a missing view is reported only once the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static WalletVerifiedActivityBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Success leaves through the return at the block's end, so falling out of the block always
    // means a lookup failed; no flag or extra null check is needed to tell the two paths apart.
    missingId: {
      // id is assigned before each lookup rather than passed inline, because the throw after the
      // block reads it to name the view; for example, if constraint_country is found but
      // constraint_not_pass is not, id still equals R.id.constraint_not_pass when the break
      // happens.
      id = R.id.constraint_country;
      // findChildViewById returns a generic type, so this assignment casts the result; a view of
      // another class under this id throws ClassCastException here instead of being reported as
      // missing.
      ConstraintLayout constraintCountry = ViewBindings.findChildViewById(rootView, id);
      if (constraintCountry == null) {
        break missingId;
      }

      id = R.id.constraint_not_pass;
      ConstraintLayout constraintNotPass = ViewBindings.findChildViewById(rootView, id);
      if (constraintNotPass == null) {
        break missingId;
      }

      id = R.id.constraint_pic_front;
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

      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.tablayout;
      // DslTabLayout comes from a third-party tab library; it is found and checked like every
      // other view, with no setup done here.
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_country;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tv_current_entrust;
      TextView tvCurrentEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEntrust == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error_1;
      TextView tvError1 = ViewBindings.findChildViewById(rootView, id);
      if (tvError1 == null) {
        break missingId;
      }

      id = R.id.tv_error_2;
      TextView tvError2 = ViewBindings.findChildViewById(rootView, id);
      if (tvError2 == null) {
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

      id = R.id.tv_name_tips;
      TextView tvNameTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTips == null) {
        break missingId;
      }

      id = R.id.tv_not_pass;
      TextView tvNotPass = ViewBindings.findChildViewById(rootView, id);
      if (tvNotPass == null) {
        break missingId;
      }

      id = R.id.tv_pic_front;
      TextView tvPicFront = ViewBindings.findChildViewById(rootView, id);
      if (tvPicFront == null) {
        break missingId;
      }

      id = R.id.tv_pic_reverse;
      TextView tvPicReverse = ViewBindings.findChildViewById(rootView, id);
      if (tvPicReverse == null) {
        break missingId;
      }

      id = R.id.tv_pic_selfie;
      TextView tvPicSelfie = ViewBindings.findChildViewById(rootView, id);
      if (tvPicSelfie == null) {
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

      id = R.id.tv_verified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // This is the last lookup, so passing this check means every required view was found.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout is the last step that can fail, after all lookups
      // succeeded. The argument order must match the constructor's parameter order; many adjacent
      // parameters share a type, so a swap would still compile.
      return new WalletVerifiedActivityBinding((ConstraintLayout) rootView, constraintCountry,
          constraintNotPass, constraintPicFront, constraintPicReverse, constraintPicSelfie,
          constraintReplyFront, constraintReplyReverse, constraintReplySelfie, etAccount,
          etIdNumber, etName, groupReverse, ivIcon, ivPicFront, ivPicReverse, ivPicSelfie, tablayout,
          tvCountry, tvCurrentEntrust, tvError, tvError1, tvError2, tvId, tvName, tvNameTips,
          tvNotPass, tvPicFront, tvPicReverse, tvPicSelfie, tvPictureFront, tvPictureReverse,
          tvPictureSelfie, tvTips, tvUp, tvVerified, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This is reached only through a break, so id names the first lookup that returned null. The
    // message carries the full resource name, for example "com.caltenia.wallet:id/tv_up" when tv_up
    // is absent. Views after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
