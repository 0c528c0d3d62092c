/*
 * Binds the R.layout.base_activity tree, whose root is a RelativeLayout, to typed fields,
 * including the custom BaseCalteNiaTitleBar and FloatingMagnetView children. The inflate methods
 * build the tree and pass it to bind. bind looks up each child by id and throws a
 * NullPointerException that names the first one absent. getRoot and the linearRoot field both
 * return the same root object.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;
import com.caltenia.base.views.BaseCalteNiaTitleBar;
import com.caltenia.base.views.FloatingMagnetView;

public final class BaseActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingMagnetView baseFloatView;

  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageView ivBaseCustomer;

  @NonNull
  public final View line;

  /**
   * Same object as rootView: bind assigns the cast root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout linearRoot;

  @NonNull
  public final BaseCalteNiaTitleBar titleBar;

  @NonNull
  public final View viewTitle;

  private BaseActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingMagnetView baseFloatView, @NonNull FrameLayout frameRoot,
      @NonNull ImageView ivBaseCustomer, @NonNull View line, @NonNull RelativeLayout linearRoot,
      @NonNull BaseCalteNiaTitleBar titleBar, @NonNull View viewTitle) {
    this.rootView = rootView;
    this.baseFloatView = baseFloatView;
    this.frameRoot = frameRoot;
    this.ivBaseCustomer = ivBaseCustomer;
    this.line = line;
    this.linearRoot = linearRoot;
    this.titleBar = titleBar;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view to parent separately, so bind sees the same
    // root either way; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.base_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.baseFloatView;
      FloatingMagnetView baseFloatView = ViewBindings.findChildViewById(rootView, id);
      if (baseFloatView == null) {
        break missingId;
      }

      // The field frameRoot comes from the entry frame_root, which is the name an error message
      // would show.
      id = R.id.frame_root;
      FrameLayout frameRoot = ViewBindings.findChildViewById(rootView, id);
      if (frameRoot == null) {
        break missingId;
      }

      id = R.id.ivBaseCustomer;
      ImageView ivBaseCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseCustomer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Not looked up, because findChildViewById searches only the views below rootView; the cast
      // throws ClassCastException if the root is not a RelativeLayout. Nothing can break out here,
      // so the id left over from the previous lookup is never reported.
      RelativeLayout linearRoot = (RelativeLayout) rootView;

      id = R.id.titleBar;
      BaseCalteNiaTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.viewTitle;
      View viewTitle = ViewBindings.findChildViewById(rootView, id);
      if (viewTitle == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; swapping two Views such as line
      // and viewTitle would still compile.
      return new BaseActivityBinding((RelativeLayout) rootView, baseFloatView, frameRoot,
          ivBaseCustomer, line, linearRoot, titleBar, viewTitle);
    }
    // Reports only the first missing view in lookup order. Example: with baseFloatView present and
    // frame_root absent, the message ends in id/frame_root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
