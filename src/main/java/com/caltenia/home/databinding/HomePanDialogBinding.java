/*
 * Holds typed references to the pan dialog layout: a ConstraintLayout root with a content
 * FrameLayout, three ImageViews and a NewLuckView. inflate creates the layout and passes it to
 * bind. bind finds the five children by id and throws, naming the first absent one, if any lookup
 * fails.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.luckypan.NewLuckView;
import com.caltenia.home.R;

public final class HomePanDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivBegin;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NewLuckView luckView;

  private HomePanDialogBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView ivBegin, @NonNull ImageView ivBottom, @NonNull ImageView ivClose,
      @NonNull NewLuckView luckView) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.ivBegin = ivBegin;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.luckView = luckView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens below, and attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.home_pan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePanDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      // The layout ids mix styles: iv_begin and iv_bottom stand beside ivClose, yet every field
      // gets a camel-case name. Search for the snake_case form when editing the layout.
      id = R.id.iv_begin;
      ImageView ivBegin = ViewBindings.findChildViewById(rootView, id);
      if (ivBegin == null) {
        break missingId;
      }

      id = R.id.iv_bottom;
      ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.luckView;
      NewLuckView luckView = ViewBindings.findChildViewById(rootView, id);
      if (luckView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new HomePanDialogBinding((ConstraintLayout) rootView, flContent, ivBegin, ivBottom,
          ivClose, luckView);
    }
    // Reached only through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
