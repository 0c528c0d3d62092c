/*
 * Binds the layout_captain layout, whose children include a DslTabLayout and a CustomViewPager, to
 * typed fields. inflate inflates the layout and delegates to bind, which finds the eight children
 * by ID in field order and stops at the first one absent. The binding only holds references;
 * connecting the tab layout to the pager happens outside this code.
 */
package com.caltenia.home.databinding;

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

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.base.views.CustomViewPager;
import com.caltenia.home.R;

/**
 * GENERATED CODE
 */
public final class LayoutCaptainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final DslTabLayout dslTitle;

  @NonNull
  public final ImageView iconCaptain;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvLeader;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Typed as CustomViewPager, so the view with the viewPager ID must be that class or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private LayoutCaptainBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull DslTabLayout dslTitle, @NonNull ImageView iconCaptain, @NonNull ImageView topBg,
      @NonNull TextView tvLeader, @NonNull TextView tvTips, @NonNull TextView tvWelcome,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.divider = divider;
    this.dslTitle = dslTitle;
    this.iconCaptain = iconCaptain;
    this.topBg = topBg;
    this.tvLeader = tvLeader;
    this.tvTips = tvTips;
    this.tvWelcome = tvWelcome;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCaptainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCaptainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; attaching here would make inflate return
    // the parent instead of the root bind needs.
    View root = inflater.inflate(R.layout.layout_captain, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCaptainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the code after the block report the ID of whichever view
    // was missing.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dslTitle;
      DslTabLayout dslTitle = ViewBindings.findChildViewById(rootView, id);
      if (dslTitle == null) {
        break missingId;
      }

      // The resource IDs icon_captain and top_bg map to fields iconCaptain and topBg; renaming an
      // ID in the layout changes the R.id constant these lines need.
      id = R.id.icon_captain;
      ImageView iconCaptain = ViewBindings.findChildViewById(rootView, id);
      if (iconCaptain == null) {
        break missingId;
      }

      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvLeader;
      TextView tvLeader = ViewBindings.findChildViewById(rootView, id);
      if (tvLeader == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new LayoutCaptainBinding((ConstraintLayout) rootView, divider, dslTitle, iconCaptain,
          topBg, tvLeader, tvTips, tvWelcome, viewPager);
    }
    // Reached only when a lookup returned null; the resource name of id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
