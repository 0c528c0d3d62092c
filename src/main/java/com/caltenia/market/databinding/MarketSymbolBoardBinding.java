/*
 * Binds the market_symbol_board layout, whose views are inflated straight into a parent supplied
 * by the caller instead of under a root of their own. inflate adds the layout's views to that
 * parent and then binds the parent itself, so getRoot returns the parent. bind checks eleven
 * required children in a fixed order. It throws on the first one that is absent and names its
 * resource.
 */
package com.caltenia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.market.R;

public final class MarketSymbolBoardBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivHeaderCollect;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTrade;

  private MarketSymbolBoardBinding(@NonNull View rootView, @NonNull ImageView ivHeaderCollect,
      @NonNull ImageView ivLogo, @NonNull TextView tvBalance, @NonNull TextView tvChg,
      @NonNull TextView tvDay, @NonNull TextView tvHigh, @NonNull TextView tvLow,
      @NonNull TextView tvSymbol, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2,
      @NonNull TextView tvTrade) {
    this.rootView = rootView;
    this.ivHeaderCollect = ivHeaderCollect;
    this.ivLogo = ivLogo;
    this.tvBalance = tvBalance;
    this.tvChg = tvChg;
    this.tvDay = tvDay;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.tvSymbol = tvSymbol;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTrade = tvTrade;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketSymbolBoardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so this check turns a null parent into a
    // NullPointerException with message "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent.
    inflater.inflate(R.layout.market_symbol_board, parent);
    // Binds parent itself, not the value inflate returns. The lookups therefore search every child
    // of parent, including any that were added before this layout.
    return bind(parent);
  }

  @NonNull
  public static MarketSymbolBoardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // No cast of rootView is made, so any View type is accepted as the root.
    missingId: {
      id = R.id.ivHeaderCollect;
      ImageView ivHeaderCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderCollect == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvChg;
      TextView tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvHigh;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tvLow;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // From here the lookups use the layout ids tv_title1, tv_title2 and tv_trade, while the
      // fields use camel case.
      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      return new MarketSymbolBoardBinding(rootView, ivHeaderCollect, ivLogo, tvBalance, tvChg, tvDay,
          tvHigh, tvLow, tvSymbol, tvTitle1, tvTitle2, tvTrade);
    }
    // Reached only through a break, with id set to the failing lookup. If every view up to
    // tvSymbol is found but tv_title1 is not, the message names tv_title1, and tv_title2 and
    // tv_trade are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
