/*
 * Binds the fragment_spot_trade layout, a ConstraintLayout root with nineteen required child
 * views: text inputs, a radio group with its buttons, a seek bar with its stay layout, a nested
 * ConstraintLayout and a set of TextViews. Both inflate overloads funnel into bind, which resolves
 * the ids in a fixed order and calls the private constructor only after all nineteen are found.
 * The resulting object holds no other state, so callers read and change the views directly through
 * its final fields for as long as the view tree lives. A missing id aborts with a
 * NullPointerException naming it.
 */
package com.caltenia.bitmart.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;
import com.caltenia.bitmart.R;

public final class FragmentSpotTradeBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the ConstraintLayout type so
   * layout-specific calls need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPrice;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final IndicatorStayLayout indicatorStayLayout;

  /**
   * The RadioGroup and its two buttons are separate fields; the buttons are found by searching
   * from the root, which covers nested views, so they resolve wherever they sit in the tree.
   */
  @NonNull
  public final RadioGroup rb;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbSale;

  @NonNull
  public final TextView tvAvailable;

  @NonNull
  public final TextView tvAvailableValue;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvMarketCommission;

  @NonNull
  public final TextView tvMarketPrice;

  @NonNull
  public final TextView tvOpened;

  @NonNull
  public final TextView tvOpenedValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSymbol1;

  /**
   * All twenty parameters are stored unchecked; the constructor is private, so only bind can call
   * it, and only after its null checks.
   */
  private FragmentSpotTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPrice, @NonNull EditText etNum, @NonNull EditText etPrice,
      @NonNull IndicatorSeekBar indicatorSeekBar,
      @NonNull IndicatorStayLayout indicatorStayLayout, @NonNull RadioGroup rb,
      @NonNull RadioButton rbBuy, @NonNull RadioButton rbSale, @NonNull TextView tvAvailable,
      @NonNull TextView tvAvailableValue, @NonNull TextView tvBuy, @NonNull TextView tvFee,
      @NonNull TextView tvFeeValue, @NonNull TextView tvMarketCommission,
      @NonNull TextView tvMarketPrice, @NonNull TextView tvOpened,
      @NonNull TextView tvOpenedValue, @NonNull TextView tvPrice, @NonNull TextView tvSymbol1) {
    this.rootView = rootView;
    this.constraintPrice = constraintPrice;
    this.etNum = etNum;
    this.etPrice = etPrice;
    this.indicatorSeekBar = indicatorSeekBar;
    this.indicatorStayLayout = indicatorStayLayout;
    this.rb = rb;
    this.rbBuy = rbBuy;
    this.rbSale = rbSale;
    this.tvAvailable = tvAvailable;
    this.tvAvailableValue = tvAvailableValue;
    this.tvBuy = tvBuy;
    this.tvFee = tvFee;
    this.tvFeeValue = tvFeeValue;
    this.tvMarketCommission = tvMarketCommission;
    this.tvMarketPrice = tvMarketPrice;
    this.tvOpened = tvOpened;
    this.tvOpenedValue = tvOpenedValue;
    this.tvPrice = tvPrice;
    this.tvSymbol1 = tvSymbol1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container; the caller adds
    // getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, which is the
    // view bind must search and cast.
    View root = inflater.inflate(R.layout.fragment_spot_trade, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotTradeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.constraint_price;
      // Each lookup assigns id before searching, so a break leaves id naming the view that failed.
      ConstraintLayout constraintPrice = ViewBindings.findChildViewById(rootView, id);
      if (constraintPrice == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.indicatorSeekBar;
      // findChildViewById takes its target type from this assignment, so a view that has this id
      // but a different class throws ClassCastException here rather than the missing-view error.
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.indicatorStayLayout;
      IndicatorStayLayout indicatorStayLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStayLayout == null) {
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

      id = R.id.tv_available;
      TextView tvAvailable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_available_value;
      TextView tvAvailableValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableValue == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_market_commission;
      TextView tvMarketCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketCommission == null) {
        break missingId;
      }

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_opened;
      TextView tvOpened = ViewBindings.findChildViewById(rootView, id);
      if (tvOpened == null) {
        break missingId;
      }

      id = R.id.tv_opened_value;
      TextView tvOpenedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenedValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_symbol1;
      TextView tvSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol1 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; many arguments are TextViews,
      // so swapping two would still compile yet put the wrong views in the fields. The cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSpotTradeBinding((ConstraintLayout) rootView, constraintPrice, etNum,
          etPrice, indicatorSeekBar, indicatorStayLayout, rb, rbBuy, rbSale, tvAvailable,
          tvAvailableValue, tvBuy, tvFee, tvFeeValue, tvMarketCommission, tvMarketPrice, tvOpened,
          tvOpenedValue, tvPrice, tvSymbol1);
    }
    // e.g. if tv_fee is absent, id equals R.id.tv_fee, the lookups after it never run, and the
    // message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
