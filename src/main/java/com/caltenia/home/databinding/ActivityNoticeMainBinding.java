/*
 * Wraps the notice main screen layout in one object that holds typed references to its
 * ConstraintLayout root and four child views. These are a DslTabLayout, two TextViews and a
 * ViewPager. The inflate overloads create the view tree and pass it to bind. bind looks up the ids
 * in a fixed order and throws at the first one not found, so a built instance holds no null
 * fields.
 */
package com.caltenia.home.databinding;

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
import com.caltenia.home.R;

public final class ActivityNoticeMainBinding implements ViewBinding {
  /**
   * The ConstraintLayout passed to bind, returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DslTabLayout tabMsg;

  @NonNull
  public final TextView tvAnnouncement;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private; only bind calls it, in the same argument order as its lookups.
   */
  private ActivityNoticeMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull DslTabLayout tabMsg, @NonNull TextView tvAnnouncement, @NonNull TextView tvMessage,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabMsg = tabMsg;
    this.tvAnnouncement = tvAnnouncement;
    this.tvMessage = tvMessage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the result is the layout root. A true attachToParent adds it
    // to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_notice_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that contains tabMsg, tvAnnouncement, tvMessage and
   * viewPager. A wrong root type fails at the cast, and an absent id throws NullPointerException.
   */
  @NonNull
  public static ActivityNoticeMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // tabMsg is checked first. If it and viewPager are both absent, the error names tabMsg.
      id = R.id.tabMsg;
      DslTabLayout tabMsg = ViewBindings.findChildViewById(rootView, id);
      if (tabMsg == null) {
        break missingId;
      }

      id = R.id.tvAnnouncement;
      TextView tvAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncement == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityNoticeMainBinding((ConstraintLayout) rootView, tabMsg, tvAnnouncement,
          tvMessage, viewPager);
    }
    // Resolves the failing id to its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
