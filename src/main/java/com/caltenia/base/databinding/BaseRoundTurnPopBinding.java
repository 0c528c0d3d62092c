/*
 * Binds the base_round_turn_pop layout, a ConstraintLayout root holding a RelativeLayout, three
 * images, a PanView and a Space, to final fields. The inflate overloads build the tree and pass it
 * to bind, which resolves the six children by ID in field order and throws a NullPointerException
 * naming the first absent one. The fields stay fixed after construction and share the tree
 * returned by getRoot.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;
import com.caltenia.base.views.PanView;

public final class BaseRoundTurnPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final ImageView ivBegin;

  @NonNull
  public final ImageView ivBottom;

  @NonNull
  public final ImageView ivClose;

  /**
   * findChildViewById is generic, so the class check happens at the assignment in bind; a view of
   * another class under this ID gives ClassCastException rather than a missing-ID error.
   */
  @NonNull
  public final PanView panView;

  /**
   * This is androidx.legacy.widget.Space, not android.widget.Space, so the view under the space ID
   * must be an instance of the androidx class.
   */
  @NonNull
  public final Space space;

  private BaseRoundTurnPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout frame, @NonNull ImageView ivBegin, @NonNull ImageView ivBottom,
      @NonNull ImageView ivClose, @NonNull PanView panView, @NonNull Space space) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivBegin = ivBegin;
    this.ivBottom = ivBottom;
    this.ivClose = ivClose;
    this.panView = panView;
    this.space = space;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRoundTurnPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRoundTurnPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // From the one-argument overload the parent is null, so the root gets no container layout
    // params; with a parent, params come from it even though attaching waits for addView, which
    // then needs that parent to be non-null.
    View root = inflater.inflate(R.layout.base_round_turn_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRoundTurnPopBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // id always holds the ID of the lookup in progress, so on break it names exactly the view that
    // was not found.
    missingId: {
      id = R.id.frame;
      RelativeLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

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

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // panView must be declared in the layout as com.caltenia.base.views.PanView under this
      // camelCase ID.
      id = R.id.panView;
      PanView panView = ViewBindings.findChildViewById(rootView, id);
      if (panView == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new BaseRoundTurnPopBinding((ConstraintLayout) rootView, frame, ivBegin, ivBottom,
          ivClose, panView, space);
    }
    // For example, a layout without iv_begin passes the frame lookup, breaks on the second, and
    // the message ends with id/iv_begin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
