/*
 * Holds the inflated view tree of one layout together with its RecyclerView child, found by id.
 * Inflating and binding are separate steps, and every inflate overload funnels into bind. A layout
 * that lacks the child therefore fails at bind time instead of later when the field is used.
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

public final class FragmentTraderFollowHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTraderHistory;

  /**
   * Private constructor: instances exist only after bind has checked the child.
   */
  private FragmentTraderFollowHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTraderHistory) {
    this.rootView = rootView;
    this.recyclerTraderHistory = recyclerTraderHistory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTraderFollowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTraderFollowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching is done on the next lines, and only
    // when the caller's flag asks for it.
    View root = inflater.inflate(R.layout.fragment_trader_follow_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTraderFollowHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // One lookup only, so id can hold nothing but the RecyclerView id when the break fires.
    missingId: {
      id = R.id.recyclerTraderHistory;
      RecyclerView recyclerTraderHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTraderHistory == null) {
        break missingId;
      }

      return new FragmentTraderFollowHistoryBinding((ConstraintLayout) rootView, recyclerTraderHistory);
    }
    // Reached only through the break, so the message names the missing view by its resource name
    // rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
