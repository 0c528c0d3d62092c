/*
 * Wraps the coin manager screen layout in one object that holds typed references to its root and
 * eight child views. The inflate overloads create the tree, then delegate to bind. bind resolves
 * each id in turn and throws at the first one it cannot find, so a built instance never holds a
 * null field. The root is stored as a CoordinatorLayout, and the child ConstraintLayout is bound
 * under the name constrait.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.caltenia.home.R;

public final class ActivityNewCoinManagerBinding implements ViewBinding {
  /**
   * Holds the exact view given to bind after the cast; getRoot hands back this reference.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constrait;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAssetsEye;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvAssetsUnit;

  @NonNull
  public final TextView tvAssetsValue;

  /**
   * Reachable only through bind; argument order must match the order in which bind passes the
   * found views.
   */
  private ActivityNewCoinManagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constrait, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivAssetsEye, @NonNull ImageView ivRecord, @NonNull TabLayout tabLayout,
      @NonNull TextView tvAssets, @NonNull TextView tvAssetsUnit, @NonNull TextView tvAssetsValue) {
    this.rootView = rootView;
    this.constrait = constrait;
    this.flContainer = flContainer;
    this.ivAssetsEye = ivAssetsEye;
    this.ivRecord = ivRecord;
    this.tabLayout = tabLayout;
    this.tvAssets = tvAssets;
    this.tvAssetsUnit = tvAssetsUnit;
    this.tvAssetsValue = tvAssetsValue;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCoinManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCoinManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The root is added to the parent manually
    // afterwards, so the value given to bind is always the layout root. Passing true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_new_coin_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CoordinatorLayout root that has all eight ids below it. A wrong root type fails at
   * the cast, and an absent id fails with NullPointerException.
   */
  @NonNull
  public static ActivityNewCoinManagerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.constrait;
      ConstraintLayout constrait = ViewBindings.findChildViewById(rootView, id);
      if (constrait == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivAssetsEye;
      ImageView ivAssetsEye = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetsEye == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvAssets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      // The resource id is tv_assets_unit while the field is tvAssetsUnit. A failure here reports
      // the underscore name, not the field name.
      id = R.id.tv_assets_unit;
      TextView tvAssetsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsUnit == null) {
        break missingId;
      }

      // Same naming split as above: a missing tv_assets_value is reported under that id name.
      id = R.id.tv_assets_value;
      TextView tvAssetsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsValue == null) {
        break missingId;
      }

      return new ActivityNewCoinManagerBinding((CoordinatorLayout) rootView, constrait, flContainer,
          ivAssetsEye, ivRecord, tabLayout, tvAssets, tvAssetsUnit, tvAssetsValue);
    }
    // The reported name is whichever id the block stopped on. If constrait is absent, nothing else
    // is looked up and constrait is the only id named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
