/*
 * Gives typed access to the views of the activity_register_v2 layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up twelve required child views by id
 * and throws a NullPointerException naming the first one it cannot find. bind can also be called
 * directly on a tree inflated elsewhere. Every reference is final and set once in the private
 * constructor, so a binding stays tied to the one tree it was built from.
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

import com.caltenia.base.views.FontTextView;
import com.caltenia.base.views.FormAreaEditText;
import com.caltenia.base.views.FormEditText;
import com.caltenia.registerlogin.R;
import com.caltenia.registerlogin.activity.newAuth2version.widget.PasswordTipView;

/**
 * Instances come only from bind, because the constructor is private, so every instance has passed
 * its null checks.
 */
public final class ActivityRegisterV2Binding implements ViewBinding {
  /**
   * Root of the layout, handed out through getRoot; the twelve public fields all point at views
   * below it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed FormAreaEditText here, while the fragment bindings in this package type their
   * formAreaEdit as FormEditText, so this layout must declare that class for the id.
   */
  @NonNull
  public final FormAreaEditText formAreaEdit;

  @NonNull
  public final FormEditText formInviteCode;

  @NonNull
  public final FormEditText formPassword;

  @NonNull
  public final ImageView ivAgreeTerm;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivInvite;

  @NonNull
  public final PasswordTipView passwordTipView;

  @NonNull
  public final TextView tvInviteLabel;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRegisterAgreement;

  @NonNull
  public final TextView tvSendToLogin;

  @NonNull
  public final FontTextView tvWelcomeTitle;

  /**
   * Stores each argument as given; bind is the only caller and has already rejected nulls.
   */
  private ActivityRegisterV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull FormAreaEditText formAreaEdit, @NonNull FormEditText formInviteCode,
      @NonNull FormEditText formPassword, @NonNull ImageView ivAgreeTerm,
      @NonNull ImageView ivHeaderBack, @NonNull ImageView ivInvite,
      @NonNull PasswordTipView passwordTipView, @NonNull TextView tvInviteLabel,
      @NonNull TextView tvNext, @NonNull TextView tvRegisterAgreement,
      @NonNull TextView tvSendToLogin, @NonNull FontTextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.formAreaEdit = formAreaEdit;
    this.formInviteCode = formInviteCode;
    this.formPassword = formPassword;
    this.ivAgreeTerm = ivAgreeTerm;
    this.ivHeaderBack = ivHeaderBack;
    this.ivInvite = ivInvite;
    this.passwordTipView = passwordTipView;
    this.tvInviteLabel = tvInviteLabel;
    this.tvNext = tvNext;
    this.tvRegisterAgreement = tvRegisterAgreement;
    this.tvSendToLogin = tvSendToLogin;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for the root that suit that container.
   * attachToParent set to true needs a non-null parent, since parent.addView is then called on it.
   */
  @NonNull
  public static ActivityRegisterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so that inflate returns the layout's own root; with true it would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.activity_register_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null breaks out of the labeled block with id still
   * holding the failed id.
   */
  @NonNull
  public static ActivityRegisterV2Binding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.formAreaEdit;
      // A view of another class under this id fails at this typed assignment with a
      // ClassCastException, before the null check is reached.
      FormAreaEditText formAreaEdit = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ivAgreeTerm;
      ImageView ivAgreeTerm = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeTerm == null) {
        break missingId;
      }

      id = R.id.ivHeaderBack;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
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

      id = R.id.tvRegisterAgreement;
      TextView tvRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.tvSendToLogin;
      TextView tvSendToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToLogin == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTitle;
      FontTextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups return a view; the cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityRegisterV2Binding((ConstraintLayout) rootView, formAreaEdit, formInviteCode,
          formPassword, ivAgreeTerm, ivHeaderBack, ivInvite, passwordTipView, tvInviteLabel, tvNext,
          tvRegisterAgreement, tvSendToLogin, tvWelcomeTitle);
    }
    // getResourceName turns the numeric id into a name such as pkg:id/tvNext. If formPassword and
    // tvNext are both absent, only formPassword is reported, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
