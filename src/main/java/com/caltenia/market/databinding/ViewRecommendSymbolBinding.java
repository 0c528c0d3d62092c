/*
 * Binds the view_recommend_symbol layout, a card, a list and a label under a ConstraintLayout
 * root, to typed fields. inflate builds the tree detached and attaches it only when asked. bind
 * then checks the three required children in order and throws on the first absent one, naming it.
 */
package com.caltenia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.market.R;

public final class ViewRecommendSymbolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAdd;

  @NonNull
  public final RecyclerView rvRecommendSymbol;

  @NonNull
  public final TextView tvRecommendLabel;

  private ViewRecommendSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAdd, @NonNull RecyclerView rvRecommendSymbol,
      @NonNull TextView tvRecommendLabel) {
    this.rootView = rootView;
    this.cardAdd = cardAdd;
    this.rvRecommendSymbol = rvRecommendSymbol;
    this.tvRecommendLabel = tvRecommendLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecommendSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecommendSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach is an explicit addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_recommend_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecommendSymbolBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.cardAdd;
      CardView cardAdd = ViewBindings.findChildViewById(rootView, id);
      if (cardAdd == null) {
        break missingId;
      }

      id = R.id.rvRecommendSymbol;
      RecyclerView rvRecommendSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendSymbol == null) {
        break missingId;
      }

      id = R.id.tvRecommendLabel;
      TextView tvRecommendLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendLabel == null) {
        break missingId;
      }

      // The root is cast only here, after all three children are found. A root of the wrong type
      // therefore raises ClassCastException only when no child is missing.
      return new ViewRecommendSymbolBinding((ConstraintLayout) rootView, cardAdd, rvRecommendSymbol,
          tvRecommendLabel);
    }
    // If cardAdd is found but rvRecommendSymbol is not, id still holds rvRecommendSymbol and the
    // message names it. tvRecommendLabel is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
