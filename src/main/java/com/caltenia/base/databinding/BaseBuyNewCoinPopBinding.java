package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Binds R.layout.base_buy_new_coin_pop: a ConstraintLayout root.
 * Children: EditText etAmount, TextView tvSymbolRate, TextView tvTitle, TextView tvKnow, TextView tvConfirm, TextView tvCancel, TextView tvUse, TextView tvTurnoverUnit, TextView tvLockingValue, IndicatorSeekBar indicatorSeekBar, CheckBox cbKnow, TextView tvSymbol, TextView tvSymbolBalance, TextView tvTurnoverValue, TextView tvHoldValue, TextView tvDayValue, TextView tvCostValue.
 */
public final class BaseBuyNewCoinPopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbKnow;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCostValue;

  @NonNull
  public final TextView tvDayValue;

  @NonNull
  public final TextView tvHoldValue;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvLockingValue;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolBalance;

  @NonNull
  public final TextView tvSymbolRate;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTurnoverUnit;

  @NonNull
  public final TextView tvTurnoverValue;

  @NonNull
  public final TextView tvUse;

  private BaseBuyNewCoinPopBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbKnow,
      @NonNull EditText etAmount, @NonNull IndicatorSeekBar indicatorSeekBar,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvCostValue,
      @NonNull TextView tvDayValue, @NonNull TextView tvHoldValue, @NonNull TextView tvKnow,
      @NonNull TextView tvLockingValue, @NonNull TextView tvSymbol,
      @NonNull TextView tvSymbolBalance, @NonNull TextView tvSymbolRate, @NonNull TextView tvTitle,
      @NonNull TextView tvTurnoverUnit, @NonNull TextView tvTurnoverValue,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.cbKnow = cbKnow;
    this.etAmount = etAmount;
    this.indicatorSeekBar = indicatorSeekBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCostValue = tvCostValue;
    this.tvDayValue = tvDayValue;
    this.tvHoldValue = tvHoldValue;
    this.tvKnow = tvKnow;
    this.tvLockingValue = tvLockingValue;
    this.tvSymbol = tvSymbol;
    this.tvSymbolBalance = tvSymbolBalance;
    this.tvSymbolRate = tvSymbolRate;
    this.tvTitle = tvTitle;
    this.tvTurnoverUnit = tvTurnoverUnit;
    this.tvTurnoverValue = tvTurnoverValue;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseBuyNewCoinPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseBuyNewCoinPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_buy_new_coin_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseBuyNewCoinPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cbKnow;
      CheckBox cbKnow = ViewBindings.findChildViewById(rootView, id);
      if (cbKnow == null) {
        break missingId;
      }

      id = R.id.etAmount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.indicatorSeekBar;
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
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

      id = R.id.tvCostValue;
      TextView tvCostValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCostValue == null) {
        break missingId;
      }

      id = R.id.tvDayValue;
      TextView tvDayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDayValue == null) {
        break missingId;
      }

      id = R.id.tvHoldValue;
      TextView tvHoldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldValue == null) {
        break missingId;
      }

      id = R.id.tvKnow;
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tvLockingValue;
      TextView tvLockingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockingValue == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvSymbolBalance;
      TextView tvSymbolBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolBalance == null) {
        break missingId;
      }

      id = R.id.tvSymbolRate;
      TextView tvSymbolRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolRate == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTurnoverUnit;
      TextView tvTurnoverUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverUnit == null) {
        break missingId;
      }

      id = R.id.tvTurnoverValue;
      TextView tvTurnoverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverValue == null) {
        break missingId;
      }

      id = R.id.tvUse;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new BaseBuyNewCoinPopBinding((ConstraintLayout) rootView, cbKnow, etAmount,
          indicatorSeekBar, tvCancel, tvConfirm, tvCostValue, tvDayValue, tvHoldValue, tvKnow,
          tvLockingValue, tvSymbol, tvSymbolBalance, tvSymbolRate, tvTitle, tvTurnoverUnit,
          tvTurnoverValue, tvUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
