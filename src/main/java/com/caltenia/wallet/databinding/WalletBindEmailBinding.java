/*
 * Binds the wallet_bind_email layout: a ConstraintLayout root, two EditText fields and seven
 * TextView children, each kept as a final public reference. Either inflate overload creates the
 * tree and hands it to bind. bind finds the nine children by id one after another and throws on
 * the first missing one. Field names are camel-case forms of snake-case ids, so etCode is found
 * under R.id.et_code and tvUp under R.id.tv_up. Renaming an id in the layout means editing the
 * matching lookup here.
 */
package com.caltenia.wallet.databinding;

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

import com.caltenia.wallet.R;

public final class WalletBindEmailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailHint;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvUp;

  /**
   * Takes all ten views in the order bind finds them. Only bind calls it, and only after every
   * lookup has succeeded.
   */
  private WalletBindEmailBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etEmail, @NonNull TextView tvCodeTitle, @NonNull TextView tvEmail,
      @NonNull TextView tvEmailHint, @NonNull TextView tvEmailTitle, @NonNull TextView tvNeedHelp,
      @NonNull TextView tvSendCode, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etEmail = etEmail;
    this.tvCodeTitle = tvCodeTitle;
    this.tvEmail = tvEmail;
    this.tvEmailHint = tvEmailHint;
    this.tvEmailTitle = tvEmailTitle;
    this.tvNeedHelp = tvNeedHelp;
    this.tvSendCode = tvSendCode;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params. When attachToParent
    // is true it must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.wallet_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBindEmailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is et_code, et_email, tv_code_title, tv_email, tv_email_hint,
    // tv_email_title, tv_need_help, tv_send_code, tv_up. id is reassigned before each lookup, so a
    // break leaves it on the first missing view. For example, it ends as R.id.tv_email when both
    // tv_email and tv_up are absent.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.tv_code_title;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_email_hint;
      TextView tvEmailHint = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailHint == null) {
        break missingId;
      }

      id = R.id.tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException before any
      // binding is returned.
      return new WalletBindEmailBinding((ConstraintLayout) rootView, etCode, etEmail, tvCodeTitle,
          tvEmail, tvEmailHint, tvEmailTitle, tvNeedHelp, tvSendCode, tvUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
