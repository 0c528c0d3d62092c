/*
 * Exposes the views of the view_simple_edit layout under a ConstraintLayout root: an EditText, a
 * right-side image, a RelativeLayout, and content, right and title text views. Unlike the other
 * fields, root is not looked up by id. bind fills it by casting rootView, so root and getRoot()
 * return the same object. Both inflate overloads end in bind, which throws on the first missing
 * id.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class ViewSimpleEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editView;

  @NonNull
  public final ImageView ivEditRight;

  @NonNull
  public final RelativeLayout rlCountent;

  /**
   * Same instance as rootView; both refer to the layout root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Called only from bind, which passes the root view twice: once as rootView and once as root.
   */
  private ViewSimpleEditBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editView,
      @NonNull ImageView ivEditRight, @NonNull RelativeLayout rlCountent,
      @NonNull ConstraintLayout root, @NonNull TextView tvContent, @NonNull TextView tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editView = editView;
    this.ivEditRight = ivEditRight;
    this.rlCountent = rlCountent;
    this.root = root;
    this.tvContent = tvContent;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSimpleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSimpleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate does not attach, so root is the layout root rather than parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.view_simple_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSimpleEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.editView;
      EditText editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.ivEditRight;
      ImageView ivEditRight = ViewBindings.findChildViewById(rootView, id);
      if (ivEditRight == null) {
        break missingId;
      }

      id = R.id.rlCountent;
      RelativeLayout rlCountent = ViewBindings.findChildViewById(rootView, id);
      if (rlCountent == null) {
        break missingId;
      }

      // The root view is taken as it is instead of looked up, so it can never be the missing view.
      // A root that is not a ConstraintLayout throws ClassCastException here, but only after
      // editView, ivEditRight and rlCountent were found.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      return new ViewSimpleEditBinding((ConstraintLayout) rootView, editView, ivEditRight,
          rlCountent, root, tvContent, tvRight, tvTitle);
    }
    // id keeps the last value assigned before the break, and the cast above never changes it. For
    // example, a missing tvContent is reported as id/tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
