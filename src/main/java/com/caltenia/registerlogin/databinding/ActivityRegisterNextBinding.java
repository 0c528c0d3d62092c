/*
 * Wraps the activity_register_next layout: a ConstraintLayout root holding two FormEditText
 * fields, a back image, two TextViews and a FontTextView. Either inflate overload inflates the
 * layout and passes it to bind, or callers call bind on an existing tree. bind checks the six
 * children in order and returns a holder only when all are found. Otherwise it throws with the
 * first missing id, so no instance ever carries a null view. getRoot returns the root bind
 * received.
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
import com.caltenia.base.views.FormEditText;
import com.caltenia.registerlogin.R;

public final class ActivityRegisterNextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormEditText formIdNumber;

  @NonNull
  public final FormEditText formRealName;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendToLogin;

  @NonNull
  public final FontTextView tvWelcomeTitle;

  private ActivityRegisterNextBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormEditText formIdNumber, @NonNull FormEditText formRealName,
      @NonNull ImageView ivHeaderBack, @NonNull TextView tvNext, @NonNull TextView tvSendToLogin,
      @NonNull FontTextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.formIdNumber = formIdNumber;
    this.formRealName = formRealName;
    this.ivHeaderBack = ivHeaderBack;
    this.tvNext = tvNext;
    this.tvSendToLogin = tvSendToLogin;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, leaving layout params and attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterNextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by the following addView, which
    // throws on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_next, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterNextBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    // Lookups stop at the first null. For example, with formRealName and tvSendToLogin both
    // absent, the break happens at the second lookup and only formRealName appears in the message.
    missingId: {
      id = R.id.formIdNumber;
      FormEditText formIdNumber = ViewBindings.findChildViewById(rootView, id);
      if (formIdNumber == null) {
        break missingId;
      }

      id = R.id.formRealName;
      FormEditText formRealName = ViewBindings.findChildViewById(rootView, id);
      if (formRealName == null) {
        break missingId;
      }

      id = R.id.ivHeaderBack;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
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

      id = R.id.tvWelcomeTitle;
      FontTextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // All six children are non-null here. The root cast throws ClassCastException if bind was
      // given something other than a ConstraintLayout.
      return new ActivityRegisterNextBinding((ConstraintLayout) rootView, formIdNumber,
          formRealName, ivHeaderBack, tvNext, tvSendToLogin, tvWelcomeTitle);
    }
    // id still holds the failing lookup's value, so the message names the missing view in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
