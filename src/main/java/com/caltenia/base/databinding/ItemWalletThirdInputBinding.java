/*
 * Holds typed references to the input field, trailing icon, container and four text views of the
 * item_wallet_third_input layout. inflate builds the tree and passes its root to bind. bind looks
 * up seven IDs in a fixed order and either returns a binding with all fields set or throws, naming
 * the first ID not found.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class ItemWalletThirdInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editView;

  @NonNull
  public final ImageView ivEditRight;

  @NonNull
  public final RelativeLayout rlCountent;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ItemWalletThirdInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editView, @NonNull ImageView ivEditRight,
      @NonNull RelativeLayout rlCountent, @NonNull TextView tvCoin, @NonNull TextView tvContent,
      @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editView = editView;
    this.ivEditRight = ivEditRight;
    this.rlCountent = rlCountent;
    this.tvCoin = tvCoin;
    this.tvContent = tvContent;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletThirdInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletThirdInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params alone; attachment happens below, where attachToParent true
    // with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_wallet_third_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletThirdInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup overwrites id first, so a failure leaves id on the missing view; if editView
      // and ivEditRight exist but rlCountent does not, the error names rlCountent.
      id = R.id.editView;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.ivEditRight;
      ImageView ivEditRight = ViewBindings.findChildViewById(rootView, id);
      if (ivEditRight == null) {
        break missingId;
      }

      id = R.id.rlCountent;
      RelativeLayout rlCountent = ViewBindings.findChildViewById(rootView, id);
      if (rlCountent == null) {
        break missingId;
      }

      id = R.id.tvCoin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The layout ID here is tv_tips rather than tvTips, so a missing-view error for this field
      // shows the underscore form.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ItemWalletThirdInputBinding((ConstraintLayout) rootView, editView, ivEditRight,
          rlCountent, tvCoin, tvContent, tvTips, tvTitle);
    }
    // getResourceName converts the integer ID to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
