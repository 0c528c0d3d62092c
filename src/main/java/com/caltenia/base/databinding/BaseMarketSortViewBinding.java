/*
 * Inflates or binds the base_market_sort_view layout, exposing its ConstraintLayout root and seven
 * children: three ImageViews, three TextViews and a plain View. inflate(inflater) delegates to the
 * three-argument inflate, which delegates to bind, so every path runs the same ID checks. The
 * fields are final and set once in the private constructor, so a binding always refers to the tree
 * it was built from.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class BaseMarketSortViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBalance;

  @NonNull
  public final ImageView ivChg;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View view;

  private BaseMarketSortViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBalance, @NonNull ImageView ivChg, @NonNull ImageView ivName,
      @NonNull TextView tvBalance, @NonNull TextView tvChg, @NonNull TextView tvName,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivBalance = ivBalance;
    this.ivChg = ivChg;
    this.ivName = ivName;
    this.tvBalance = tvBalance;
    this.tvChg = tvChg;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseMarketSortViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no LayoutParams from a parent and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseMarketSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_market_sort_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseMarketSortViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it still names the view just missed. For
    // example, with ivBalance and ivChg present but ivName absent, the message names ivName.
    // Lookups run in field order, so when several views are missing only the first one is
    // reported.
    missingId: {
      id = R.id.ivBalance;
      ImageView ivBalance = ViewBindings.findChildViewById(rootView, id);
      if (ivBalance == null) {
        break missingId;
      }

      id = R.id.ivChg;
      ImageView ivChg = ViewBindings.findChildViewById(rootView, id);
      if (ivChg == null) {
        break missingId;
      }

      id = R.id.ivName;
      ImageView ivName = ViewBindings.findChildViewById(rootView, id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvChg;
      TextView tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast needs a ConstraintLayout root or it
      // throws ClassCastException.
      return new BaseMarketSortViewBinding((ConstraintLayout) rootView, ivBalance, ivChg, ivName,
          tvBalance, tvChg, tvName, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
