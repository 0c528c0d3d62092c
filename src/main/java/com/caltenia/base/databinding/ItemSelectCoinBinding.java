/*
 * Holds typed references to the views of the item_select_coin layout, with cyRoot and rootView
 * both pointing at the root ConstraintLayout. inflate builds the tree and passes its root to bind.
 * bind checks ivLogo, ivYes and tvName in that order and returns a binding or throws, naming the
 * first one absent.
 */
package com.caltenia.base.databinding;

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

import com.caltenia.base.R;

public final class ItemSelectCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cyRoot;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final TextView tvName;

  private ItemSelectCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cyRoot, @NonNull ImageView ivLogo, @NonNull ImageView ivYes,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cyRoot = cyRoot;
    this.ivLogo = ivLogo;
    this.ivYes = ivYes;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without attaching, so the returned view is the layout root.
    // addView below requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a missing ID could be reported.
      ConstraintLayout cyRoot = (ConstraintLayout) rootView;

      // Because id is reassigned before each lookup, after a failed one it holds that view's ID;
      // if ivLogo exists but ivYes does not, ivYes is reported.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivYes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectCoinBinding((ConstraintLayout) rootView, cyRoot, ivLogo, ivYes, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
