/*
 * Gives typed, non-null references to the views in the R.layout.app_time_fliter_pop layout, so
 * callers need no repeated lookups. Either inflate method builds the view tree and hands it to
 * bind. bind looks for each required child by id in a fixed order, stops at the first one absent
 * and throws a NullPointerException that names it. Every field is set once in the private
 * constructor, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class AppTimeFliterPopBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the view it is given to ConstraintLayout only in its
   * return statement, so a root of another type throws ClassCastException after all child lookups
   * have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View ViewBox;

  @NonNull
  public final LinearLayout lyTimeSelect;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv30;

  @NonNull
  public final TextView tv7;

  @NonNull
  public final TextView tv90;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStarEndTime;

  @NonNull
  public final TextView tvStarTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null; the constructor just stores them.
   */
  private AppTimeFliterPopBinding(@NonNull ConstraintLayout rootView, @NonNull View ViewBox,
      @NonNull LinearLayout lyTimeSelect, @NonNull TextView tv3, @NonNull TextView tv30,
      @NonNull TextView tv7, @NonNull TextView tv90, @NonNull TextView tvEndTime,
      @NonNull TextView tvMid, @NonNull TextView tvReset, @NonNull TextView tvStarEndTime,
      @NonNull TextView tvStarTime, @NonNull TextView tvSure, @NonNull TextView tvTime,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewTop) {
    this.rootView = rootView;
    this.ViewBox = ViewBox;
    this.lyTimeSelect = lyTimeSelect;
    this.tv3 = tv3;
    this.tv30 = tv30;
    this.tv7 = tv7;
    this.tv90 = tv90;
    this.tvEndTime = tvEndTime;
    this.tvMid = tvMid;
    this.tvReset = tvReset;
    this.tvStarEndTime = tvStarEndTime;
    this.tvStarTime = tvStarTime;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have nothing to be resolved against
   * and the result is attached nowhere; the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static AppTimeFliterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can build matching LayoutParams, always with
   * attach set to false; attaching is a separate addView, so attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static AppTimeFliterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_time_fliter_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs whether or not the view was attached, so a missing id still throws after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: the lookups search the views below it, and the final
   * cast requires a ConstraintLayout.
   */
  @NonNull
  public static AppTimeFliterPopBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was absent.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the constructor,
    // so the return is reached only when every view is found.
    missingId: {
      id = R.id.ViewBox;
      View ViewBox = ViewBindings.findChildViewById(rootView, id);
      if (ViewBox == null) {
        break missingId;
      }

      id = R.id.lyTimeSelect;
      LinearLayout lyTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (lyTimeSelect == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv30;
      TextView tv30 = ViewBindings.findChildViewById(rootView, id);
      if (tv30 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv90;
      TextView tv90 = ViewBindings.findChildViewById(rootView, id);
      if (tv90 == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvMid;
      TextView tvMid = ViewBindings.findChildViewById(rootView, id);
      if (tvMid == null) {
        break missingId;
      }

      id = R.id.tvReset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tvStarEndTime;
      TextView tvStarEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarEndTime == null) {
        break missingId;
      }

      id = R.id.tvStarTime;
      TextView tvStarTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStarTime == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The resource entry tv_title differs from the field name tvTitle, so an error for this view
      // ends in id/tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      return new AppTimeFliterPopBinding((ConstraintLayout) rootView, ViewBox, lyTimeSelect, tv3,
          tv30, tv7, tv90, tvEndTime, tvMid, tvReset, tvStarEndTime, tvStarTime, tvSure, tvTime,
          tvTips, tvTitle, viewTop);
    }
    // Turns the numeric id into its resource name. Example: with ViewBox, lyTimeSelect and tv3
    // found but tv30 absent, id holds R.id.tv30 and the message ends in id/tv30.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers must expect a NullPointerException here; only the first absent view in lookup order
    // is reported, even if several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
