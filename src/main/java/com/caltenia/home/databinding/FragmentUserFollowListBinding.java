/*
 * Binds a layout whose top view is a FrameLayout. It exposes five children: a ConstraintLayout,
 * two FollowTypeView instances, a RecyclerFilterView and a RecyclerView. The inflate overloads
 * build the tree and pass it to bind. bind resolves each child by id in declaration order and
 * aborts with a NullPointerException naming the first id it could not find. An instance, once
 * returned, holds every child.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;
import com.caltenia.home.activity.followbet.widget.FollowTypeView;
import com.caltenia.home.activity.followbet.widget.RecyclerFilterView;

public final class FragmentUserFollowListBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout roots of its sibling bindings, getRoot here returns this
   * FrameLayout. constrainFilter is a separate child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constrainFilter;

  @NonNull
  public final FollowTypeView contactTypeFilter;

  @NonNull
  public final FollowTypeView orderTypeFilter;

  @NonNull
  public final RecyclerFilterView recyclerFilter;

  @NonNull
  public final RecyclerView recyclerUserFollow;

  /**
   * Private, so bind is the only caller and every field is set from a successful lookup.
   */
  private FragmentUserFollowListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constrainFilter, @NonNull FollowTypeView contactTypeFilter,
      @NonNull FollowTypeView orderTypeFilter, @NonNull RecyclerFilterView recyclerFilter,
      @NonNull RecyclerView recyclerUserFollow) {
    this.rootView = rootView;
    this.constrainFilter = constrainFilter;
    this.contactTypeFilter = contactTypeFilter;
    this.orderTypeFilter = orderTypeFilter;
    this.recyclerFilter = recyclerFilter;
    this.recyclerUserFollow = recyclerUserFollow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the root to it happens below, and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_user_follow_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserFollowListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in field order, and the first null jumps past the return with id naming
    // that view. For example, a layout missing both orderTypeFilter and recyclerUserFollow reports
    // orderTypeFilter only.
    missingId: {
      id = R.id.constrainFilter;
      ConstraintLayout constrainFilter = ViewBindings.findChildViewById(rootView, id);
      if (constrainFilter == null) {
        break missingId;
      }

      // contactTypeFilter and orderTypeFilter share the FollowTypeView type and differ only by id,
      // so swapping their ids would bind each field to the other view without any error.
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
      // The result is assigned to a RecyclerFilterView; if the view with this id is of another
      // class, the assignment throws ClassCastException.
      RecyclerFilterView recyclerFilter = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFilter == null) {
        break missingId;
      }

      id = R.id.recyclerUserFollow;
      RecyclerView recyclerUserFollow = ViewBindings.findChildViewById(rootView, id);
      if (recyclerUserFollow == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException when the inflated top view is another view
      // type.
      return new FragmentUserFollowListBinding((FrameLayout) rootView, constrainFilter,
          contactTypeFilter, orderTypeFilter, recyclerFilter, recyclerUserFollow);
    }
    // Only reached through a break; id holds the first id that did not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
