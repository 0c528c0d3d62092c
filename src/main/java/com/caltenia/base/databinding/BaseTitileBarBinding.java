/*
 * Gives typed access to the five child views of the base_titile_bar layout plus its root. Either
 * inflate overload inflates the layout and calls bind, which looks up ivBack, ivRightIcon,
 * ivRightIcon1, tvRight and tvTitle in that order. It builds the instance only if all five are
 * found and otherwise throws a NullPointerException naming the first ID it could not find.
 */
package com.caltenia.base.databinding;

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

import com.caltenia.base.R;

public final class BaseTitileBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final ImageView ivRightIcon1;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private BaseTitileBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRightIcon, @NonNull ImageView ivRightIcon1, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.ivRightIcon1 = ivRightIcon1;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitileBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not resolved and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitileBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the view is added next, and attachToParent true
    // with a null parent throws.
    View root = inflater.inflate(R.layout.base_titile_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitileBarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID being searched, so a break carries the failed ID to the message built
    // after this block.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRightIcon;
      ImageView ivRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon == null) {
        break missingId;
      }

      id = R.id.ivRightIcon1;
      ImageView ivRightIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRightIcon1 == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws.
      return new BaseTitileBarBinding((ConstraintLayout) rootView, ivBack, ivRightIcon,
          ivRightIcon1, tvRight, tvTitle);
    }
    // Resource name of the missing ID, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
