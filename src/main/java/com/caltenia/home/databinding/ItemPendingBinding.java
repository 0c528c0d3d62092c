/*
 * Exposes an inflated item_pending layout through typed fields: a ConstraintLayout root, an inner
 * ConstraintLayout, two ImageViews and a TextView. Inflation always finishes in bind. bind finds
 * the four children by id and throws as soon as one is missing, so a returned instance has every
 * field set.
 */
package com.caltenia.home.databinding;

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

import com.caltenia.home.R;

public final class ItemPendingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final ImageView ivPass;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final TextView tvUid;

  private ItemPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull ImageView ivPass, @NonNull ImageView ivReject,
      @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.ivPass = ivPass;
    this.ivReject = ivReject;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new view is only added to parent when attachToParent is true, and then parent must not
    // be null.
    View root = inflater.inflate(R.layout.item_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      // Resource ids here use snake_case, iv_pass and iv_reject, while the field names use
      // camelCase. Renaming either side in the layout breaks this lookup.
      id = R.id.iv_pass;
      ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
      if (ivPass == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      return new ItemPendingBinding((ConstraintLayout) rootView, clHead, ivPass, ivReject, tvUid);
    }
    // id still holds the value from the failed lookup. For example, a missing iv_reject produces a
    // message ending with its full id resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
