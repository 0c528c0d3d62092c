/*
 * Binds the activity_new_verified layout, rooted at a ConstraintLayout, to 21 typed view fields.
 * The inflate overloads inflate that layout and delegate to bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up each view by id in the order of the
 * fields and returns an instance only if all of them are present, so no field is ever null. On the
 * first id with no matching view it throws a NullPointerException naming that resource.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.wallet.R;

public final class ActivityNewVerifiedBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the public fields refer to views found beneath it when bind ran.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintInfoJunior;

  @NonNull
  public final ConstraintLayout constraintJunior;

  /**
   * Filled from the layout id constraint_reply_front. Several fields are camelCase while their ids
   * are snake_case, so search the layout by id and not by field name.
   */
  @NonNull
  public final ConstraintLayout constraintReplyFront;

  @NonNull
  public final ConstraintLayout constraintSenior;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final ImageView ivHead;

  /**
   * Bound from id iv_pic_front.
   */
  @NonNull
  public final ImageView ivPicFront;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView tvGoJunior;

  @NonNull
  public final TextView tvGoSenior;

  @NonNull
  public final TextView tvJunior;

  @NonNull
  public final TextView tvJuniorImg;

  /**
   * Bound from id tv_pic_front, not tvPicFront.
   */
  @NonNull
  public final TextView tvPicFront;

  /**
   * Bound from id tv_pic_tips.
   */
  @NonNull
  public final TextView tvPicTips;

  /**
   * Bound from id tv_picture_front. This is a separate view from tvPicFront, which reads
   * tv_pic_front.
   */
  @NonNull
  public final TextView tvPictureFront;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvVerifiedValue;

  /**
   * Private; bind is the only caller and supplies a checked, non-null view for each parameter.
   */
  private ActivityNewVerifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintInfoJunior, @NonNull ConstraintLayout constraintJunior,
      @NonNull ConstraintLayout constraintReplyFront, @NonNull ConstraintLayout constraintSenior,
      @NonNull ImageView ivEyes, @NonNull ImageView ivHead, @NonNull ImageView ivPicFront,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout ll3,
      @NonNull TextView tvGoJunior, @NonNull TextView tvGoSenior, @NonNull TextView tvJunior,
      @NonNull TextView tvJuniorImg, @NonNull TextView tvPicFront, @NonNull TextView tvPicTips,
      @NonNull TextView tvPictureFront, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3, @NonNull TextView tvVerifiedValue) {
    this.rootView = rootView;
    this.constraintInfoJunior = constraintInfoJunior;
    this.constraintJunior = constraintJunior;
    this.constraintReplyFront = constraintReplyFront;
    this.constraintSenior = constraintSenior;
    this.ivEyes = ivEyes;
    this.ivHead = ivHead;
    this.ivPicFront = ivPicFront;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.tvGoJunior = tvGoJunior;
    this.tvGoSenior = tvGoSenior;
    this.tvJunior = tvJunior;
    this.tvJuniorImg = tvJuniorImg;
    this.tvPicFront = tvPicFront;
    this.tvPicTips = tvPicTips;
    this.tvPictureFront = tvPictureFront;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvVerifiedValue = tvVerifiedValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the returned View is
    // the layout root that bind expects and not the parent.
    View root = inflater.inflate(R.layout.activity_new_verified, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewVerifiedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in "id".
    int id;
    missingId: {
      // The id is assigned before each lookup, so a break leaves it naming the view that was not
      // found, and no lookup after that one is attempted.
      id = R.id.constraintInfoJunior;
      ConstraintLayout constraintInfoJunior = ViewBindings.findChildViewById(rootView, id);
      if (constraintInfoJunior == null) {
        break missingId;
      }

      id = R.id.constraintJunior;
      ConstraintLayout constraintJunior = ViewBindings.findChildViewById(rootView, id);
      if (constraintJunior == null) {
        break missingId;
      }

      // Example: if constraint_reply_front is missing, the first two lookups succeed, id becomes
      // R.id.constraint_reply_front, the block is left, and the message names
      // constraint_reply_front.
      id = R.id.constraint_reply_front;
      ConstraintLayout constraintReplyFront = ViewBindings.findChildViewById(rootView, id);
      if (constraintReplyFront == null) {
        break missingId;
      }

      id = R.id.constraintSenior;
      ConstraintLayout constraintSenior = ViewBindings.findChildViewById(rootView, id);
      if (constraintSenior == null) {
        break missingId;
      }

      id = R.id.ivEyes;
      ImageView ivEyes = ViewBindings.findChildViewById(rootView, id);
      if (ivEyes == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_pic_front;
      ImageView ivPicFront = ViewBindings.findChildViewById(rootView, id);
      if (ivPicFront == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.ll3;
      LinearLayout ll3 = ViewBindings.findChildViewById(rootView, id);
      if (ll3 == null) {
        break missingId;
      }

      id = R.id.tvGoJunior;
      TextView tvGoJunior = ViewBindings.findChildViewById(rootView, id);
      if (tvGoJunior == null) {
        break missingId;
      }

      id = R.id.tvGoSenior;
      TextView tvGoSenior = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSenior == null) {
        break missingId;
      }

      id = R.id.tvJunior;
      TextView tvJunior = ViewBindings.findChildViewById(rootView, id);
      if (tvJunior == null) {
        break missingId;
      }

      id = R.id.tvJuniorImg;
      TextView tvJuniorImg = ViewBindings.findChildViewById(rootView, id);
      if (tvJuniorImg == null) {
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

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tvVerifiedValue;
      TextView tvVerifiedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedValue == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other view
      // type.
      return new ActivityNewVerifiedBinding((ConstraintLayout) rootView, constraintInfoJunior,
          constraintJunior, constraintReplyFront, constraintSenior, ivEyes, ivHead, ivPicFront, ll1,
          ll2, ll3, tvGoJunior, tvGoSenior, tvJunior, tvJuniorImg, tvPicFront, tvPicTips,
          tvPictureFront, tvValue1, tvValue2, tvValue3, tvVerifiedValue);
    }
    // Converts the numeric id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
