/*
 * Wraps the registerlogin_forget_pwd layout with plain view lookups: inflate builds the view tree
 * and bind finds five required children by id, returning an object that exposes them and the root.
 * bind checks them in a fixed order and throws on the first one missing, naming its resource, so a
 * layout lacking any of them fails when bound rather than when a field is later used.
 */
package com.caltenia.registerlogin.databinding;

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

import com.caltenia.registerlogin.R;

public final class RegisterloginForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvNext;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private RegisterloginForgetPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNumber, @NonNull TextView tv, @NonNull TextView tvError,
      @NonNull TextView tvNeedHelp, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.tv = tv;
    this.tvError = tvError;
    this.tvNeedHelp = tvNeedHelp;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterloginForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterloginForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so root is the inflated layout rather
    // than the parent; parent must be non-null when attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.registerlogin_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterloginForgetPwdBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so when a break leaves the labeled block, id still holds
    // the view that was not found.
    missingId: {
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RegisterloginForgetPwdBinding((ConstraintLayout) rootView, etNumber, tv, tvError,
          tvNeedHelp, tvNext);
    }
    // Reached only through a break; the missing id is turned into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
