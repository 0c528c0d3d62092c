/*
 * Binds the item_vip layout, a ConstraintLayout holding an ImageView and a TextView, to typed
 * fields. inflate creates the view and delegates to bind, which checks both IDs before
 * constructing the binding.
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

/**
 * GENERATED CODE
 */
public final class ItemVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVipSelect;

  @NonNull
  public final TextView tvVipName;

  private ItemVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVipSelect,
      @NonNull TextView tvVipName) {
    this.rootView = rootView;
    this.ivVipSelect = ivVipSelect;
    this.tvVipName = tvVipName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done separately so the inflated root, not the parent, is passed to bind;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivVipSelect is looked up first, so when both IDs are missing the exception names
    // ivVipSelect.
    missingId: {
      id = R.id.ivVipSelect;
      ImageView ivVipSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivVipSelect == null) {
        break missingId;
      }

      id = R.id.tvVipName;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemVipBinding((ConstraintLayout) rootView, ivVipSelect, tvVipName);
    }
    // id still holds the ID of the lookup that returned null, so its resource name identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
