/*
 * Binds the activity_his_spot layout: inflate turns the layout into a view tree, and bind finds a
 * tab layout, three text views and a view pager by ID. bind keeps them, with the ConstraintLayout
 * root, in final public fields. Instances come only from bind, so a binding never holds a null
 * view.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.bitmart.R;

public final class ActivityHisSpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvCurrentEntrust;

  @NonNull
  public final TextView tvHisDeal;

  @NonNull
  public final TextView tvHisOrder;

  @NonNull
  public final ViewPager viewPagerHis;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ActivityHisSpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout tablayout, @NonNull TextView tvCurrentEntrust,
      @NonNull TextView tvHisDeal, @NonNull TextView tvHisOrder,
      @NonNull ViewPager viewPagerHis) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.tvCurrentEntrust = tvCurrentEntrust;
    this.tvHisDeal = tvHisDeal;
    this.tvHisOrder = tvHisOrder;
    this.viewPagerHis = viewPagerHis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHisSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHisSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never handed to the inflater. The root is attached by addView only after
    // inflation, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_his_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHisSpotBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, reported if that view is missing.
    int id;
    // Lookups run in this order and stop at the first null. If both tv_current_entrust and
    // viewPagerHis are absent, only tv_current_entrust is named in the exception.
    missingId: {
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

      id = R.id.tvHisDeal;
      TextView tvHisDeal = ViewBindings.findChildViewById(rootView, id);
      if (tvHisDeal == null) {
        break missingId;
      }

      id = R.id.tvHisOrder;
      TextView tvHisOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvHisOrder == null) {
        break missingId;
      }

      id = R.id.viewPagerHis;
      ViewPager viewPagerHis = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHis == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root. It runs only after all five lookups succeed, so
      // a different root type shows up as ClassCastException, not as the missing-view message.
      return new ActivityHisSpotBinding((ConstraintLayout) rootView, tablayout, tvCurrentEntrust,
          tvHisDeal, tvHisOrder, viewPagerHis);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
