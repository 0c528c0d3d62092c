/*
 * Gives typed access to the fragment_notice_public layout, a ConstraintLayout root holding a
 * DslTabLayout and a ViewPager. inflate builds the tree and passes it to bind, and bind can also
 * wrap a tree that is already inflated. It throws if either child id cannot be found under the
 * root.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.home.R;

public final class FragmentNoticePublicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final ViewPager viewPagerPublic;

  /**
   * Reached only from bind once both children are known to be non-null.
   */
  private FragmentNoticePublicBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout tablayout, @NonNull ViewPager viewPagerPublic) {
    this.rootView = rootView;
    this.tablayout = tablayout;
    this.viewPagerPublic = viewPagerPublic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNoticePublicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNoticePublicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, with parent used only to
    // build its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_notice_public, parent, false);
    // A true attachToParent with a null parent fails at addView, before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNoticePublicBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // With tablayout found but viewPagerPublic absent, id ends as R.id.viewPagerPublic and the
    // exception names that entry.
    missingId: {
      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewPagerPublic;
      // The search returns the first view below the root carrying this id, so the declared
      // ViewPager type must match that view or the assignment throws ClassCastException.
      ViewPager viewPagerPublic = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerPublic == null) {
        break missingId;
      }

      return new FragmentNoticePublicBinding((ConstraintLayout) rootView, tablayout,
          viewPagerPublic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
