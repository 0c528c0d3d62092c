/*
 * Binds the view_trade_kline layout to typed fields. Both inflate overloads inflate the layout and
 * hand the root to bind, which looks up each required child by ID and passes them all to the
 * private constructor. The result holds the kline chart, filter and type selectors, the amplitude
 * list, the expand labels, divider views and an empty-state container, with the root itself
 * exposed both through getRoot and as tradeKline. Lookup stops at the first absent child and
 * throws a NullPointerException naming that ID, so a binding exists only when every child was
 * found.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.jalvitra.klinechart.MarketKlineView;
import com.caltenia.base.R;
import com.caltenia.base.views.KlineFilterView;
import com.caltenia.base.views.trade.KlineTypeTarget;

public final class ViewTradeKlineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintEmpty;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MarketKlineView kLineView;

  @NonNull
  public final KlineFilterView klineFilterView;

  @NonNull
  public final KlineTypeTarget klineTypeView;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineRate;

  @NonNull
  public final RecyclerView rvAmplitude;

  @NonNull
  public final ConstraintLayout tradeKline;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvExpandSymbol;

  private ViewTradeKlineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintEmpty, @NonNull ImageView ivIcon,
      @NonNull MarketKlineView kLineView, @NonNull KlineFilterView klineFilterView,
      @NonNull KlineTypeTarget klineTypeView, @NonNull View line1, @NonNull View line2,
      @NonNull View lineRate, @NonNull RecyclerView rvAmplitude,
      @NonNull ConstraintLayout tradeKline, @NonNull TextView tvExpand,
      @NonNull TextView tvExpandSymbol) {
    this.rootView = rootView;
    this.constraintEmpty = constraintEmpty;
    this.ivIcon = ivIcon;
    this.kLineView = kLineView;
    this.klineFilterView = klineFilterView;
    this.klineTypeView = klineTypeView;
    this.line1 = line1;
    this.line2 = line2;
    this.lineRate = lineRate;
    this.rvAmplitude = rvAmplitude;
    this.tradeKline = tradeKline;
    this.tvExpand = tvExpand;
    this.tvExpandSymbol = tvExpandSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeKlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTradeKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done
    // separately below, and with attachToParent true a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.view_trade_kline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTradeKlineBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that could not be found.
    int id;
    // Each step stores the ID in id before the lookup, so a break out of this labelled block
    // leaves id naming the first child that was not found. Lookups run in field order, so with
    // both iv_icon and line2 absent only iv_icon is reported.
    missingId: {
      id = R.id.constraintEmpty;
      ConstraintLayout constraintEmpty = ViewBindings.findChildViewById(rootView, id);
      if (constraintEmpty == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.kLineView;
      MarketKlineView kLineView = ViewBindings.findChildViewById(rootView, id);
      if (kLineView == null) {
        break missingId;
      }

      id = R.id.klineFilterView;
      KlineFilterView klineFilterView = ViewBindings.findChildViewById(rootView, id);
      if (klineFilterView == null) {
        break missingId;
      }

      id = R.id.klineTypeView;
      KlineTypeTarget klineTypeView = ViewBindings.findChildViewById(rootView, id);
      if (klineTypeView == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.lineRate;
      View lineRate = ViewBindings.findChildViewById(rootView, id);
      if (lineRate == null) {
        break missingId;
      }

      id = R.id.rv_amplitude;
      RecyclerView rvAmplitude = ViewBindings.findChildViewById(rootView, id);
      if (rvAmplitude == null) {
        break missingId;
      }

      // The root itself fills tradeKline rather than a child lookup; the cast throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      ConstraintLayout tradeKline = (ConstraintLayout) rootView;

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tvExpandSymbol;
      TextView tvExpandSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandSymbol == null) {
        break missingId;
      }

      return new ViewTradeKlineBinding((ConstraintLayout) rootView, constraintEmpty, ivIcon,
          kLineView, klineFilterView, klineTypeView, line1, line2, lineRate, rvAmplitude,
          tradeKline, tvExpand, tvExpandSymbol);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
