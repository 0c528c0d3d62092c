/*
 * Binds the home_pledge_record_activity screen layout, exposing a divider view, a paging refresh
 * container, a list, a state container and a tab row as typed fields. inflate builds the view tree
 * and passes its root to bind. bind looks up each of these children by ID in order and creates the
 * binding only when none is missing. Otherwise it throws an exception naming the first absent ID.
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

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.caltenia.home.R;

public final class HomePledgeRecordActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  /**
   * StateLayout from the layout, kept as a typed field next to the page refresh container and the
   * list.
   */
  @NonNull
  public final StateLayout state;

  /**
   * Tab row of type DslTabLayout; bind needs it as a child of the root like the other views.
   */
  @NonNull
  public final DslTabLayout tablayout;

  /**
   * Reached only from bind once all five lookups have succeeded, so no field is ever null.
   */
  private HomePledgeRecordActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rv, @NonNull StateLayout state,
      @NonNull DslTabLayout tablayout) {
    this.rootView = rootView;
    this.line = line;
    this.page = page;
    this.rv = rv;
    this.state = state;
    this.tablayout = tablayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePledgeRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the returned root has no parent and no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePledgeRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_pledge_record_activity, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePledgeRecordActivityBinding bind(@NonNull View rootView) {
    // Keeps the most recent ID tried so the error message after the block reports which view was
    // not found.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The root is cast, not searched for; if the layout root is not a ConstraintLayout this
      // throws ClassCastException instead of the missing-view error.
      return new HomePledgeRecordActivityBinding((ConstraintLayout) rootView, line, page, rv, state,
          tablayout);
    }
    // Maps the failing ID back to its resource name, for example the name of R.id.page if that
    // lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
