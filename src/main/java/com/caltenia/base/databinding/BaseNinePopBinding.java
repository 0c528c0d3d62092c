/*
 * Gives typed access to the views of base_nine_pop through final fields set once by the private
 * constructor. The inflate overloads funnel into bind, which checks the three children in the
 * order frame, iv_close, lottery before building the binding. getRoot returns the ConstraintLayout
 * root.
 */
package com.caltenia.base.databinding;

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

import com.caltenia.base.R;
import com.caltenia.base.views.LotteryView;

/**
 * Binds R.layout.base_nine_pop, which holds a LotteryView from com.caltenia.base.views next to a
 * FrameLayout and a close ImageView.
 */
public final class BaseNinePopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LotteryView lottery;

  private BaseNinePopBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frame,
      @NonNull ImageView ivClose, @NonNull LotteryView lottery) {
    this.rootView = rootView;
    this.frame = frame;
    this.ivClose = ivClose;
    this.lottery = lottery;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNinePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNinePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching. When attachToParent is true, the root is added to
    // parent afterwards, and bind is given the root, not the parent.
    View root = inflater.inflate(R.layout.base_nine_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNinePopBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to LotteryView on assignment. A view
      // with this ID but of another type throws ClassCastException here instead of taking the
      // missing-ID path.
      id = R.id.lottery;
      LotteryView lottery = ViewBindings.findChildViewById(rootView, id);
      if (lottery == null) {
        break missingId;
      }

      // Reached only when frame, ivClose and lottery are all non-null.
      return new BaseNinePopBinding((ConstraintLayout) rootView, frame, ivClose, lottery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
