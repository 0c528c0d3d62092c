/*
 * Gives typed, null-checked access to the views of the app_item_current_hold layout, so callers
 * read fields instead of looking up ids themselves. Both inflate overloads inflate that layout and
 * hand its root to bind, which can also wrap a root inflated elsewhere. bind looks up twenty
 * required views in a fixed order and throws at the first one that is absent; otherwise it passes
 * them all to the private constructor. The root must be a ConstraintLayout, because bind casts it
 * before construction, and the finished object holds only final references to the views found at
 * that moment.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class AppItemCurrentHoldBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the View return of the ViewBinding
   * interface to ConstraintLayout so callers can use it without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so it keeps pointing at the view
   * found when bind ran; views from a later inflation need a new binding.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAverageOpeningPrice;

  @NonNull
  public final TextView tvAverageOpeningPriceValue;

  @NonNull
  public final TextView tvClosePosition;

  @NonNull
  public final TextView tvEstimatedLiquidationPrice;

  @NonNull
  public final TextView tvEstimatedLiquidationPriceValue;

  @NonNull
  public final TextView tvHoldings;

  @NonNull
  public final TextView tvHoldingsValue;

  @NonNull
  public final TextView tvMarkPrice;

  @NonNull
  public final TextView tvMarkPriceValue;

  @NonNull
  public final TextView tvProfitLoss;

  @NonNull
  public final TextView tvProfitLossValue;

  @NonNull
  public final TextView tvRateReturn;

  @NonNull
  public final TextView tvSecurityDeposit;

  @NonNull
  public final TextView tvSecurityDepositRate;

  @NonNull
  public final TextView tvSecurityDepositRateValue;

  @NonNull
  public final TextView tvSecurityDepositValue;

  @NonNull
  public final TextView tvStop;

  @NonNull
  public final TextView tvSymbol;

  private AppItemCurrentHoldBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull View line, @NonNull TextView tvAverageOpeningPrice,
      @NonNull TextView tvAverageOpeningPriceValue, @NonNull TextView tvClosePosition,
      @NonNull TextView tvEstimatedLiquidationPrice,
      @NonNull TextView tvEstimatedLiquidationPriceValue, @NonNull TextView tvHoldings,
      @NonNull TextView tvHoldingsValue, @NonNull TextView tvMarkPrice,
      @NonNull TextView tvMarkPriceValue, @NonNull TextView tvProfitLoss,
      @NonNull TextView tvProfitLossValue, @NonNull TextView tvRateReturn,
      @NonNull TextView tvSecurityDeposit, @NonNull TextView tvSecurityDepositRate,
      @NonNull TextView tvSecurityDepositRateValue, @NonNull TextView tvSecurityDepositValue,
      @NonNull TextView tvStop, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.line = line;
    this.tvAverageOpeningPrice = tvAverageOpeningPrice;
    this.tvAverageOpeningPriceValue = tvAverageOpeningPriceValue;
    this.tvClosePosition = tvClosePosition;
    this.tvEstimatedLiquidationPrice = tvEstimatedLiquidationPrice;
    this.tvEstimatedLiquidationPriceValue = tvEstimatedLiquidationPriceValue;
    this.tvHoldings = tvHoldings;
    this.tvHoldingsValue = tvHoldingsValue;
    this.tvMarkPrice = tvMarkPrice;
    this.tvMarkPriceValue = tvMarkPriceValue;
    this.tvProfitLoss = tvProfitLoss;
    this.tvProfitLossValue = tvProfitLossValue;
    this.tvRateReturn = tvRateReturn;
    this.tvSecurityDeposit = tvSecurityDeposit;
    this.tvSecurityDepositRate = tvSecurityDepositRate;
    this.tvSecurityDepositRateValue = tvSecurityDepositRateValue;
    this.tvSecurityDepositValue = tvSecurityDepositValue;
    this.tvStop = tvStop;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes are not
   * turned into LayoutParams, and the view is left detached.
   */
  @NonNull
  public static AppItemCurrentHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemCurrentHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent, when given, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.app_item_current_hold, parent, false);
    // Attaching is done by hand; with attachToParent true and parent null this call throws
    // NullPointerException, so a parent is required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added before binding, so if bind throws, the view stays in parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, as long as its descendants carry every id below and it is
   * itself a ConstraintLayout.
   */
  @NonNull
  public static AppItemCurrentHoldBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // The check order decides which id is reported when several are absent: e.g. with tv_holdings
    // and tv_symbol both gone, tv_holdings is eighth in line and ends the block, so tv_symbol is
    // never looked up.
    missingId: {
      id = R.id.barrier;
      // findChildViewById searches rootView's children and their descendants, not rootView itself,
      // and returns null when none matches; its generic result is cast to Barrier at this
      // assignment, so a match of another type throws ClassCastException instead of breaking out.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_average_opening_price;
      TextView tvAverageOpeningPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageOpeningPrice == null) {
        break missingId;
      }

      id = R.id.tv_average_opening_price_value;
      TextView tvAverageOpeningPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageOpeningPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_close_position;
      TextView tvClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (tvClosePosition == null) {
        break missingId;
      }

      id = R.id.tv_estimated_liquidation_price;
      TextView tvEstimatedLiquidationPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedLiquidationPrice == null) {
        break missingId;
      }

      id = R.id.tv_estimated_liquidation_price_value;
      TextView tvEstimatedLiquidationPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedLiquidationPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_holdings;
      TextView tvHoldings = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldings == null) {
        break missingId;
      }

      id = R.id.tv_holdings_value;
      TextView tvHoldingsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldingsValue == null) {
        break missingId;
      }

      id = R.id.tv_mark_price;
      TextView tvMarkPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPrice == null) {
        break missingId;
      }

      id = R.id.tv_mark_price_value;
      TextView tvMarkPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_profit_loss;
      TextView tvProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLoss == null) {
        break missingId;
      }

      id = R.id.tv_profit_loss_value;
      TextView tvProfitLossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLossValue == null) {
        break missingId;
      }

      id = R.id.tv_rate_return;
      TextView tvRateReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvRateReturn == null) {
        break missingId;
      }

      id = R.id.tv_security_deposit;
      TextView tvSecurityDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDeposit == null) {
        break missingId;
      }

      id = R.id.tv_security_deposit_rate;
      TextView tvSecurityDepositRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDepositRate == null) {
        break missingId;
      }

      id = R.id.tv_security_deposit_rate_value;
      TextView tvSecurityDepositRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDepositRateValue == null) {
        break missingId;
      }

      id = R.id.tv_security_deposit_value;
      TextView tvSecurityDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecurityDepositValue == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      TextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new AppItemCurrentHoldBinding((ConstraintLayout) rootView, barrier, line,
          tvAverageOpeningPrice, tvAverageOpeningPriceValue, tvClosePosition,
          tvEstimatedLiquidationPrice, tvEstimatedLiquidationPriceValue, tvHoldings,
          tvHoldingsValue, tvMarkPrice, tvMarkPriceValue, tvProfitLoss, tvProfitLossValue,
          tvRateReturn, tvSecurityDeposit, tvSecurityDepositRate, tvSecurityDepositRateValue,
          tvSecurityDepositValue, tvStop, tvSymbol);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, e.g. one ending in id/tv_stop, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is partly bound on this path, since the constructor never runs; callers that want to
    // recover must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
