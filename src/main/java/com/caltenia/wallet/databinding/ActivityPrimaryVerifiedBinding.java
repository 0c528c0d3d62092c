/*
 * Holds typed references to the views of the activity_primary_verified layout, so callers read
 * fields instead of calling findViewById. Both inflate overloads build the view tree and pass it
 * to bind. bind can also be called on a root that is already inflated. It looks up each required
 * id in a fixed order and creates the binding only when every lookup succeeds. A missing id ends
 * binding with a NullPointerException naming that id, so the layout and this class must change
 * together. The root must also be a ConstraintLayout, because bind casts it.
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
 * Instances come only from bind, since the constructor is private, so every public field holds a
 * view that bind has already checked for null.
 */
public final class ActivityPrimaryVerifiedBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as ViewBinding requires. It is the object passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintCountry;

  @NonNull
  public final ConstraintLayout constraintNotPass;

  @NonNull
  public final ConstraintLayout constraintPicFront;

  @NonNull
  public final ConstraintLayout constraintPicReverse;

  @NonNull
  public final ConstraintLayout constraintReplyFront;

  @NonNull
  public final ConstraintLayout constraintReplyReverse;

  @NonNull
  public final EditText etAccount;

  /**
   * Declared as FormEditText rather than EditText, so the view with id et_id_number must be that
   * type. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final FormEditText etIdNumber;

  @NonNull
  public final EditText etName;

  /**
   * A ConstraintLayout Group draws nothing itself; a visibility set on it applies to the views it
   * references in the layout.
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
  public final TextView tvPicTips;

  @NonNull
  public final TextView tvPictureFront;

  @NonNull
  public final TextView tvPictureReverse;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvVerified;

  /**
   * Typed as plain View, so its lookup cannot fail on type, only on absence.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine1;

  /**
   * Stores each argument unchanged. Many parameters share the type TextView, so bind must pass
   * views in exactly this order. Reordering one side without the other would silently swap fields
   * rather than fail.
   */
  private ActivityPrimaryVerifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintCountry, @NonNull ConstraintLayout constraintNotPass,
      @NonNull ConstraintLayout constraintPicFront,
      @NonNull ConstraintLayout constraintPicReverse,
      @NonNull ConstraintLayout constraintReplyFront,
      @NonNull ConstraintLayout constraintReplyReverse, @NonNull EditText etAccount,
      @NonNull FormEditText etIdNumber, @NonNull EditText etName, @NonNull Group groupReverse,
      @NonNull ImageView ivIcon, @NonNull ImageView ivPicFront, @NonNull ImageView ivPicReverse,
      @NonNull DslTabLayout tablayout, @NonNull TextView tvCountry,
      @NonNull TextView tvCurrentEntrust, @NonNull TextView tvError, @NonNull TextView tvError1,
      @NonNull TextView tvError2, @NonNull TextView tvId, @NonNull TextView tvName,
      @NonNull TextView tvNameTips, @NonNull TextView tvNotPass, @NonNull TextView tvPicFront,
      @NonNull TextView tvPicReverse, @NonNull TextView tvPicTips,
      @NonNull TextView tvPictureFront, @NonNull TextView tvPictureReverse,
      @NonNull TextView tvTips, @NonNull TextView tvUp, @NonNull TextView tvVerified,
      @NonNull View viewLine, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.constraintCountry = constraintCountry;
    this.constraintNotPass = constraintNotPass;
    this.constraintPicFront = constraintPicFront;
    this.constraintPicReverse = constraintPicReverse;
    this.constraintReplyFront = constraintReplyFront;
    this.constraintReplyReverse = constraintReplyReverse;
    this.etAccount = etAccount;
    this.etIdNumber = etIdNumber;
    this.etName = etName;
    this.groupReverse = groupReverse;
    this.ivIcon = ivIcon;
    this.ivPicFront = ivPicFront;
    this.ivPicReverse = ivPicReverse;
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
    this.tvPicTips = tvPicTips;
    this.tvPictureFront = tvPictureFront;
    this.tvPictureReverse = tvPictureReverse;
    this.tvTips = tvTips;
    this.tvUp = tvUp;
    this.tvVerified = tvVerified;
    this.viewLine = viewLine;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree. With no parent, the root's layout params are not generated from one,
   * and the caller attaches the root itself, for example through setContentView with getRoot.
   */
  @NonNull
  public static ActivityPrimaryVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrimaryVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, because an attaching inflate returns the
    // parent instead of the inflated root, and bind needs the root. parent is still passed so the
    // root's layout params are generated from it.
    View root = inflater.inflate(R.layout.activity_primary_verified, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree of this layout and does no inflation of its own.
   */
  @NonNull
  public static ActivityPrimaryVerifiedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup. When a lookup returns null and the block is left, id
    // still holds the failing id, which the code after the block turns into a name.
    missingId: {
      id = R.id.constraint_country;
      // findChildViewById searches rootView's descendants, not rootView itself. Its generic result
      // is cast to the declared type when assigned.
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

      id = R.id.tablayout;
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

      // Checks run in declaration order and stop at the first failure. If tv_error_1 and tv_up
      // were both missing, only tv_error_1 would be reported, since its check comes first.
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

      id = R.id.tv_pic_tips;
      TextView tvPicTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTips == null) {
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
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewLine1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view. The cast still throws a
      // ClassCastException if the root is not a ConstraintLayout, even when all children were
      // found.
      return new ActivityPrimaryVerifiedBinding((ConstraintLayout) rootView, constraintCountry,
          constraintNotPass, constraintPicFront, constraintPicReverse, constraintReplyFront,
          constraintReplyReverse, etAccount, etIdNumber, etName, groupReverse, ivIcon, ivPicFront,
          ivPicReverse, tablayout, tvCountry, tvCurrentEntrust, tvError, tvError1, tvError2, tvId,
          tvName, tvNameTips, tvNotPass, tvPicFront, tvPicReverse, tvPicTips, tvPictureFront,
          tvPictureReverse, tvTips, tvUp, tvVerified, viewLine, viewLine1);
    }
    // getResourceName gives the full name in package:type/entry form, for example ending in
    // id/tv_error_1. The message therefore names the layout id rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
