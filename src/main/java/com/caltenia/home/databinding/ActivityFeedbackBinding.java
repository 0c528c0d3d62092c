/*
 * Binds the activity_feedback layout, rooted at a ConstraintLayout, to its five required children:
 * the EditText fields enterContent and enterUID and the TextViews tvContent, tvSubmit and uid.
 * inflate creates the tree and passes it to bind, which looks up each id in that order and returns
 * a binding only when every one is present. A missing child makes bind throw NullPointerException
 * naming its id, so a layout that drops or renames one of these views fails when the screen is
 * bound.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText enterContent;

  @NonNull
  public final EditText enterUID;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView uid;

  private ActivityFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText enterContent, @NonNull EditText enterUID, @NonNull TextView tvContent,
      @NonNull TextView tvSubmit, @NonNull TextView uid) {
    this.rootView = rootView;
    this.enterContent = enterContent;
    this.enterUID = enterUID;
    this.tvContent = tvContent;
    this.tvSubmit = tvSubmit;
    this.uid = uid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the explicit addView below is the one place the root joins
    // parent; with attachToParent true and a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks fixes which id is reported: if both enterUID and uid are missing, the
    // message names enterUID.
    missingId: {
      id = R.id.enterContent;
      EditText enterContent = ViewBindings.findChildViewById(rootView, id);
      if (enterContent == null) {
        break missingId;
      }

      id = R.id.enterUID;
      EditText enterUID = ViewBindings.findChildViewById(rootView, id);
      if (enterUID == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.uid;
      TextView uid = ViewBindings.findChildViewById(rootView, id);
      if (uid == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((ConstraintLayout) rootView, enterContent, enterUID,
          tvContent, tvSubmit, uid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
