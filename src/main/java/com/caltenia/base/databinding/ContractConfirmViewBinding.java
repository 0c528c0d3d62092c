package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;
import com.caltenia.base.views.BaseRecordInfoView;

/**
 * Binds R.layout.contract_confirm_view: a ConstraintLayout root.
 * Children: TextView tvSymbol, BaseRecordInfoView orderNum, BaseRecordInfoView orderMoney, BaseRecordInfoView orderDirction, TextView tvCancel, TextView tvConfirm.
 */
public final class ContractConfirmViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRecordInfoView orderDirction;

  @NonNull
  public final BaseRecordInfoView orderMoney;

  @NonNull
  public final BaseRecordInfoView orderNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvSymbol;

  private ContractConfirmViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRecordInfoView orderDirction, @NonNull BaseRecordInfoView orderMoney,
      @NonNull BaseRecordInfoView orderNum, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.orderDirction = orderDirction;
    this.orderMoney = orderMoney;
    this.orderNum = orderNum;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractConfirmViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractConfirmViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.contract_confirm_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractConfirmViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.orderDirction;
      BaseRecordInfoView orderDirction = ViewBindings.findChildViewById(rootView, id);
      if (orderDirction == null) {
        break missingId;
      }

      id = R.id.orderMoney;
      BaseRecordInfoView orderMoney = ViewBindings.findChildViewById(rootView, id);
      if (orderMoney == null) {
        break missingId;
      }

      id = R.id.orderNum;
      BaseRecordInfoView orderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderNum == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new ContractConfirmViewBinding((ConstraintLayout) rootView, orderDirction, orderMoney,
          orderNum, tvCancel, tvConfirm, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
