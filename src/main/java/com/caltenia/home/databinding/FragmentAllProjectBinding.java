/*
 * Holds typed references to the views of the fragment_all_project layout: two FollowTypeView
 * filters, a RecyclerFilterView, a RecyclerView and a SwipeRefreshLayout. inflate creates the tree
 * and delegates to bind. bind finds the five children by id in a fixed order and throws
 * NullPointerException naming the first one absent. The root must be a ConstraintLayout, because
 * bind casts it after all the lookups succeed.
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
import com.caltenia.home.activity.followbet.widget.FollowTypeView;
import com.caltenia.home.activity.followbet.widget.RecyclerFilterView;

public final class FragmentAllProjectBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the accessor that the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FollowTypeView contactTypeFilter;

  @NonNull
  public final FollowTypeView orderTypeFilter;

  @NonNull
  public final RecyclerFilterView recyclerFilter;

  @NonNull
  public final RecyclerView recyclerFollowBet;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentAllProjectBinding(@NonNull ConstraintLayout rootView,
      @NonNull FollowTypeView contactTypeFilter, @NonNull FollowTypeView orderTypeFilter,
      @NonNull RecyclerFilterView recyclerFilter, @NonNull RecyclerView recyclerFollowBet,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.contactTypeFilter = contactTypeFilter;
    this.orderTypeFilter = orderTypeFilter;
    this.recyclerFilter = recyclerFilter;
    this.recyclerFollowBet = recyclerFollowBet;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllProjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater create layout params suited to
    // that parent. The optional addView then attaches the view, and both paths reach the same bind
    // call.
    View root = inflater.inflate(R.layout.fragment_all_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllProjectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each lookup stores its id before searching. If contactTypeFilter and orderTypeFilter are
    // found but recyclerFilter is not, the block exits with id equal to R.id.recyclerFilter, and
    // recyclerFollowBet and swipeRefresh are never looked up.
    missingId: {
      id = R.id.contactTypeFilter;
      FollowTypeView contactTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (contactTypeFilter == null) {
        break missingId;
      }

      id = R.id.orderTypeFilter;
      FollowTypeView orderTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeFilter == null) {
        break missingId;
      }

      id = R.id.recyclerFilter;
      RecyclerFilterView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.recyclerFollowBet;
      RecyclerView recyclerFollowBet = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFollowBet == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast comes last, so a root of the wrong type throws ClassCastException only after
      // every child was found.
      return new FragmentAllProjectBinding((ConstraintLayout) rootView, contactTypeFilter,
          orderTypeFilter, recyclerFilter, recyclerFollowBet, swipeRefresh);
    }
    // The resource name, not the numeric id, goes into the message, so the missing view can be
    // read straight from the stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
