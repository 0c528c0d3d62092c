/*
 * Typed holder for the nine named views of the activity_aplly_trader layout: two text inputs, a
 * cover frame, three images and three labels. inflate builds the view tree from that layout and
 * passes its root to bind. bind resolves every child by id before it builds the object, so an
 * instance never exists with a missing view. Callers read the public final fields directly and use
 * getRoot for the ConstraintLayout at the top.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ActivityApllyTraderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; being final, it cannot be swapped after
   * binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editDetails;

  @NonNull
  public final EditText editName;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivNameIcon;

  @NonNull
  public final ImageView ivUploadCover;

  @NonNull
  public final TextView tvDetailsLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvSubmit;

  private ActivityApllyTraderBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editDetails, @NonNull EditText editName, @NonNull FrameLayout flCover,
      @NonNull ImageView ivChange, @NonNull ImageView ivNameIcon, @NonNull ImageView ivUploadCover,
      @NonNull TextView tvDetailsLabel, @NonNull TextView tvNameLabel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editDetails = editDetails;
    this.editName = editName;
    this.flCover = flCover;
    this.ivChange = ivChange;
    this.ivNameIcon = ivNameIcon;
    this.ivUploadCover = ivUploadCover;
    this.tvDetailsLabel = tvDetailsLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityApllyTraderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent, so no container supplies layout parameters and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApllyTraderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_aplly_trader, parent, false);
    // Attaching after inflate, rather than letting the inflater do it, keeps root as the inflated
    // layout, so bind receives that root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApllyTraderBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Worked case: suppose editDetails, editName and flCover are found but ivChange is not. At the
    // break, id holds R.id.ivChange, the later five views are never looked up, and the exception
    // names ivChange's resource.
    missingId: {
      id = R.id.editDetails;
      // findChildViewById infers its type from this variable. A view with the right id but a
      // different class therefore fails here with ClassCastException, not with the missing-view
      // error.
      EditText editDetails = ViewBindings.findChildViewById(rootView, id);
      if (editDetails == null) {
        break missingId;
      }

      id = R.id.editName;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.flCover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.ivChange;
      ImageView ivChange = ViewBindings.findChildViewById(rootView, id);
      if (ivChange == null) {
        break missingId;
      }

      id = R.id.ivNameIcon;
      ImageView ivNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNameIcon == null) {
        break missingId;
      }

      id = R.id.ivUploadCover;
      ImageView ivUploadCover = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadCover == null) {
        break missingId;
      }

      id = R.id.tvDetailsLabel;
      TextView tvDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The arguments must follow the constructor's
      // parameter order, which is alphabetical by field name; three ImageViews and three TextViews
      // share types, so a swap would still compile.
      return new ActivityApllyTraderBinding((ConstraintLayout) rootView, editDetails, editName,
          flCover, ivChange, ivNameIcon, ivUploadCover, tvDetailsLabel, tvNameLabel, tvSubmit);
    }
    // getResourceName gives the package-qualified name of the id, in the form package:type/entry,
    // and that name is joined onto the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
