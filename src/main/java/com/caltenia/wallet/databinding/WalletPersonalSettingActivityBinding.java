/*
 * Gives callers typed references to the views of the wallet_personal_setting_activity layout, so
 * they do not look up ids themselves. Either inflate overload builds the view tree and passes it
 * to bind. bind can also be called directly on a tree inflated elsewhere. It finds each required
 * child by id in a fixed order and throws on the first one that is absent. The result holds the
 * ConstraintLayout root and sixteen child views, all stored once in final fields by the private
 * constructor.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.wallet.R;

/**
 * Implements ViewBinding, so code written against that interface can reach this layout through
 * getRoot.
 */
public final class WalletPersonalSettingActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbQuick;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to every view
   * it references in the layout, so one call shows or hides them together.
   */
  @NonNull
  public final Group groupColor;

  @NonNull
  public final Group groupQuick;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivUp;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaValue;

  @NonNull
  public final TextView tvColor;

  /**
   * Typed as ImageView even though it has the tv prefix of the TextView fields, so TextView calls
   * such as setText do not compile on it.
   */
  @NonNull
  public final ImageView tvColorValue;

  @NonNull
  public final TextView tvLoginOut;

  @NonNull
  public final TextView tvPlatformBg;

  @NonNull
  public final TextView tvQuickClose;

  @NonNull
  public final TextView tvQuickCloseTips;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvWhitePaper;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is what lets
   * each NonNull field hold a real view.
   */
  private WalletPersonalSettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbQuick, @NonNull Group groupColor, @NonNull Group groupQuick,
      @NonNull ImageView ivDown, @NonNull ImageView ivUp, @NonNull TextView tvAboutUs,
      @NonNull TextView tvArea, @NonNull TextView tvAreaValue, @NonNull TextView tvColor,
      @NonNull ImageView tvColorValue, @NonNull TextView tvLoginOut, @NonNull TextView tvPlatformBg,
      @NonNull TextView tvQuickClose, @NonNull TextView tvQuickCloseTips,
      @NonNull TextView tvReport, @NonNull TextView tvWhitePaper) {
    this.rootView = rootView;
    this.cbQuick = cbQuick;
    this.groupColor = groupColor;
    this.groupQuick = groupQuick;
    this.ivDown = ivDown;
    this.ivUp = ivUp;
    this.tvAboutUs = tvAboutUs;
    this.tvArea = tvArea;
    this.tvAreaValue = tvAreaValue;
    this.tvColor = tvColor;
    this.tvColorValue = tvColorValue;
    this.tvLoginOut = tvLoginOut;
    this.tvPlatformBg = tvPlatformBg;
    this.tvQuickClose = tvQuickClose;
    this.tvQuickCloseTips = tvQuickCloseTips;
    this.tvReport = tvReport;
    this.tvWhitePaper = tvWhitePaper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletPersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletPersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; a given parent still supplies the LayoutParams for that root.
    View root = inflater.inflate(R.layout.wallet_personal_setting_activity, parent, false);
    // Attaching happens here instead; a true flag with a null parent throws NullPointerException
    // at addView, so callers asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any tree whose root is a ConstraintLayout with all sixteen ids below it; any other
   * root class throws ClassCastException at the constructor call.
   */
  @NonNull
  public static WalletPersonalSettingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets a failed lookup jump past the return to the error code, while id
    // keeps the last id tried. If iv_up is absent, the four lookups before it succeed and id stays
    // at R.id.iv_up, so the message names that view and later ids are never checked.
    missingId: {
      id = R.id.cb_quick;
      // Null means no view below rootView has this id, and the root itself is not searched; a view
      // with the id but of another class fails with ClassCastException here instead.
      CheckBox cbQuick = ViewBindings.findChildViewById(rootView, id);
      if (cbQuick == null) {
        break missingId;
      }

      id = R.id.group_color;
      Group groupColor = ViewBindings.findChildViewById(rootView, id);
      if (groupColor == null) {
        break missingId;
      }

      id = R.id.group_quick;
      Group groupQuick = ViewBindings.findChildViewById(rootView, id);
      if (groupQuick == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_up;
      ImageView ivUp = ViewBindings.findChildViewById(rootView, id);
      if (ivUp == null) {
        break missingId;
      }

      id = R.id.tvAboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_area_value;
      TextView tvAreaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaValue == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_color_value;
      ImageView tvColorValue = ViewBindings.findChildViewById(rootView, id);
      if (tvColorValue == null) {
        break missingId;
      }

      id = R.id.tv_login_out;
      TextView tvLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOut == null) {
        break missingId;
      }

      id = R.id.tvPlatformBg;
      TextView tvPlatformBg = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformBg == null) {
        break missingId;
      }

      id = R.id.tv_quick_close;
      TextView tvQuickClose = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickClose == null) {
        break missingId;
      }

      id = R.id.tv_quick_close_tips;
      TextView tvQuickCloseTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickCloseTips == null) {
        break missingId;
      }

      id = R.id.tvReport;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tvWhitePaper;
      TextView tvWhitePaper = ViewBindings.findChildViewById(rootView, id);
      if (tvWhitePaper == null) {
        break missingId;
      }

      return new WalletPersonalSettingActivityBinding((ConstraintLayout) rootView, cbQuick,
          groupColor, groupQuick, ivDown, ivUp, tvAboutUs, tvArea, tvAreaValue, tvColor,
          tvColorValue, tvLoginOut, tvPlatformBg, tvQuickClose, tvQuickCloseTips, tvReport,
          tvWhitePaper);
    }
    // Turns the numeric id into its full resource name, such as com.caltenia.wallet:id/cb_quick, so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null makes a layout edit that drops or renames an id fail as
    // soon as bind runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
