/*
 * View binding for the second_confirm_high_pop layout: it holds the ConstraintLayout root plus
 * eighteen child views. These include the edit field etUsdt, a radio group with two buttons, two
 * RecyclerViews and a set of labels. inflate creates the layout detached, optionally adds it to a
 * parent, and hands the root to bind. bind looks up each child by id in a fixed order and builds
 * the binding only if all are found; otherwise it throws a NullPointerException naming the first
 * missing id. A layout that drops or renames any of these views therefore fails at bind time
 * rather than at first use.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class SecondConfirmHighPopBinding implements ViewBinding {
  /**
   * Root of the inflated layout. getRoot returns it, and bind obtains it by casting the view it
   * was given, so that view has to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etUsdt;

  /**
   * The RadioGroup and its two RadioButtons are separate fields, each found by its own id rather
   * than taken from the group's children.
   */
  @NonNull
  public final RadioGroup rb;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbSale;

  /**
   * rvCycle and rvScale are independent lists. Each gets its own lookup, and either one missing
   * stops the bind.
   */
  @NonNull
  public final RecyclerView rvCycle;

  @NonNull
  public final RecyclerView rvScale;

  @NonNull
  public final TextView tvBalanceTitle;

  @NonNull
  public final TextView tvBalanceValue;

  @NonNull
  public final TextView tvBuyTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateValue;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so instances come only from bind, where every argument has already been checked for
   * null.
   */
  private SecondConfirmHighPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etUsdt, @NonNull RadioGroup rb, @NonNull RadioButton rbBuy,
      @NonNull RadioButton rbSale, @NonNull RecyclerView rvCycle, @NonNull RecyclerView rvScale,
      @NonNull TextView tvBalanceTitle, @NonNull TextView tvBalanceValue,
      @NonNull TextView tvBuyTitle, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvConfirmTitle, @NonNull TextView tvDirection, @NonNull TextView tvPrice,
      @NonNull TextView tvRate, @NonNull TextView tvRateValue, @NonNull TextView tvSymbol,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etUsdt = etUsdt;
    this.rb = rb;
    this.rbBuy = rbBuy;
    this.rbSale = rbSale;
    this.rvCycle = rvCycle;
    this.rvScale = rvScale;
    this.tvBalanceTitle = tvBalanceTitle;
    this.tvBalanceValue = tvBalanceValue;
    this.tvBuyTitle = tvBuyTitle;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvDirection = tvDirection;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvRateValue = tvRateValue;
    this.tvSymbol = tvSymbol;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondConfirmHighPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondConfirmHighPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without adding the view. The
    // view is added afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.second_confirm_high_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondConfirmHighPopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor straight to the error
    // code, with id still holding the id that failed.
    missingId: {
      id = R.id.et_usdt;
      // findChildViewById searches the root's descendants. A null result means the layout has no
      // view with this id.
      EditText etUsdt = ViewBindings.findChildViewById(rootView, id);
      if (etUsdt == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioGroup rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rb_buy;
      RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rb_sale;
      RadioButton rbSale = ViewBindings.findChildViewById(rootView, id);
      if (rbSale == null) {
        break missingId;
      }

      id = R.id.rv_cycle;
      RecyclerView rvCycle = ViewBindings.findChildViewById(rootView, id);
      if (rvCycle == null) {
        break missingId;
      }

      id = R.id.rv_scale;
      RecyclerView rvScale = ViewBindings.findChildViewById(rootView, id);
      if (rvScale == null) {
        break missingId;
      }

      id = R.id.tv_balance_title;
      TextView tvBalanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTitle == null) {
        break missingId;
      }

      id = R.id.tv_balance_value;
      TextView tvBalanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValue == null) {
        break missingId;
      }

      id = R.id.tv_buy_title;
      TextView tvBuyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. The cast of rootView assumes the layout's
      // root element is a ConstraintLayout.
      return new SecondConfirmHighPopBinding((ConstraintLayout) rootView, etUsdt, rb, rbBuy,
          rbSale, rvCycle, rvScale, tvBalanceTitle, tvBalanceValue, tvBuyTitle, tvCancel, tvConfirm,
          tvConfirmTitle, tvDirection, tvPrice, tvRate, tvRateValue, tvSymbol, tvUnit);
    }
    // Example: if tv_rate is absent, id holds R.id.tv_rate, and getResourceName turns it into its
    // full package:id/tv_rate name for the message. The views after tv_rate are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
