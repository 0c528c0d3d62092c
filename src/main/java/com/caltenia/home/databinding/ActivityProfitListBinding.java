/*
 * Binds the profit-list screen: a plain view, a list, a tab strip and a text label under a
 * constraint root. inflate builds the layout and passes its root to bind, and bind can also wrap a
 * root inflated elsewhere. bind looks up the four children by ID in a fixed order and either
 * returns a fully populated binding or throws with the first missing ID.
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

public final class ActivityProfitListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvCurrentEntrust;

  private ActivityProfitListBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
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
  public static ActivityProfitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_profit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfitListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.line;
      // Declared as a plain View, so any view class carrying this ID satisfies the lookup, and
      // callers get no type-specific methods on it.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // This ID is camel-case, unlike tv_current_entrust below, so the layout must use exactly
      // rvList for the lookup to succeed.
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

      id = R.id.tv_current_entrust;
      TextView tvCurrentEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEntrust == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Any other root class throws
      // ClassCastException after all four lookups have passed.
      return new ActivityProfitListBinding((ConstraintLayout) rootView, line, rvList, tablayout,
          tvCurrentEntrust);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
