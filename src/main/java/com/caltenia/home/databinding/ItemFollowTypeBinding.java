/*
 * Binds the item_follow_type layout, whose ConstraintLayout root contains an ImageView
 * ivTypeSelect and a TextView tvTypeName. The inflate overloads create the layout and end in bind.
 * bind finds the two views in that order and throws a NullPointerException naming the first
 * missing id, so each binding it returns holds both views and the root.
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

public final class ItemFollowTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTypeSelect;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private constructor, reached only after bind has found both views.
   */
  private ItemFollowTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTypeSelect, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivTypeSelect = ivTypeSelect;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes the root's layout params. The addView below
    // attaches the view when requested, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. After a break it still names the failed view, so the
    // message after the block identifies it, for example tvTypeName when only ivTypeSelect exists.
    missingId: {
      id = R.id.ivTypeSelect;
      ImageView ivTypeSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeSelect == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws a ClassCastException.
      return new ItemFollowTypeBinding((ConstraintLayout) rootView, ivTypeSelect, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
