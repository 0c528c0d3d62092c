/*
 * Holds typed references to the seven views of the dialog_invite_follow_bet layout under a
 * ConstraintLayout root, among them one EditText, several TextViews and a plain View. Both inflate
 * overloads produce the tree and pass it to bind, which resolves each view in a fixed order and
 * constructs the binding only once all are found. Instances are immutable, so a caller keeps one
 * and reads fields such as etAddUser or tvConfirm directly.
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

public final class DialogInviteFollowBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addMoreInvite;

  @NonNull
  public final EditText etAddUser;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvInviteNumber;

  @NonNull
  public final TextView tvInviteTitle;

  @NonNull
  public final View viewDialogTop;

  /**
   * Private so that every instance comes through bind, which has already checked that each
   * argument is a non-null view from the same tree.
   */
  private DialogInviteFollowBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addMoreInvite, @NonNull EditText etAddUser, @NonNull TextView tvConfirm,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvInviteNumber,
      @NonNull TextView tvInviteTitle, @NonNull View viewDialogTop) {
    this.rootView = rootView;
    this.addMoreInvite = addMoreInvite;
    this.etAddUser = etAddUser;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.tvInviteNumber = tvInviteNumber;
    this.tvInviteTitle = tvInviteTitle;
    this.viewDialogTop = viewDialogTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteFollowBetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteFollowBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps the parent's layout params; when
    // attachToParent is true a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_invite_follow_bet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteFollowBetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // id is reassigned before every search, so at a break it holds the id that failed; if
      // etAddUser is missing, id equals R.id.etAddUser and the message names that entry.
      id = R.id.addMoreInvite;
      TextView addMoreInvite = ViewBindings.findChildViewById(rootView, id);
      if (addMoreInvite == null) {
        break missingId;
      }

      id = R.id.etAddUser;
      EditText etAddUser = ViewBindings.findChildViewById(rootView, id);
      if (etAddUser == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvInviteNumber;
      TextView tvInviteNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteNumber == null) {
        break missingId;
      }

      id = R.id.tvInviteTitle;
      TextView tvInviteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteTitle == null) {
        break missingId;
      }

      id = R.id.viewDialogTop;
      View viewDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogTop == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; the argument order must match the
      // constructor, where several TextView parameters share a type.
      return new DialogInviteFollowBetBinding((ConstraintLayout) rootView, addMoreInvite, etAddUser,
          tvConfirm, tvDialogTitle, tvInviteNumber, tvInviteTitle, viewDialogTop);
    }
    // getResourceName gives the package:type/entry form of the id for the message; when several
    // views are missing only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
