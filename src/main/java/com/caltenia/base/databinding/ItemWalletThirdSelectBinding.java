/*
 * Holds typed references to the trailing icon, container and two text views of the
 * item_wallet_third_select layout. inflate builds the tree and hands its root to bind. bind looks
 * up ivEditRight, rlCountent, tvContent and tvTitle in that order and returns a binding or throws,
 * naming the first one not found.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class ItemWalletThirdSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEditRight;

  @NonNull
  public final RelativeLayout rlCountent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ItemWalletThirdSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEditRight, @NonNull RelativeLayout rlCountent,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivEditRight = ivEditRight;
    this.rlCountent = rlCountent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletThirdSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletThirdSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params but is attached to separately, so bind gets the inflated
    // root. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_wallet_third_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletThirdSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned ahead of each lookup so the failure path knows which view was missing;
      // with ivEditRight found and rlCountent absent, rlCountent is reported.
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

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast after all four lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than a missing-ID error.
      return new ItemWalletThirdSelectBinding((ConstraintLayout) rootView, ivEditRight, rlCountent,
          tvContent, tvTitle);
    }
    // getResourceName turns the stored integer ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
