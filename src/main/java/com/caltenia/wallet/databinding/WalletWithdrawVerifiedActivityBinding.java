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

public final class WalletWithdrawVerifiedActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btNext;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvTelVerifyShow;

  private WalletWithdrawVerifiedActivityBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btNext, @NonNull EditText etVerifyCode, @NonNull TextView tvCountdown, @NonNull TextView tvNeedHelp, @NonNull TextView tvTelVerifyShow) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.etVerifyCode = etVerifyCode;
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
  public static WalletWithdrawVerifiedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWithdrawVerifiedActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_withdraw_verified_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletWithdrawVerifiedActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btNext;
      TextView btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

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

      return new WalletWithdrawVerifiedActivityBinding((ConstraintLayout) rootView, btNext, etVerifyCode, tvCountdown, tvNeedHelp, tvTelVerifyShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
