/*
 * Binds the activity_lending_main layout, whose root is a StateLayout, to its tab indicator,
 * divider view and view pager. inflate creates the tree and passes its root to bind. bind looks up
 * the three children by id and reuses the root as the statesLayout field. Any missing child aborts
 * with a NullPointerException naming its resource id.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.caltenia.base.views.CustomViewPager;
import com.caltenia.base.views.MagicTabView;
import com.caltenia.home.R;

public final class ActivityLendingMainBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final MagicTabView magicIndicator;

  /**
   * Refers to the same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final StateLayout statesLayout;

  @NonNull
  public final View viewLine;

  @NonNull
  public final CustomViewPager viewPagerLending;

  private ActivityLendingMainBinding(@NonNull StateLayout rootView,
      @NonNull MagicTabView magicIndicator, @NonNull StateLayout statesLayout,
      @NonNull View viewLine, @NonNull CustomViewPager viewPagerLending) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.statesLayout = statesLayout;
    this.viewLine = viewLine;
    this.viewPagerLending = viewPagerLending;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLendingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLendingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lending_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLendingMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Only the three child views go through findChildViewById; statesLayout comes from a cast of
    // the root, so it never sets id and can never be the view reported as missing.
    missingId: {
      id = R.id.magicIndicator;
      MagicTabView magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root view is itself the state layout.
      StateLayout statesLayout = (StateLayout) rootView;

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPagerLending;
      CustomViewPager viewPagerLending = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerLending == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as statesLayout; both casts assume the
      // layout's root element is a StateLayout.
      return new ActivityLendingMainBinding((StateLayout) rootView, magicIndicator, statesLayout,
          viewLine, viewPagerLending);
    }
    // id still holds the value from the failed lookup, one of magicIndicator, viewLine or
    // viewPagerLending, and getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
