/*
 * Binds the activity_verified_senior layout to typed fields: inflate builds the view tree from
 * that layout and hands its root to bind, which finds fourteen required children by id and passes
 * them, with the root, to the private constructor. A binding therefore exists only when every
 * listed view is present, and its fields never change afterwards. A missing child makes bind throw
 * NullPointerException naming the first absent id, and a root that is not a ConstraintLayout makes
 * the final cast throw ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.wallet.R;

/**
 * Each public field is final and set once by the constructor, so holders of a binding can read the
 * views without null checks.
 */
public final class ActivityVerifiedSeniorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintNotPass;

  @NonNull
  public final ConstraintLayout constraintPicFront;

  @NonNull
  public final ConstraintLayout constraintReplyFront;

  @NonNull
  public final ImageView ivPicFront;

  @NonNull
  public final ImageView ivReUp;

  @NonNull
  public final TextView tvError1;

  @NonNull
  public final TextView tvError2;

  @NonNull
  public final TextView tvNotPass;

  @NonNull
  public final TextView tvPicFront;

  @NonNull
  public final TextView tvPicTips;

  @NonNull
  public final TextView tvPictureFront;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvVerified;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityVerifiedSeniorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintNotPass, @NonNull ConstraintLayout constraintPicFront,
      @NonNull ConstraintLayout constraintReplyFront, @NonNull ImageView ivPicFront,
      @NonNull ImageView ivReUp, @NonNull TextView tvError1, @NonNull TextView tvError2,
      @NonNull TextView tvNotPass, @NonNull TextView tvPicFront, @NonNull TextView tvPicTips,
      @NonNull TextView tvPictureFront, @NonNull TextView tvTips, @NonNull TextView tvUp,
      @NonNull TextView tvVerified) {
    this.rootView = rootView;
    this.constraintNotPass = constraintNotPass;
    this.constraintPicFront = constraintPicFront;
    this.constraintReplyFront = constraintReplyFront;
    this.ivPicFront = ivPicFront;
    this.ivReUp = ivReUp;
    this.tvError1 = tvError1;
    this.tvError2 = tvError2;
    this.tvNotPass = tvNotPass;
    this.tvPicFront = tvPicFront;
    this.tvPicTips = tvPicTips;
    this.tvPictureFront = tvPictureFront;
    this.tvTips = tvTips;
    this.tvUp = tvUp;
    this.tvVerified = tvVerified;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, the type bind cast the root to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated without parent-derived layout params and is not
   * attached; the caller adds getRoot() to a window or container itself.
   */
  @NonNull
  public static ActivityVerifiedSeniorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifiedSeniorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater build layout params for
    // parent's type yet return the layout root itself, which bind needs; attaching is then done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_verified_senior, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout root itself: children are looked up beneath it, while the root is
   * cast rather than looked up.
   */
  @NonNull
  public static ActivityVerifiedSeniorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field declaration order, so when several views are absent only the first
      // checked is reported: with tv_error_1 and tv_up both missing, id stops at tv_error_1.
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

      id = R.id.constraint_reply_front;
      ConstraintLayout constraintReplyFront = ViewBindings.findChildViewById(rootView, id);
      if (constraintReplyFront == null) {
        break missingId;
      }

      id = R.id.iv_pic_front;
      ImageView ivPicFront = ViewBindings.findChildViewById(rootView, id);
      if (ivPicFront == null) {
        break missingId;
      }

      // The id is the camelCase ivReUp, not snake case like its neighbours, so the layout must
      // declare exactly that name.
      id = R.id.ivReUp;
      ImageView ivReUp = ViewBindings.findChildViewById(rootView, id);
      if (ivReUp == null) {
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

      // Reached only when all fourteen lookups returned non-null; the cast comes after them, so a
      // wrong root type surfaces as ClassCastException rather than the missing-view message.
      return new ActivityVerifiedSeniorBinding((ConstraintLayout) rootView, constraintNotPass,
          constraintPicFront, constraintReplyFront, ivPicFront, ivReUp, tvError1, tvError2,
          tvNotPass, tvPicFront, tvPicTips, tvPictureFront, tvTips, tvUp, tvVerified);
    }
    // id still holds the id that came back null, and its resource name makes the message readable.
    // For example, a missing tv_up gives "Missing required view with ID:
    // com.caltenia.wallet:id/tv_up".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
