/*
 * Binds the activity_transaction_histroy layout: a ConstraintLayout root holding a plain View, a
 * RecyclerView, a DslTabLayout and a TextView. inflate builds the tree, and bind collects all four
 * by id in that order, throwing a NullPointerException that names the first one not found.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.home.R;

public final class ActivityTransactionHistroyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class at R.id.line is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvCurrentEntrust;

  private ActivityTransactionHistroyBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvList, @NonNull DslTabLayout tablayout,
      @NonNull TextView tvCurrentEntrust) {
    this.rootView = rootView;
    this.line = line;
    this.rvList = rvList;
    this.tablayout = tablayout;
    this.tvCurrentEntrust = tvCurrentEntrust;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransactionHistroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransactionHistroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself; attaching is then done by hand,
    // so bind always receives that root and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_transaction_histroy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransactionHistroyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      // The resource id is tv_current_entrust while the field is tvCurrentEntrust; a missing view
      // is reported by the resource name.
      id = R.id.tv_current_entrust;
      TextView tvCurrentEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEntrust == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityTransactionHistroyBinding((ConstraintLayout) rootView, line, rvList,
          tablayout, tvCurrentEntrust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
