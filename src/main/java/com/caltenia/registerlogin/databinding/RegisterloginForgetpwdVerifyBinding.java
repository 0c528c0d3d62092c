/*
 * Wraps the registerlogin_forgetpwd_verify layout by looking up seven required child views by id
 * and exposing them with the ConstraintLayout root. inflate creates the view tree and hands it to
 * bind; bind walks the ids in a fixed order, stops at the first one not found and throws with that
 * view's resource name, so a layout missing any of them fails when bound, not when a field is
 * used.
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

public final class RegisterloginForgetpwdVerifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSend;

  /**
   * Typed as plain View, so a view of any class with id viewLine satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private: instances come only from bind, after every view has been found non-null.
   */
  private RegisterloginForgetpwdVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull TextView tvCode, @NonNull TextView tvError,
      @NonNull TextView tvNeedHelp, @NonNull TextView tvNext, @NonNull TextView tvSend,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.tvCode = tvCode;
    this.tvError = tvError;
    this.tvNeedHelp = tvNeedHelp;
    this.tvNext = tvNext;
    this.tvSend = tvSend;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterloginForgetpwdVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterloginForgetpwdVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the view itself, so root is the inflated layout rather
    // than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.registerlogin_forgetpwd_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterloginForgetpwdVerifyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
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

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Checked last: if both tv_send and viewLine are missing, only tv_send is reported.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown.
      return new RegisterloginForgetpwdVerifyBinding((ConstraintLayout) rootView, etCode, tvCode,
          tvError, tvNeedHelp, tvNext, tvSend, viewLine);
    }
    // Reached only through a break; the message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
