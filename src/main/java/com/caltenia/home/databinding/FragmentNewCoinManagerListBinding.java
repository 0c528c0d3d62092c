/*
 * Inflates or wraps the fragment_new_coin_manager_list layout and exposes its LinearLayout root
 * plus three children: a plain View named line, a NewCoinSortView and a RecyclerView. inflate
 * builds the view tree and hands it to bind. bind resolves each child by id and either constructs
 * the binding or throws, naming the first missing id.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.NewCoinSortView;
import com.caltenia.home.R;

public final class FragmentNewCoinManagerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final NewCoinSortView newCoinSortView;

  @NonNull
  public final RecyclerView rvManagerList;

  private FragmentNewCoinManagerListBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull NewCoinSortView newCoinSortView, @NonNull RecyclerView rvManagerList) {
    this.rootView = rootView;
    this.line = line;
    this.newCoinSortView = newCoinSortView;
    this.rvManagerList = rvManagerList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCoinManagerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCoinManagerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and false keeps the returned view as the layout root.
    // Attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_new_coin_manager_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCoinManagerListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run line, newCoinSortView, then rvManagerList. If line is present but
    // newCoinSortView is not, id is R.id.newCoinSortView at the break and rvManagerList is never
    // searched.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.newCoinSortView;
      NewCoinSortView newCoinSortView = ViewBindings.findChildViewById(rootView, id);
      if (newCoinSortView == null) {
        break missingId;
      }

      id = R.id.rvManagerList;
      RecyclerView rvManagerList = ViewBindings.findChildViewById(rootView, id);
      if (rvManagerList == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after all three children were found; a root of
      // another type throws ClassCastException here.
      return new FragmentNewCoinManagerListBinding((LinearLayout) rootView, line, newCoinSortView,
          rvManagerList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
