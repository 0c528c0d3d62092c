/*
 * Resolves the views of R.layout.fragment_history into typed fields: two DslTabLayout instances, a
 * LinearLayout, a TextView and a RecyclerView. inflate creates the tree and delegates to bind.
 * bind checks the five ids in turn, and only then calls the private constructor with the root cast
 * to ConstraintLayout. A missing id ends bind with a NullPointerException naming that id, so
 * callers get either a complete binding or none.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.bitmart.R;

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final LinearLayout llSort;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final DslTabLayout tabType;

  @NonNull
  public final TextView tvSortType;

  /**
   * Two parameters share the DslTabLayout type, so swapping dslTab and tabType here or in bind
   * would still compile while binding the wrong views.
   */
  private FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull DslTabLayout dslTab,
      @NonNull LinearLayout llSort, @NonNull RecyclerView rv, @NonNull DslTabLayout tabType,
      @NonNull TextView tvSortType) {
    this.rootView = rootView;
    this.dslTab = dslTab;
    this.llSort = llSort;
    this.rv = rv;
    this.tabType = tabType;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created detached, and the caller must
    // attach it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dslTab;
      // findChildViewById infers its return type from this variable, so a view with this id of
      // another class throws ClassCastException here instead of reaching the null check.
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.llSort;
      LinearLayout llSort = ViewBindings.findChildViewById(rootView, id);
      if (llSort == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tabType;
      DslTabLayout tabType = ViewBindings.findChildViewById(rootView, id);
      if (tabType == null) {
        break missingId;
      }

      id = R.id.tvSortType;
      TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      return new FragmentHistoryBinding((ConstraintLayout) rootView, dslTab, llSort, rv, tabType,
          tvSortType);
    }
    // getResourceName yields the full name in package:type/entry form, for example one ending in
    // id/tabType when that lookup failed. Only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
