/*
 * Binds the market_list_fragment layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the four required children and throws on the first one that is
 * absent, naming its resource. The root is exposed through getRoot and also as constraintRoot, and
 * both refer to the same ConstraintLayout.
 */
package com.caltenia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.MarketSortView;
import com.caltenia.market.R;
import com.caltenia.market.widget.RecommendSymbolView;

public final class MarketListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final View line;

  @NonNull
  public final MarketSortView marketSortView;

  @NonNull
  public final RecommendSymbolView recommendView;

  @NonNull
  public final RecyclerView rvSymbol;

  private MarketListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull View line,
      @NonNull MarketSortView marketSortView, @NonNull RecommendSymbolView recommendView,
      @NonNull RecyclerView rvSymbol) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.line = line;
    this.marketSortView = marketSortView;
    this.recommendView = recommendView;
    this.rvSymbol = rvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for that container.
    // Attaching is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.market_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketListFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.marketSortView;
      MarketSortView marketSortView = ViewBindings.findChildViewById(rootView, id);
      if (marketSortView == null) {
        break missingId;
      }

      id = R.id.recommendView;
      RecommendSymbolView recommendView = ViewBindings.findChildViewById(rootView, id);
      if (recommendView == null) {
        break missingId;
      }

      id = R.id.rvSymbol;
      RecyclerView rvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbol == null) {
        break missingId;
      }

      return new MarketListFragmentBinding((ConstraintLayout) rootView, constraintRoot, line,
          marketSortView, recommendView, rvSymbol);
    }
    // This line is reached only through a break, so id holds the first id that was not found. If
    // line and marketSortView exist but recommendView does not, the message ends with the full
    // name of recommendView in package:id/recommendView form, and rvSymbol is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
