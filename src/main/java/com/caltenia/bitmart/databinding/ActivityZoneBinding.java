/*
 * Binds the activity_zone layout's ConstraintLayout root and six of its child views to final
 * fields. inflate inflates R.layout.activity_zone, optionally adds it to a parent, then calls
 * bind. bind looks up each child in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.caltenia.bitmart.databinding;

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
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.bitmart.R;

/**
 * A view binding class for the layout file 'R.layout.activity_zone'.
 */
public final class ActivityZoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final View line;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvCommissionActivity;

  @NonNull
  public final TextView tvCurrentEntrust;

  /**
   * A plain androidx ViewPager; a view under R.id.viewPager that is not a ViewPager throws
   * ClassCastException in bind rather than being reported as missing.
   */
  @NonNull
  public final ViewPager viewPager;

  private ActivityZoneBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBg,
      @NonNull View line, @NonNull DslTabLayout tablayout, @NonNull TextView tvCommissionActivity,
      @NonNull TextView tvCurrentEntrust, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.line = line;
    this.tablayout = tablayout;
    this.tvCommissionActivity = tvCommissionActivity;
    this.tvCurrentEntrust = tvCurrentEntrust;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_zone, parent, false);
    // With attachToParent true the parent must be non-null; inflation itself never attaches,
    // addView does, and bind runs afterwards, so a missing view is reported after the root was
    // already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id, which is then reported in the exception.
    int id;
    missingId: {
      // The order of these lookups fixes which id is named: if both iv_bg and viewPager are
      // missing, only iv_bg is reported.
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tvCommissionActivity;
      TextView tvCommissionActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionActivity == null) {
        break missingId;
      }

      id = R.id.tv_current_entrust;
      TextView tvCurrentEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEntrust == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed, so a ViewGroup root that holds every
      // id but is not a ConstraintLayout throws ClassCastException rather than the missing-view
      // exception.
      return new ActivityZoneBinding((ConstraintLayout) rootView, ivBg, line, tablayout,
          tvCommissionActivity, tvCurrentEntrust, viewPager);
    }
    // Reached only by a break, with id still holding the missing view's resource id, which
    // getResourceName turns into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
