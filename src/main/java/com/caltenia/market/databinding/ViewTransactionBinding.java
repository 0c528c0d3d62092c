/*
 * Binds the view_transaction layout to typed fields: a ConstraintLayout root holding three icons,
 * two ScrollRecyclerView lists and four labels. Both inflate overloads end in bind, which looks up
 * every child once and either returns a fully populated holder or throws. getRoot hands back the
 * layout's root so it can be added to a window or parent.
 */
package com.caltenia.market.databinding;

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

import com.caltenia.base.views.ScrollRecyclerView;
import com.caltenia.market.R;

/**
 * Every field is set once in the private constructor, and only bind calls that constructor, so a
 * binding never holds a null view.
 */
public final class ViewTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final ScrollRecyclerView rvDown;

  @NonNull
  public final ScrollRecyclerView rvUp;

  @NonNull
  public final TextView tvTitleLabel1;

  @NonNull
  public final TextView tvTitleLabel2;

  @NonNull
  public final TextView tvTitleLabel3;

  @NonNull
  public final TextView tvTransactionLabel;

  private ViewTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAll,
      @NonNull ImageView ivDown, @NonNull ImageView ivUp, @NonNull ScrollRecyclerView rvDown,
      @NonNull ScrollRecyclerView rvUp, @NonNull TextView tvTitleLabel1,
      @NonNull TextView tvTitleLabel2, @NonNull TextView tvTitleLabel3,
      @NonNull TextView tvTransactionLabel) {
    this.rootView = rootView;
    this.ivAll = ivAll;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.rvDown = rvDown;
    this.rvUp = rvUp;
    this.tvTitleLabel1 = tvTitleLabel1;
    this.tvTitleLabel2 = tvTitleLabel2;
    this.tvTitleLabel3 = tvTitleLabel3;
    this.tvTransactionLabel = tvTransactionLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent still supplies layout
    // params, and the root is then added by hand below. When attachToParent is true, parent must
    // be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTransactionBinding bind(@NonNull View rootView) {
    // On any missing child view, break out with its id and report it below.
    int id;
    missingId: {
      // Each id is written to id before its lookup, so after a break id names the first missing
      // child. Lookups run in this fixed order and stop at the first failure, so later children
      // are not checked.
      id = R.id.ivAll;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivUp;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.rvDown;
      ScrollRecyclerView rvDown = ViewBindings.findChildViewById(rootView, id);
      if (rvDown == null) {
        break missingId;
      }

      id = R.id.rvUp;
      ScrollRecyclerView rvUp = ViewBindings.findChildViewById(rootView, id);
      if (rvUp == null) {
        break missingId;
      }

      id = R.id.tvTitleLabel1;
      TextView tvTitleLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel1 == null) {
        break missingId;
      }

      id = R.id.tvTitleLabel2;
      TextView tvTitleLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel2 == null) {
        break missingId;
      }

      id = R.id.tvTitleLabel3;
      TextView tvTitleLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel3 == null) {
        break missingId;
      }

      id = R.id.tvTransactionLabel;
      TextView tvTransactionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewTransactionBinding((ConstraintLayout) rootView, ivAll, ivDown, ivUp, rvDown,
          rvUp, tvTitleLabel1, tvTitleLabel2, tvTitleLabel3, tvTransactionLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
