/*
 * Holds typed references to the child views of the app_profit_loss_fragment layout: a price input,
 * a confirm view, a tips view, and several label and value text views. inflate inflates the layout
 * and hands its root to bind, and bind can also be called on an existing root. bind looks up each
 * id in turn and builds the instance only when all of them exist; otherwise it throws with the
 * resource name of the first absent view. The root is cast to ConstraintLayout, so the layout must
 * use one as its top element.
 */
package com.caltenia.bitmart.databinding;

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

import com.caltenia.bitmart.R;

/**
 * Once constructed, an instance never changes; there are no setters and every field is final.
 */
public final class AppProfitLossFragmentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Non-null whenever the object exists, as are all other public views, since bind constructs only
   * after every lookup returns a view.
   */
  public final EditText etPrice;

  public final TextView tvConfirm;

  public final TextView tvCurrentPosition;

  public final TextView tvCurrentPositionValue;

  public final TextView tvEstimatedProfiLoss;

  public final TextView tvEstimatedProfiLossValue;

  public final TextView tvMarkPrice;

  public final TextView tvMarkPriceValue;

  public final TextView tvOpenPrice;

  public final TextView tvOpenPriceValue;

  public final TextView tvPerpetuals;

  public final TextView tvPerpetualsValue;

  public final TextView tvProfitLoss;

  public final TextView tvTips;

  /**
   * Only bind calls this, which is what makes the non-null guarantee hold; the argument order has
   * to match the constructor call at the end of bind.
   */
  private AppProfitLossFragmentBinding(ConstraintLayout rootView, EditText etPrice,
      TextView tvConfirm, TextView tvCurrentPosition, TextView tvCurrentPositionValue,
      TextView tvEstimatedProfiLoss, TextView tvEstimatedProfiLossValue, TextView tvMarkPrice,
      TextView tvMarkPriceValue, TextView tvOpenPrice, TextView tvOpenPriceValue,
      TextView tvPerpetuals, TextView tvPerpetualsValue, TextView tvProfitLoss, TextView tvTips) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.tvConfirm = tvConfirm;
    this.tvCurrentPosition = tvCurrentPosition;
    this.tvCurrentPositionValue = tvCurrentPositionValue;
    this.tvEstimatedProfiLoss = tvEstimatedProfiLoss;
    this.tvEstimatedProfiLossValue = tvEstimatedProfiLossValue;
    this.tvMarkPrice = tvMarkPrice;
    this.tvMarkPriceValue = tvMarkPriceValue;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOpenPriceValue = tvOpenPriceValue;
    this.tvPerpetuals = tvPerpetuals;
    this.tvPerpetualsValue = tvPerpetualsValue;
    this.tvProfitLoss = tvProfitLoss;
    this.tvTips = tvTips;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // The same view object bind received; callers use it to place the layout in a container.
    return rootView;
  }

  @NonNull
  public static AppProfitLossFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppProfitLossFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root instead of parent, while parent still
    // supplies LayoutParams; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.app_profit_loss_fragment, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this call fails before any
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppProfitLossFragmentBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view; id then names that view.
    int id;
    // Absent ids are reported in lookup order: if tv_open_price and tv_profit_loss are both
    // absent, only tv_open_price appears in the message.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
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

      id = R.id.tv_open_price;
      TextView tvOpenPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tv_open_price_value;
      TextView tvOpenPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_perpetuals;
      TextView tvPerpetuals = ViewBindings.findChildViewById(rootView, id);
      if (tvPerpetuals == null) {
        break missingId;
      }

      id = R.id.tv_perpetuals_value;
      TextView tvPerpetualsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPerpetualsValue == null) {
        break missingId;
      }

      id = R.id.tv_profit_loss;
      TextView tvProfitLoss = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitLoss == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new AppProfitLossFragmentBinding((ConstraintLayout) rootView, etPrice, tvConfirm,
          tvCurrentPosition, tvCurrentPositionValue, tvEstimatedProfiLoss, tvEstimatedProfiLossValue,
          tvMarkPrice, tvMarkPriceValue, tvOpenPrice, tvOpenPriceValue, tvPerpetuals,
          tvPerpetualsValue, tvProfitLoss, tvTips);
    }
    // id still holds the failed lookup here; getResourceName returns package:type/entry, so the
    // message ends in a form like id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as a NullPointerException although nothing was dereferenced, which matters to
    // callers that catch by exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
