/*
 * Inflates or binds the base_new_coin_filter_view layout, whose root is a LinearLayout holding a
 * RecyclerView, a TextView and a plain View. bind checks each child by ID and builds the binding
 * only once all three are found. Otherwise it throws, giving the resource name of the missing ID.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class BaseNewCoinFilterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvSymbolList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private BaseNewCoinFilterViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvSymbolList, @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.rvSymbolList = rvSymbolList;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNewCoinFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNewCoinFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // LayoutInflater is told not to attach, so a given parent only shapes the root's LayoutParams
    // until addView below runs.
    View root = inflater.inflate(R.layout.base_new_coin_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNewCoinFilterViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.rvSymbolList;
      RecyclerView rvSymbolList = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbolList == null) {
        break missingId;
      }

      // The lookup uses the layout's ID tv_title while the field is named tvTitle, so an error
      // message for this view shows tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The cast expects the root to be a LinearLayout, matching getRoot's return type; any other
      // root type throws ClassCastException.
      return new BaseNewCoinFilterViewBinding((LinearLayout) rootView, rvSymbolList, tvTitle,
          viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
