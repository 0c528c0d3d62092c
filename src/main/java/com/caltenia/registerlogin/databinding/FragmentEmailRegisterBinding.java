/*
 * Gives typed access to the views of the fragment_email_register layout. inflate builds the tree,
 * optionally adds it to a parent, and delegates to bind. bind looks up eight required child views
 * in order and throws a NullPointerException naming the first missing one. Any returned instance
 * therefore has every field non-null. The fields are final and read directly by callers; nothing
 * here changes them after construction.
 */
package com.caltenia.registerlogin.databinding;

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

import com.caltenia.base.views.FormEditText;
import com.caltenia.registerlogin.R;
import com.caltenia.registerlogin.activity.newAuth2version.widget.PasswordTipView;

public final class FragmentEmailRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed FormEditText, while the activity register layout types its field of this name as
   * FormAreaEditText. The class declared in this layout must match, or bind throws a
   * ClassCastException.
   */
  @NonNull
  public final FormEditText formAreaEdit;

  @NonNull
  public final FormEditText formInviteCode;

  @NonNull
  public final FormEditText formPassword;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final PasswordTipView passwordTipView;

  @NonNull
  public final TextView tvInviteLabel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendToLogin;

  /**
   * Private; bind is the sole path to an instance and runs the null checks first.
   */
  private FragmentEmailRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormEditText formAreaEdit, @NonNull FormEditText formInviteCode,
      @NonNull FormEditText formPassword, @NonNull ImageView ivInvite,
      @NonNull PasswordTipView passwordTipView, @NonNull TextView tvInviteLabel,
      @NonNull TextView tvNext, @NonNull TextView tvSendToLogin) {
    this.rootView = rootView;
    this.formAreaEdit = formAreaEdit;
    this.formInviteCode = formInviteCode;
    this.formPassword = formPassword;
    this.ivInvite = ivInvite;
    this.passwordTipView = passwordTipView;
    this.tvInviteLabel = tvInviteLabel;
    this.tvNext = tvNext;
    this.tvSendToLogin = tvSendToLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that container, while
    // inflate still returns the layout's own root for bind. Adding it happens below only when
    // asked, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_email_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Each failed lookup leaves its id in id and breaks here, skipping the later lookups and the
    // constructor.
    missingId: {
      id = R.id.formAreaEdit;
      // A view of a different class under this id throws ClassCastException at this assignment
      // instead of reaching the null check.
      FormEditText formAreaEdit = ViewBindings.findChildViewById(rootView, id);
      if (formAreaEdit == null) {
        break missingId;
      }

      id = R.id.formInviteCode;
      FormEditText formInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (formInviteCode == null) {
        break missingId;
      }

      id = R.id.formPassword;
      FormEditText formPassword = ViewBindings.findChildViewById(rootView, id);
      if (formPassword == null) {
        break missingId;
      }

      id = R.id.ivInvite;
      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivInvite == null) {
        break missingId;
      }

      id = R.id.passwordTipView;
      PasswordTipView passwordTipView = ViewBindings.findChildViewById(rootView, id);
      if (passwordTipView == null) {
        break missingId;
      }

      id = R.id.tvInviteLabel;
      TextView tvInviteLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteLabel == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvSendToLogin;
      TextView tvSendToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToLogin == null) {
        break missingId;
      }

      // Only reached when all eight views are found; the root must itself be a ConstraintLayout or
      // this cast throws.
      return new FragmentEmailRegisterBinding((ConstraintLayout) rootView, formAreaEdit,
          formInviteCode, formPassword, ivInvite, passwordTipView, tvInviteLabel, tvNext,
          tvSendToLogin);
    }
    // Turns the id into a name such as pkg:id/ivInvite for the message. With both ivInvite and
    // tvNext absent, only ivInvite appears, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
