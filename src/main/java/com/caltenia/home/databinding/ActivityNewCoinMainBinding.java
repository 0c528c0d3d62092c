/*
 * Wraps the coin main screen layout in one object that holds typed references to its views. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up seven child views
 * by id, in a fixed order, and builds the instance only when all seven are found. Since every
 * route ends in bind, each public field is non-null on any instance that exists, and a layout
 * lacking one of the ids fails the same way on either route.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.caltenia.home.R;

public final class ActivityNewCoinMainBinding implements ViewBinding {
  /**
   * The root that was passed to bind, cast to CoordinatorLayout; getRoot returns this same object.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivSourceManager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceUnit;

  @NonNull
  public final TextView tvCoinLabel;

  /**
   * Private, so instances only come from bind, which has already checked every argument against
   * null.
   */
  private ActivityNewCoinMainBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivRecord,
      @NonNull ImageView ivSourceManager, @NonNull TabLayout tabLayout,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceUnit, @NonNull TextView tvCoinLabel) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.ivRecord = ivRecord;
    this.ivSourceManager = ivSourceManager;
    this.tabLayout = tabLayout;
    this.tvBalance = tvBalance;
    this.tvBalanceUnit = tvBalanceUnit;
    this.tvCoinLabel = tvCoinLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCoinMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent supplies layout params and the tree is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCoinMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attachToParent is true, so the parent still
    // supplies layout params but the returned view is the layout root and not the parent. Adding
    // it by hand afterwards keeps bind working on that root. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_new_coin_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout that contains all seven ids. Otherwise the cast at the
   * end throws ClassCastException, or a missing id throws NullPointerException.
   */
  @NonNull
  public static ActivityNewCoinMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivSourceManager;
      ImageView ivSourceManager = ViewBindings.findChildViewById(rootView, id);
      if (ivSourceManager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceUnit;
      TextView tvBalanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceUnit == null) {
        break missingId;
      }

      id = R.id.tvCoinLabel;
      TextView tvCoinLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCoinLabel == null) {
        break missingId;
      }

      return new ActivityNewCoinMainBinding((CoordinatorLayout) rootView, flContainer, ivRecord,
          ivSourceManager, tabLayout, tvBalance, tvBalanceUnit, tvCoinLabel);
    }
    // Turns the numeric id into its full package:id/name form. For example, if ivRecord and
    // tvBalance are both absent, the block stopped at ivRecord, so only ivRecord is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
