/*
 * Binds one inflated layout to a typed object that exposes its single RecyclerView child as a
 * final field. Callers reach it either through an inflate overload, which builds the view tree, or
 * through bind on a tree that already exists. Both paths end in bind, which finds the child by id
 * and throws if it is absent. As a result, a returned instance never holds a null view.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class FragmentTraderFansBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTraderFans;

  /**
   * Private, so bind is the only caller and both fields come from a lookup that succeeded.
   */
  private FragmentTraderFansBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTraderFans) {
    this.rootView = rootView;
    this.recyclerTraderFans = recyclerTraderFans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraderFansBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraderFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trader_fans, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraderFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The break leaves the block with id still set to the id that failed to resolve.
    missingId: {
      id = R.id.recyclerTraderFans;
      RecyclerView recyclerTraderFans = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTraderFans == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated top view is not a ConstraintLayout.
      return new FragmentTraderFansBinding((ConstraintLayout) rootView, recyclerTraderFans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
