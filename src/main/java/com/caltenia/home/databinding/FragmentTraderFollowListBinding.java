/*
 * Wraps one inflated layout and exposes two children, a RecyclerView and a SwipeRefreshLayout, as
 * final fields. Every inflate overload hands its tree to bind. bind resolves both children by id
 * and builds the instance only when neither lookup came back null. Any caller holding an instance
 * can therefore use both fields without null checks.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class FragmentTraderFollowListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTrader;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Private, so bind is the only place that builds an instance and both children are known to be
   * present.
   */
  private FragmentTraderFollowListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTrader, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.recyclerTrader = recyclerTrader;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraderFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraderFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; whether the root is added to it depends on
    // attachToParent below.
    View root = inflater.inflate(R.layout.fragment_trader_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraderFollowListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first null. For example, if recyclerTrader is
    // found but swipeRefresh is not, id was last set to the swipeRefresh id, and the code after
    // the block reports that name.
    missingId: {
      id = R.id.recyclerTrader;
      RecyclerView recyclerTrader = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTrader == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated top view is not a ConstraintLayout.
      return new FragmentTraderFollowListBinding((ConstraintLayout) rootView, recyclerTrader,
          swipeRefresh);
    }
    // Runs only after a break; the id left in place is the first one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
