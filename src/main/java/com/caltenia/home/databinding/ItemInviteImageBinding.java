/*
 * Holds typed references to the views of the item_invite_image layout: a FrameLayout root, a
 * CardView and three ImageViews. Both inflate overloads end in bind. bind looks up each required
 * child by id and either builds the holder or throws, naming the first id it could not find.
 * getRoot returns the root that was passed to bind.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ItemInviteImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardImage;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivImageAdd;

  /**
   * Private, so bind is the only way to get an instance, and an instance exists only when all four
   * children were found.
   */
  private ItemInviteImageBinding(@NonNull FrameLayout rootView, @NonNull CardView cardImage,
      @NonNull ImageView ivClear, @NonNull ImageView ivImage, @NonNull ImageView ivImageAdd) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.ivClear = ivClear;
    this.ivImage = ivImage;
    this.ivImageAdd = ivImageAdd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, while parent still supplies layout params.
    // Attaching is done by hand below, so when attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_invite_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it holding the id that failed.
    // Lookups run in field order, so if both ivClear and ivImage are absent the error names
    // ivClear.
    missingId: {
      id = R.id.cardImage;
      CardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivImageAdd;
      ImageView ivImageAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivImageAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a FrameLayout.
      return new ItemInviteImageBinding((FrameLayout) rootView, cardImage, ivClear, ivImage,
          ivImageAdd);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing ivClear
    // yields a message ending in id/ivClear.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
