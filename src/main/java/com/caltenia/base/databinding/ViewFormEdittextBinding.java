/*
 * Wraps the view_form_edittext layout, a ConstraintLayout holding an EditText, an eye image, an
 * error text and a title text, in a class with one final field per view. Both inflate paths and
 * direct binding go through bind. bind rejects any tree lacking one of the four ids, so callers
 * can use every field without null checks.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class ViewFormEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView ivEditEye;

  @NonNull
  public final TextView tvEditError;

  @NonNull
  public final TextView tvEditTitle;

  /**
   * Reached only from bind, after all four lookups have succeeded.
   */
  private ViewFormEdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editContent, @NonNull ImageView ivEditEye, @NonNull TextView tvEditError,
      @NonNull TextView tvEditTitle) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.ivEditEye = ivEditEye;
    this.tvEditError = tvEditError;
    this.tvEditTitle = tvEditTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFormEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs. Attaching is then done explicitly and requires a non-null parent.
    View root = inflater.inflate(R.layout.view_form_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFormEdittextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.ivEditEye;
      ImageView ivEditEye = ViewBindings.findChildViewById(rootView, id);
      if (ivEditEye == null) {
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

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewFormEdittextBinding((ConstraintLayout) rootView, editContent, ivEditEye,
          tvEditError, tvEditTitle);
    }
    // For example, a tree missing only tvEditTitle gets past the first three checks, and the
    // message names the title's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
