/*
 * Binds the layout_fullscreen_image_preview screen, exposing a close ImageView and a ViewPager2
 * under a RelativeLayout root. Callers either use one of the two inflate overloads or call bind on
 * an already inflated view. Both paths reach bind, which checks ivClose first and viewPager
 * second.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.caltenia.base.R;

public final class LayoutFullscreenImagePreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager2 viewPager;

  private LayoutFullscreenImagePreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivClose, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFullscreenImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFullscreenImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fullscreen_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFullscreenImagePreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties bind to views whose root is a RelativeLayout; getRoot
      // returns that same typed instance.
      return new LayoutFullscreenImagePreviewBinding((RelativeLayout) rootView, ivClose, viewPager);
    }
    // Reached only through break, with id set to the missing view's id; getResourceName turns it
    // into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
