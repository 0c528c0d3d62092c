/*
 * Binds the item_recomend_symbol layout to a holder with its root ConstraintLayout, an ImageView
 * and two TextViews. The inflate overloads inflate that layout and call bind, which finds
 * ivAgreeTerm, tvPriceSymbol and tvSymbol by id in that order and constructs the holder only if
 * each one is present.
 */
package com.caltenia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.market.R;

public final class ItemRecomendSymbolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgreeTerm;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvSymbol;

  private ItemRecomendSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAgreeTerm, @NonNull TextView tvPriceSymbol, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.ivAgreeTerm = ivAgreeTerm;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecomendSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecomendSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; when attachToParent is true it is added by hand, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.item_recomend_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecomendSymbolBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the first absent id to the
    // resource-name lookup and to the NullPointerException message.
    missingId: {
      id = R.id.ivAgreeTerm;
      ImageView ivAgreeTerm = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeTerm == null) {
        break missingId;
      }

      id = R.id.tvPriceSymbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRecomendSymbolBinding((ConstraintLayout) rootView, ivAgreeTerm, tvPriceSymbol,
          tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
