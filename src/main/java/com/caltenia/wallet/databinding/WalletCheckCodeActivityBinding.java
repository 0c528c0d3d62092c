/*
 * Binds the wallet_check_code_activity layout, whose ConstraintLayout root holds six required
 * children: one EditText and five TextViews. inflate builds the view tree and hands it to bind.
 * bind resolves each id and either returns a holder with all six set or throws a
 * NullPointerException naming the first id it could not find.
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

public final class WalletCheckCodeActivityBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; the public fields cover the children.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvCodeTitle;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvTelVerifyShow;

  private WalletCheckCodeActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btNext, @NonNull EditText etVerifyCode, @NonNull TextView tvCodeTitle,
      @NonNull TextView tvCountdown, @NonNull TextView tvNeedHelp,
      @NonNull TextView tvTelVerifyShow) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etVerifyCode = etVerifyCode;
    this.tvCodeTitle = tvCodeTitle;
    this.tvCountdown = tvCountdown;
    this.tvNeedHelp = tvNeedHelp;
    this.tvTelVerifyShow = tvTelVerifyShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletCheckCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletCheckCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for LayoutParams and never attaches inside inflate, so bind always gets
    // the layout's own root.
    View root = inflater.inflate(R.layout.wallet_check_code_activity, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletCheckCodeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A failed check breaks to the lines after this block; the return inside is reached only when
    // all six lookups succeed.
    missingId: {
      id = R.id.btNext;
      // btNext is declared as a TextView, so the view carrying this id must be a TextView or a
      // subclass, or the assignment fails with ClassCastException.
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvCodeTitle;
      TextView tvCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeTitle == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // This lookup uses the snake_case id tv_need_help, unlike the camelCase ids around it, so
      // the layout must declare exactly that name.
      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tvTelVerifyShow;
      TextView tvTelVerifyShow = ViewBindings.findChildViewById(rootView, id);
      if (tvTelVerifyShow == null) {
        break missingId;
      }

      return new WalletCheckCodeActivityBinding((ConstraintLayout) rootView, btNext, etVerifyCode,
          tvCodeTitle, tvCountdown, tvNeedHelp, tvTelVerifyShow);
    }
    // Example: with btNext through tvCountdown present and tv_need_help absent, id holds
    // R.id.tv_need_help and the message ends with package:id/tv_need_help.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
