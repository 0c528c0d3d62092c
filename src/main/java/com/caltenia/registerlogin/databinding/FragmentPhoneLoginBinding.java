/*
 * Gives typed access to the views of the fragment_phone_login layout. The inflate overloads create
 * the tree and pass its root to bind. bind finds five required child views in a fixed order, and
 * on the first absent one throws a NullPointerException with that view's resource name. The
 * instance keeps final references to the root and those views for as long as the caller holds it.
 */
package com.caltenia.registerlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.FormEditText;
import com.caltenia.registerlogin.R;

public final class FragmentPhoneLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormEditText formAccount;

  @NonNull
  public final FormEditText formPassword;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginBottom;

  /**
   * Private, so each instance has passed bind's checks for all five views.
   */
  private FragmentPhoneLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormEditText formAccount, @NonNull FormEditText formPassword,
      @NonNull TextView tvForgetPassword, @NonNull TextView tvLogin,
      @NonNull TextView tvLoginBottom) {
    this.rootView = rootView;
    this.formAccount = formAccount;
    this.formPassword = formPassword;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginBottom = tvLoginBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the root's layout params here; attaching is done below, so bind receives
    // the layout root rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_phone_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are missing; id is reassigned
   * before each lookup.
   */
  @NonNull
  public static FragmentPhoneLoginBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.formAccount;
      // A view under this id that is not a FormEditText throws ClassCastException on assignment.
      FormEditText formAccount = ViewBindings.findChildViewById(rootView, id);
      if (formAccount == null) {
        break missingId;
      }

      id = R.id.formPassword;
      FormEditText formPassword = ViewBindings.findChildViewById(rootView, id);
      if (formPassword == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginBottom;
      TextView tvLoginBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBottom == null) {
        break missingId;
      }

      // Reached with all five found; the cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new FragmentPhoneLoginBinding((ConstraintLayout) rootView, formAccount, formPassword,
          tvForgetPassword, tvLogin, tvLoginBottom);
    }
    // With formPassword and tvLogin both missing, the message names formPassword, the earlier
    // check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
