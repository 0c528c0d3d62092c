/*
 * Holds direct references to the eight child views of market_item_symbol under a ConstraintLayout
 * root. bind looks up each id in a fixed order, and the inflate methods call it after inflating.
 */
package com.caltenia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.market.R;

public final class MarketItemSymbolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View lineBot;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolPrice;

  @NonNull
  public final TextView tvSymbolVolume;

  private MarketItemSymbolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivLogo, @NonNull View lineBot, @NonNull LinearLayout linearTop,
      @NonNull TextView tvChg, @NonNull TextView tvSymbol, @NonNull TextView tvSymbolPrice,
      @NonNull TextView tvSymbolVolume) {
    this.rootView = rootView;
    this.ivFavorite = ivFavorite;
    this.ivLogo = ivLogo;
    this.lineBot = lineBot;
    this.linearTop = linearTop;
    this.tvChg = tvChg;
    this.tvSymbol = tvSymbol;
    this.tvSymbolPrice = tvSymbolPrice;
    this.tvSymbolVolume = tvSymbolVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent's layout params still apply, then attaches by
    // hand only when asked.
    View root = inflater.inflate(R.layout.market_item_symbol, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemSymbolBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out and its id is reported.
    int id;
    // Each lookup stores its id before the search. A break therefore leaves id holding the first
    // view that was not found.
    missingId: {
      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line_bot;
      View lineBot = ViewBindings.findChildViewById(rootView, id);
      if (lineBot == null) {
        break missingId;
      }

      id = R.id.linear_top;
      LinearLayout linearTop = ViewBindings.findChildViewById(rootView, id);
      if (linearTop == null) {
        break missingId;
      }

      id = R.id.tvChg;
      TextView tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvSymbolPrice;
      TextView tvSymbolPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolPrice == null) {
        break missingId;
      }

      id = R.id.tvSymbolVolume;
      TextView tvSymbolVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolVolume == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout or the
      // cast fails.
      return new MarketItemSymbolBinding((ConstraintLayout) rootView, ivFavorite, ivLogo, lineBot,
          linearTop, tvChg, tvSymbol, tvSymbolPrice, tvSymbolVolume);
    }
    // Turns the numeric id into its resource name so the exception names the view that is missing
    // from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
