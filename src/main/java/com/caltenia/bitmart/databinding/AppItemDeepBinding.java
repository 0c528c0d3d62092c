/*
 * Gives typed, null-checked access to the three required views of the app_item_deep layout: a
 * ProgressBar and two text views. The inflate overloads inflate that layout and pass its root to
 * bind, which looks up progress, tv_num and tv_price in that order and throws at the first one
 * absent, naming it. When all three exist, bind casts the root to ConstraintLayout and builds the
 * object through the private constructor.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class AppItemDeepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  private AppItemDeepBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progress,
      @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.progress = progress;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemDeepBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemDeepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root; parent, if any, only supplies its
    // LayoutParams, and a true flag with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.app_item_deep, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemDeepBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // E.g. with progress and tv_price both missing, progress is checked first and is the one
    // named.
    missingId: {
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new AppItemDeepBinding((ConstraintLayout) rootView, progress, tvNum, tvPrice);
    }
    // Reached only via a break, with id still holding the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
