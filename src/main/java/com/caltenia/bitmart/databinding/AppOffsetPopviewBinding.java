/*
 * Holds typed references to the child views of the app_offset_popview layout, so callers can reach
 * them without looking each one up again. Callers either use inflate, which inflates the layout
 * and passes its root to bind, or call bind directly on a root they already have. bind finds each
 * view by id in a fixed order and builds an instance only after every lookup succeeds. If any view
 * is absent it throws instead of returning a partial object. The layout root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

/**
 * Instances never change after construction: every reference is final and assigned once, in the
 * private constructor.
 */
public final class AppOffsetPopviewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public view field is non-null, because bind reaches the constructor only after each
   * lookup has returned a view.
   */
  public final CheckBox cb;

  public final EditText etPrice;

  /**
   * Typed as RadioGroup, while rb0 and rb1 are held as separate RadioButton fields; nothing here
   * reads or sets which button is checked.
   */
  public final RadioGroup rb;

  public final RadioButton rb0;

  public final RadioButton rb1;

  public final TextView tvAverageOpeningPrice;

  public final TextView tvAverageOpeningPriceValue;

  public final TextView tvConfirm;

  public final TextView tvCurrentPosition;

  public final TextView tvCurrentPositionValue;

  public final TextView tvEstimatedProfiLoss;

  public final TextView tvEstimatedProfiLossValue;

  public final TextView tvMarkPrice;

  public final TextView tvMarkPriceValue;

  public final TextView tvMarketPrice;

  public final TextView tvPerpetualsContract;

  public final TextView tvPerpetualsContractValue;

  public final TextView tvPrepetualsType;

  public final TextView tvPrice;

  public final TextView tvTips;

  public final TextView tvTitle;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  public final View viewTop;

  /**
   * Private so that instances come only from bind, which has already checked every reference; the
   * parameter order must match the call at the end of bind.
   */
  private AppOffsetPopviewBinding(ConstraintLayout rootView, CheckBox cb, EditText etPrice,
      RadioGroup rb, RadioButton rb0, RadioButton rb1, TextView tvAverageOpeningPrice,
      TextView tvAverageOpeningPriceValue, TextView tvConfirm, TextView tvCurrentPosition,
      TextView tvCurrentPositionValue, TextView tvEstimatedProfiLoss,
      TextView tvEstimatedProfiLossValue, TextView tvMarkPrice, TextView tvMarkPriceValue,
      TextView tvMarketPrice, TextView tvPerpetualsContract, TextView tvPerpetualsContractValue,
      TextView tvPrepetualsType, TextView tvPrice, TextView tvTips, TextView tvTitle, View viewTop) {
    this.rootView = rootView;
    this.cb = cb;
    this.etPrice = etPrice;
    this.rb = rb;
    this.rb0 = rb0;
    this.rb1 = rb1;
    this.tvAverageOpeningPrice = tvAverageOpeningPrice;
    this.tvAverageOpeningPriceValue = tvAverageOpeningPriceValue;
    this.tvConfirm = tvConfirm;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvCurrentPositionValue = tvCurrentPositionValue;
    this.tvEstimatedProfiLoss = tvEstimatedProfiLoss;
    this.tvEstimatedProfiLossValue = tvEstimatedProfiLossValue;
    this.tvMarkPrice = tvMarkPrice;
    this.tvMarkPriceValue = tvMarkPriceValue;
    this.tvMarketPrice = tvMarketPrice;
    this.tvPerpetualsContract = tvPerpetualsContract;
    this.tvPerpetualsContractValue = tvPerpetualsContractValue;
    this.tvPrepetualsType = tvPrepetualsType;
    this.tvPrice = tvPrice;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppOffsetPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppOffsetPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so LayoutInflater returns the layout's own root rather than parent;
    // parent is still used to build the root's LayoutParams, and attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.app_offset_popview, parent, false);
    if (attachToParent) {
      // attachToParent may be true only with a non-null parent; a null parent fails here, before
      // bind runs.
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static AppOffsetPopviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view; id then names that view.
    int id;
    // Lookups follow a fixed order, so when several ids are absent only the earliest is reported:
    // with both tv_confirm and tv_tips missing, the message names tv_confirm.
    missingId: {
      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.rb;
      RadioGroup rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rb0;
      RadioButton rb0 = ViewBindings.findChildViewById(rootView, id);
      if (rb0 == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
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

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_current_position;
      TextView tvCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPosition == null) {
        break missingId;
      }

      id = R.id.tv_current_position_value;
      TextView tvCurrentPositionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPositionValue == null) {
        break missingId;
      }

      id = R.id.tv_estimated_profi_loss;
      TextView tvEstimatedProfiLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedProfiLoss == null) {
        break missingId;
      }

      id = R.id.tv_estimated_profi_loss_value;
      TextView tvEstimatedProfiLossValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedProfiLossValue == null) {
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

      id = R.id.tv_market_price;
      TextView tvMarketPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tv_perpetuals_contract;
      TextView tvPerpetualsContract = ViewBindings.findChildViewById(rootView, id);
      if (tvPerpetualsContract == null) {
        break missingId;
      }

      id = R.id.tv_perpetuals_contract_value;
      TextView tvPerpetualsContractValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPerpetualsContractValue == null) {
        break missingId;
      }

      id = R.id.tv_prepetuals_type;
      TextView tvPrepetualsType = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepetualsType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast runs only after all views were found, and throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new AppOffsetPopviewBinding((ConstraintLayout) rootView, cb, etPrice, rb, rb0, rb1,
          tvAverageOpeningPrice, tvAverageOpeningPriceValue, tvConfirm, tvCurrentPosition,
          tvCurrentPositionValue, tvEstimatedProfiLoss, tvEstimatedProfiLossValue, tvMarkPrice,
          tvMarkPriceValue, tvMarketPrice, tvPerpetualsContract, tvPerpetualsContractValue,
          tvPrepetualsType, tvPrice, tvTips, tvTitle, viewTop);
    }
    // Reached only through a break, with id still holding the failed lookup; getResourceName
    // yields the full package:type/entry name, so the message ends in a form like id/et_price.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException even though nothing was dereferenced, so callers that
    // catch by type must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
