package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.caltenia.wallet.R;

public final class WalletWithdrawUsdtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCash;

  @NonNull
  public final EditText etUdunCash;

  @NonNull
  public final Group groupNormal;

  @NonNull
  public final Group groupUdun;

  @NonNull
  public final ImageView ivUdunCopy;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSymbolSelect;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvUdunAddressValue;

  @NonNull
  public final TextView tvUdunOnline;

  @NonNull
  public final TextView tvUdunSymbol;

  @NonNull
  public final TextView tvUdunUp;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUsdt;

  @NonNull
  public final TextView tvUse;

  private WalletWithdrawUsdtBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAddress, @NonNull EditText etCash, @NonNull EditText etUdunCash, @NonNull Group groupNormal, @NonNull Group groupUdun, @NonNull ImageView ivUdunCopy, @NonNull TextView tvAmountValue, @NonNull TextView tvCopy, @NonNull TextView tvError, @NonNull TextView tvFeeValue, @NonNull TextView tvOnline, @NonNull TextView tvRules, @NonNull TextView tvSymbolSelect, @NonNull TextView tvTips, @NonNull TextView tvTips1, @NonNull TextView tvUdunAddressValue, @NonNull TextView tvUdunOnline, @NonNull TextView tvUdunSymbol, @NonNull TextView tvUdunUp, @NonNull TextView tvUp, @NonNull TextView tvUsdt, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etCash = etCash;
    this.etUdunCash = etUdunCash;
    this.groupNormal = groupNormal;
    this.groupUdun = groupUdun;
    this.ivUdunCopy = ivUdunCopy;
    this.tvAmountValue = tvAmountValue;
    this.tvCopy = tvCopy;
    this.tvError = tvError;
    this.tvFeeValue = tvFeeValue;
    this.tvOnline = tvOnline;
    this.tvRules = tvRules;
    this.tvSymbolSelect = tvSymbolSelect;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvUdunAddressValue = tvUdunAddressValue;
    this.tvUdunOnline = tvUdunOnline;
    this.tvUdunSymbol = tvUdunSymbol;
    this.tvUdunUp = tvUdunUp;
    this.tvUp = tvUp;
    this.tvUsdt = tvUsdt;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletWithdrawUsdtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWithdrawUsdtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_withdraw_usdt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletWithdrawUsdtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_cash;
      EditText etCash = ViewBindings.findChildViewById(rootView, id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.et_udun_cash;
      EditText etUdunCash = ViewBindings.findChildViewById(rootView, id);
      if (etUdunCash == null) {
        break missingId;
      }

      id = R.id.group_normal;
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.group_udun;
      Group groupUdun = ViewBindings.findChildViewById(rootView, id);
      if (groupUdun == null) {
        break missingId;
      }

      id = R.id.iv_udun_copy;
      ImageView ivUdunCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivUdunCopy == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_symbol_select;
      TextView tvSymbolSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolSelect == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_udun_address_value;
      TextView tvUdunAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUdunAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_udun_online;
      TextView tvUdunOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvUdunOnline == null) {
        break missingId;
      }

      id = R.id.tv_udun_symbol;
      TextView tvUdunSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvUdunSymbol == null) {
        break missingId;
      }

      id = R.id.tv_udun_up;
      TextView tvUdunUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUdunUp == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdt == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new WalletWithdrawUsdtBinding((ConstraintLayout) rootView, etAddress, etCash, etUdunCash, groupNormal, groupUdun, ivUdunCopy, tvAmountValue, tvCopy, tvError, tvFeeValue, tvOnline, tvRules, tvSymbolSelect, tvTips, tvTips1, tvUdunAddressValue, tvUdunOnline, tvUdunSymbol, tvUdunUp, tvUp, tvUsdt, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
