/*
 * Wraps the home_adater_main_banner layout, whose top view is a FrameLayout, and keeps one typed
 * reference, ivMainBanner, found beneath it. inflate builds the tree and calls bind; bind throws
 * NullPointerException if ivMainBanner is not among the root's descendants.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class HomeAdaterMainBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivMainBanner;

  private HomeAdaterMainBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivMainBanner) {
    this.rootView = rootView;
    this.ivMainBanner = ivMainBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAdaterMainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAdaterMainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_adater_main_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAdaterMainBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivMainBanner;
      ImageView ivMainBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivMainBanner == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a FrameLayout; otherwise
      // ClassCastException is thrown.
      return new HomeAdaterMainBannerBinding((FrameLayout) rootView, ivMainBanner);
    }
    // There is only one lookup, so when this message is built id is always R.id.ivMainBanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
