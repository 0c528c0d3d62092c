/*
 * Gives typed access to six views of the view_form_area_edittext layout under a ConstraintLayout
 * root: an EditText, a flag image, a LinearLayout, and text views for area code, error and title.
 * Inflating through either inflate overload and binding an existing tree both end in bind. bind
 * resolves each id in a fixed order and refuses to build the object if any is missing. Fields are
 * final and set once, so a binding keeps pointing at the same views for its whole life.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class ViewFormAreaEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final TextView tvAreaCode;

  @NonNull
  public final TextView tvEditError;

  @NonNull
  public final TextView tvEditTitle;

  /**
   * Only bind calls this, and only with views already checked for null.
   */
  private ViewFormAreaEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editContent, @NonNull ImageView ivFlag,
      @NonNull LinearLayout linearContent, @NonNull TextView tvAreaCode,
      @NonNull TextView tvEditError, @NonNull TextView tvEditTitle) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.ivFlag = ivFlag;
    this.linearContent = linearContent;
    this.tvAreaCode = tvAreaCode;
    this.tvEditError = tvEditError;
    this.tvEditTitle = tvEditTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormAreaEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormAreaEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's root rather than parent and
    // bind works on the same root in both cases. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_form_area_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormAreaEdittextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.tvAreaCode;
      TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaCode == null) {
        break missingId;
      }

      id = R.id.tvEditError;
      TextView tvEditError = ViewBindings.findChildViewById(rootView, id);
      if (tvEditError == null) {
        break missingId;
      }

      id = R.id.tvEditTitle;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      // Casting expects a ConstraintLayout root; another root type throws ClassCastException once
      // all six children are found.
      return new ViewFormAreaEdittextBinding((ConstraintLayout) rootView, editContent, ivFlag,
          linearContent, tvAreaCode, tvEditError, tvEditTitle);
    }
    // For example, if editContent and ivFlag are found but linearContent is not, id still holds
    // R.id.linearContent and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
