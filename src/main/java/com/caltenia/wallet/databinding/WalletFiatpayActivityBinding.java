/*
 * Binds the wallet_fiatpay_activity layout, whose ScrollView root contains seven EditTexts and
 * fourteen TextViews, all required. Callers inflate through either overload, which both end in
 * bind, or pass an existing root to bind. bind resolves the twenty-one ids one after another, in
 * the order the fields are declared. It constructs the holder only when every id is found; the
 * first absent id aborts with a NullPointerException naming it, so no binding is ever partly
 * filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.wallet.R;

public final class WalletFiatpayActivityBinding implements ViewBinding {
  /**
   * Typed ScrollView because bind casts the root to it; a root of any other type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etBranch;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etGetMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etProvience;

  @NonNull
  public final EditText etUsdt;

  @NonNull
  public final TextView tvBeneficiaryBank;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFiat;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPayName;

  @NonNull
  public final TextView tvProvience;

  @NonNull
  public final TextView tvSelectBank;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUsdt;

  @NonNull
  public final TextView tvUse;

  /**
   * Private and called only from bind after all twenty-one lookups succeed, so none of these
   * arguments is null.
   */
  private WalletFiatpayActivityBinding(@NonNull ScrollView rootView, @NonNull EditText etBranch,
      @NonNull EditText etCity, @NonNull EditText etGetMoney, @NonNull EditText etName,
      @NonNull EditText etNumber, @NonNull EditText etProvience, @NonNull EditText etUsdt,
      @NonNull TextView tvBeneficiaryBank, @NonNull TextView tvBranchName, @NonNull TextView tvCash,
      @NonNull TextView tvCity, @NonNull TextView tvError, @NonNull TextView tvFiat,
      @NonNull TextView tvGet, @NonNull TextView tvNumber, @NonNull TextView tvPayName,
      @NonNull TextView tvProvience, @NonNull TextView tvSelectBank, @NonNull TextView tvUp,
      @NonNull TextView tvUsdt, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.etBranch = etBranch;
    this.etCity = etCity;
    this.etGetMoney = etGetMoney;
    this.etName = etName;
    this.etNumber = etNumber;
    this.etProvience = etProvience;
    this.etUsdt = etUsdt;
    this.tvBeneficiaryBank = tvBeneficiaryBank;
    this.tvBranchName = tvBranchName;
    this.tvCash = tvCash;
    this.tvCity = tvCity;
    this.tvError = tvError;
    this.tvFiat = tvFiat;
    this.tvGet = tvGet;
    this.tvNumber = tvNumber;
    this.tvPayName = tvPayName;
    this.tvProvience = tvProvience;
    this.tvSelectBank = tvSelectBank;
    this.tvUp = tvUp;
    this.tvUsdt = tvUsdt;
    this.tvUse = tvUse;
  }

  /**
   * Returns the ScrollView top-level view, the same object bind was given.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFiatpayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFiatpayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated ScrollView. Passing true
    // would return the parent instead, and the cast in bind would be applied to the parent.
    View root = inflater.inflate(R.layout.wallet_fiatpay_activity, parent, false);
    // Setting attachToParent to true with a null parent throws NullPointerException from this
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFiatpayActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Every check below breaks out of this block on null, carrying the current id to the throw.
    // Falling through past the last check is the only way to reach the constructor.
    missingId: {
      id = R.id.et_branch;
      // findChildViewById returns null both when no descendant has the id and when rootView is not
      // a ViewGroup. So a root that is not a ViewGroup shows up as a missing et_branch, not a cast
      // error.
      EditText etBranch = ViewBindings.findChildViewById(rootView, id);
      if (etBranch == null) {
        break missingId;
      }

      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.et_get_money;
      EditText etGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (etGetMoney == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      // The id is et_provience as spelled; it must match the layout exactly or this lookup fails.
      id = R.id.et_provience;
      EditText etProvience = ViewBindings.findChildViewById(rootView, id);
      if (etProvience == null) {
        break missingId;
      }

      id = R.id.et_usdt;
      EditText etUsdt = ViewBindings.findChildViewById(rootView, id);
      if (etUsdt == null) {
        break missingId;
      }

      id = R.id.tv_beneficiary_bank;
      TextView tvBeneficiaryBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryBank == null) {
        break missingId;
      }

      id = R.id.tv_branch_name;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_fiat;
      TextView tvFiat = ViewBindings.findChildViewById(rootView, id);
      if (tvFiat == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_pay_name;
      TextView tvPayName = ViewBindings.findChildViewById(rootView, id);
      if (tvPayName == null) {
        break missingId;
      }

      id = R.id.tv_provience;
      TextView tvProvience = ViewBindings.findChildViewById(rootView, id);
      if (tvProvience == null) {
        break missingId;
      }

      id = R.id.tv_select_bank;
      TextView tvSelectBank = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBank == null) {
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

      // Arguments follow the constructor's parameter order, which matches the lookup order above.
      return new WalletFiatpayActivityBinding((ScrollView) rootView, etBranch, etCity, etGetMoney,
          etName, etNumber, etProvience, etUsdt, tvBeneficiaryBank, tvBranchName, tvCash, tvCity,
          tvError, tvFiat, tvGet, tvNumber, tvPayName, tvProvience, tvSelectBank, tvUp, tvUsdt,
          tvUse);
    }
    // Example: if the first six EditTexts resolve but et_usdt is absent, the seventh lookup breaks
    // with id equal to R.id.et_usdt, and the message ends with package:id/et_usdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
