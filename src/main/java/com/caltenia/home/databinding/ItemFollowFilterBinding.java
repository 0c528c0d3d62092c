/*
 * Binds the item_follow_filter layout, a FrameLayout root holding an ImageView ivType and a
 * TextView tvTypeName. inflate creates the layout and passes its root to bind. bind looks up
 * ivType first and then tvTypeName, and throws on the first one that is absent, so a returned
 * binding always holds both.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ItemFollowFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Reachable only through bind, which has already ensured that neither view is null.
   */
  private ItemFollowFilterBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivType,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params, because attachToRoot is false. Adding the view is
    // done below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_follow_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivType is missing, tvTypeName is never looked up, and the error names ivType.
    missingId: {
      id = R.id.ivType;
      ImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root class throws a
      // ClassCastException here.
      return new ItemFollowFilterBinding((FrameLayout) rootView, ivType, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
