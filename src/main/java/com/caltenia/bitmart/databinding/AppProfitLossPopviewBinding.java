/*
 * Holds typed references to the child views of the app_profit_loss_popview layout, including a
 * DslTabLayout tab strip, a price input, a title, a top view, and label and value text views.
 * inflate turns the layout into views and passes the root to bind, and bind can also be used
 * directly on an existing root. bind resolves each id in sequence and constructs the instance only
 * once all views are found. Otherwise it throws, naming the first view it could not find. The root
 * must be a ConstraintLayout, because bind casts it.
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

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.bitmart.R;

/**
 * No member changes after construction; all references are final and set once by the private
 * constructor.
 */
public final class AppProfitLossPopviewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Like every public view field, never null on a constructed instance, because bind checks each
   * lookup before calling the constructor.
   */
  public final EditText etPrice;

  /**
   * Held as DslTabLayout, so the view with this id in the layout must be that type or a subclass.
   */
  public final DslTabLayout tablayout;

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

  public final TextView tvTitle;

  /**
   * Plain View type; only View methods are available on it without a cast.
   */
  public final View viewTop;

  /**
   * Private so that bind is the only source of instances; parameters must stay in the same order
   * as the constructor call at the end of bind.
   */
  private AppProfitLossPopviewBinding(ConstraintLayout rootView, EditText etPrice,
      DslTabLayout tablayout, TextView tvConfirm, TextView tvCurrentPosition,
      TextView tvCurrentPositionValue, TextView tvEstimatedProfiLoss,
      TextView tvEstimatedProfiLossValue, TextView tvMarkPrice, TextView tvMarkPriceValue,
      TextView tvOpenPrice, TextView tvOpenPriceValue, TextView tvPerpetuals,
      TextView tvPerpetualsValue, TextView tvProfitLoss, TextView tvTips, TextView tvTitle,
      View viewTop) {
    this.rootView = rootView;
    this.etPrice = etPrice;
    this.tablayout = tablayout;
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
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    // The view given to bind, returned as is; callers add it to a container to display the layout.
    return rootView;
  }

  @NonNull
  public static AppProfitLossPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppProfitLossPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the layout root rather than parent; parent still provides
    // LayoutParams, and attaching is done by the addView below.
    View root = inflater.inflate(R.layout.app_profit_loss_popview, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here, before bind is reached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppProfitLossPopviewBinding bind(@NonNull View rootView) {
    // Breaks out of the block at the first missing view; id then names that view.
    int id;
    // Lookups run in a fixed order, so only the first missing id is reported: with tablayout and
    // tv_title both absent, the message names tablayout.
    missingId: {
      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.tablayout;
      // Assigning the generic result inserts a cast, so a view with this id that is not a
      // DslTabLayout throws ClassCastException rather than breaking out.
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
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

      // The cast of the root runs last, after every child is found, and throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new AppProfitLossPopviewBinding((ConstraintLayout) rootView, etPrice, tablayout,
          tvConfirm, tvCurrentPosition, tvCurrentPositionValue, tvEstimatedProfiLoss,
          tvEstimatedProfiLossValue, tvMarkPrice, tvMarkPriceValue, tvOpenPrice, tvOpenPriceValue,
          tvPerpetuals, tvPerpetualsValue, tvProfitLoss, tvTips, tvTitle, viewTop);
    }
    // Only reached through a break, with id set to the failed lookup; getResourceName gives
    // package:type/entry, so the message ends in a form like id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though no null was dereferenced, so callers catching
    // by type need that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
