/*
 * Binds the activity_invite layout, whose root is a CoordinatorLayout holding an app bar, two
 * ConstraintLayouts, image and text views, two plain Views, a Space, a tab layout and a
 * CustomViewPager. inflate builds the tree from the layout and hands the root to bind. bind looks
 * up all 26 children by ID in a fixed order and passes them to the private constructor. Each child
 * is exposed through a final public field, and the first child that cannot be found aborts binding
 * with an exception naming its ID.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.caltenia.base.views.CustomViewPager;
import com.caltenia.bitmart.R;

public final class ActivityInviteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout constraintInvite;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  /**
   * line1 and line2 are typed as plain View, so any widget class under those IDs binds without a
   * cast failure.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * This Space comes from androidx.legacy.widget, so a view under this ID must be of that class
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCodeValue;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvLinkValue;

  @NonNull
  public final TextView tvLv1;

  @NonNull
  public final TextView tvLv2;

  @NonNull
  public final TextView tvLv3;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  /**
   * CustomViewPager is a class from com.caltenia.base.views. The view under this ID must be that
   * class or a subclass for the cast in bind to succeed.
   */
  @NonNull
  public final CustomViewPager viewPager;

  private ActivityInviteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout constraintInvite,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView iv1, @NonNull ImageView iv2,
      @NonNull ImageView iv3, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
      @NonNull View line1, @NonNull View line2, @NonNull Space space,
      @NonNull DslTabLayout tablayout, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvAll, @NonNull TextView tvCode,
      @NonNull TextView tvCodeValue, @NonNull TextView tvLink, @NonNull TextView tvLinkValue,
      @NonNull TextView tvLv1, @NonNull TextView tvLv2, @NonNull TextView tvLv3,
      @NonNull TextView tvShare, @NonNull TextView tvTitle, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.constraintInvite = constraintInvite;
    this.constraintTop = constraintTop;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.line1 = line1;
    this.line2 = line2;
    this.space = space;
    this.tablayout = tablayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvAll = tvAll;
    this.tvCode = tvCode;
    this.tvCodeValue = tvCodeValue;
    this.tvLink = tvLink;
    this.tvLinkValue = tvLinkValue;
    this.tvLv1 = tvLv1;
    this.tvLv2 = tvLv2;
    this.tvLv3 = tvLv3;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. When attachToParent is true, addView does it
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up, reported if that view is missing.
    int id;
    // Each step stores the ID in id before searching, so a break always reports the view that was
    // just found missing. With 26 lookups, only the first absent one is ever reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.constraint_invite;
      // Variable and field names are the layout IDs in camel case, so constraint_invite becomes
      // constraintInvite, while IDs already in camel case such as appBarLayout keep their form.
      ConstraintLayout constraintInvite = ViewBindings.findChildViewById(rootView, id);
      if (constraintInvite == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.iv1;
      // The generic return type of findChildViewById is inferred from this variable. A view with
      // ID iv1 that is not an ImageView therefore fails with ClassCastException here, before the
      // null check.
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_code_value;
      TextView tvCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_link;
      TextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tv_link_value;
      TextView tvLinkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkValue == null) {
        break missingId;
      }

      id = R.id.tv_lv1;
      TextView tvLv1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLv1 == null) {
        break missingId;
      }

      id = R.id.tv_lv2;
      TextView tvLv2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLv2 == null) {
        break missingId;
      }

      id = R.id.tv_lv3;
      TextView tvLv3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLv3 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // This is the last lookup, so reaching the return below means all 26 views were found.
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast to CoordinatorLayout happens only after all lookups pass. A layout with a
      // different root class therefore throws ClassCastException rather than the missing-view
      // exception.
      return new ActivityInviteBinding((CoordinatorLayout) rootView, appBarLayout,
          constraintInvite, constraintTop, iv1, iv2, iv3, ivBack, ivBg, line1, line2, space,
          tablayout, tv1, tv2, tv3, tvAll, tvCode, tvCodeValue, tvLink, tvLinkValue, tvLv1, tvLv2,
          tvLv3, tvShare, tvTitle, viewPager);
    }
    // getResourceName yields the ID's full package:type/entry name. If only the tv_share view is
    // missing, for example, the NullPointerException message ends with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
