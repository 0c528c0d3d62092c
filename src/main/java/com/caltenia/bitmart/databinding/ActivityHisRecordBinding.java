/*
 * Wraps the activity_his_record layout: inflate builds its view tree and hands the root to bind,
 * which finds the tab indicator and view pager by ID. bind stores them, with the ConstraintLayout
 * root, in final fields. If either child is absent, bind throws instead of returning a partial
 * binding.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caltenia.bitmart.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityHisRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicatorRecordTab;

  @NonNull
  public final ViewPager viewPagerHis;

  private ActivityHisRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicatorRecordTab, @NonNull ViewPager viewPagerHis) {
    this.rootView = rootView;
    this.magicIndicatorRecordTab = magicIndicatorRecordTab;
    this.viewPagerHis = viewPagerHis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root, so the caller must place getRoot() into a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout parameters from it. Attaching is
    // left to addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_his_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHisRecordBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.magicIndicatorRecordTab;
      MagicIndicator magicIndicatorRecordTab = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorRecordTab == null) {
        break missingId;
      }

      id = R.id.viewPagerHis;
      ViewPager viewPagerHis = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHis == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null. The cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivityHisRecordBinding((ConstraintLayout) rootView, magicIndicatorRecordTab,
          viewPagerHis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If the view with ID viewPagerHis is absent, for example, the message carries that ID's full
    // resource name rather than its integer value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
