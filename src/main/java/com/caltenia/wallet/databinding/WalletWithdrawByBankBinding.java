/*
 * Gives typed access to 20 views of the wallet_withdraw_by_bank layout, whose root is a
 * ScrollView. The flow matches the other bindings: inflate creates the tree, and bind resolves
 * each ID in turn and builds the instance. Either all 20 views are present and stored in final
 * fields, or bind throws a NullPointerException that names the first ID it could not find. Field
 * names such as CardIfscView and CardNumView keep their leading capital, so callers must spell
 * them that way.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.XFSimpleEditView;
import com.caltenia.wallet.R;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class WalletWithdrawByBankBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns the scrolling container itself and callers need no
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Five fields, this one included, use XFSimpleEditView. edWithdrawAmount is the only plain
   * EditText.
   */
  @NonNull
  public final XFSimpleEditView CardIfscView;

  @NonNull
  public final XFSimpleEditView CardNumView;

  @NonNull
  public final ConstraintLayout contranstFee;

  @NonNull
  public final EditText edWithdrawAmount;

  @NonNull
  public final XFSimpleEditView getAmountView;

  @NonNull
  public final XFSimpleEditView payeeNameView;

  @NonNull
  public final XFSimpleEditView selectBankView;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvAmountValueRate;

  @NonNull
  public final TextView tvCanUse;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvFeeValueRate;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvRateType;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUSDT;

  @NonNull
  public final TextView tvWithdrawAmountTxt;

  /**
   * Assigns each argument to its field without checking it. Non-null values rely on bind having
   * checked every lookup first.
   */
  private WalletWithdrawByBankBinding(@NonNull ScrollView rootView,
      @NonNull XFSimpleEditView CardIfscView, @NonNull XFSimpleEditView CardNumView,
      @NonNull ConstraintLayout contranstFee, @NonNull EditText edWithdrawAmount,
      @NonNull XFSimpleEditView getAmountView, @NonNull XFSimpleEditView payeeNameView,
      @NonNull XFSimpleEditView selectBankView, @NonNull TextView tvAmountTitle,
      @NonNull TextView tvAmountValue, @NonNull TextView tvAmountValueRate,
      @NonNull TextView tvCanUse, @NonNull TextView tvFeeTitle, @NonNull TextView tvFeeValue,
      @NonNull TextView tvFeeValueRate, @NonNull TextView tvNeedHelp, @NonNull TextView tvRateType,
      @NonNull TextView tvRules, @NonNull TextView tvSubmit, @NonNull TextView tvUSDT,
      @NonNull TextView tvWithdrawAmountTxt) {
    this.rootView = rootView;
    this.CardIfscView = CardIfscView;
    this.CardNumView = CardNumView;
    this.contranstFee = contranstFee;
    this.edWithdrawAmount = edWithdrawAmount;
    this.getAmountView = getAmountView;
    this.payeeNameView = payeeNameView;
    this.selectBankView = selectBankView;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvAmountValueRate = tvAmountValueRate;
    this.tvCanUse = tvCanUse;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFeeValue = tvFeeValue;
    this.tvFeeValueRate = tvFeeValueRate;
    this.tvNeedHelp = tvNeedHelp;
    this.tvRateType = tvRateType;
    this.tvRules = tvRules;
    this.tvSubmit = tvSubmit;
    this.tvUSDT = tvUSDT;
    this.tvWithdrawAmountTxt = tvWithdrawAmountTxt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletWithdrawByBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params are not resolved until the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletWithdrawByBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the ScrollView root and not the parent. parent is still
    // given so the root gets layout params that fit it.
    View root = inflater.inflate(R.layout.wallet_withdraw_by_bank, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookup and null checking happen only in bind, so both inflate overloads get the same
    // guarantee that no field is null.
    return bind(root);
  }

  @NonNull
  public static WalletWithdrawByBankBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Each step sets id before its lookup so that a break leaves the failing ID in id. The order
      // here is the order in which missing views are reported.
      id = R.id.CardIfscView;
      XFSimpleEditView CardIfscView = ViewBindings.findChildViewById(rootView, id);
      if (CardIfscView == null) {
        break missingId;
      }

      id = R.id.CardNumView;
      XFSimpleEditView CardNumView = ViewBindings.findChildViewById(rootView, id);
      if (CardNumView == null) {
        break missingId;
      }

      id = R.id.contranst_fee;
      // The lookup's type comes from the declared variable, so a view with this ID that is not a
      // ConstraintLayout fails with a cast error, not a null.
      ConstraintLayout contranstFee = ViewBindings.findChildViewById(rootView, id);
      if (contranstFee == null) {
        break missingId;
      }

      id = R.id.edWithdrawAmount;
      EditText edWithdrawAmount = ViewBindings.findChildViewById(rootView, id);
      if (edWithdrawAmount == null) {
        break missingId;
      }

      id = R.id.getAmountView;
      XFSimpleEditView getAmountView = ViewBindings.findChildViewById(rootView, id);
      if (getAmountView == null) {
        break missingId;
      }

      id = R.id.payeeNameView;
      XFSimpleEditView payeeNameView = ViewBindings.findChildViewById(rootView, id);
      if (payeeNameView == null) {
        break missingId;
      }

      id = R.id.selectBankView;
      XFSimpleEditView selectBankView = ViewBindings.findChildViewById(rootView, id);
      if (selectBankView == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_amount_value_rate;
      TextView tvAmountValueRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValueRate == null) {
        break missingId;
      }

      id = R.id.tvCanUse;
      TextView tvCanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUse == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_fee_value_rate;
      TextView tvFeeValueRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValueRate == null) {
        break missingId;
      }

      id = R.id.tvNeedHelp;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tvRateType;
      TextView tvRateType = ViewBindings.findChildViewById(rootView, id);
      if (tvRateType == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUSDT;
      TextView tvUSDT = ViewBindings.findChildViewById(rootView, id);
      if (tvUSDT == null) {
        break missingId;
      }

      id = R.id.tvWithdrawAmountTxt;
      TextView tvWithdrawAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAmountTxt == null) {
        break missingId;
      }

      // The root cast is checked last, after all child lookups. A root that is not a ScrollView
      // throws ClassCastException even when every child exists.
      return new WalletWithdrawByBankBinding((ScrollView) rootView, CardIfscView, CardNumView,
          contranstFee, edWithdrawAmount, getAmountView, payeeNameView, selectBankView,
          tvAmountTitle, tvAmountValue, tvAmountValueRate, tvCanUse, tvFeeTitle, tvFeeValue,
          tvFeeValueRate, tvNeedHelp, tvRateType, tvRules, tvSubmit, tvUSDT, tvWithdrawAmountTxt);
    }
    // Converts the ID left by the break into its resource name. A missing tvSubmit, for example,
    // produces a message ending in id/tvSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops at the first missing view. If several are absent, only the earliest in lookup order is
    // reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
