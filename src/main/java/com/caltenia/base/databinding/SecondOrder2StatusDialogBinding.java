/*
 * Holds direct references to the thirteen named child views of the second_order2_status_dialog
 * layout, whose root is a ConstraintLayout. Callers either inflate the layout through one of the
 * two inflate overloads, both of which end in bind, or pass an already inflated root straight to
 * bind. bind looks up each required child by id in a fixed order and builds the object only when
 * every lookup succeeds. Otherwise the first missing id is reported by name in a
 * NullPointerException, so a constructed binding never holds a null view.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;
import com.caltenia.base.views.BaseRecordInfoView;

public final class SecondOrder2StatusDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout to match the cast bind
   * applies to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRecordInfoView amount;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final BaseRecordInfoView price;

  @NonNull
  public final BaseRecordInfoView side;

  @NonNull
  public final BaseRecordInfoView tagPrice;

  @NonNull
  public final BaseRecordInfoView time;

  @NonNull
  public final TextView tvColon;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTimedownMin;

  @NonNull
  public final TextView tvTimedownSeconds;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind after every view was found non-null; it only stores
   * the references it is given.
   */
  private SecondOrder2StatusDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRecordInfoView amount, @NonNull Group group, @NonNull ImageView ivIcon,
      @NonNull BaseRecordInfoView price, @NonNull BaseRecordInfoView side,
      @NonNull BaseRecordInfoView tagPrice, @NonNull BaseRecordInfoView time,
      @NonNull TextView tvColon, @NonNull TextView tvConfirm, @NonNull TextView tvStatus,
      @NonNull TextView tvTimedownMin, @NonNull TextView tvTimedownSeconds,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.amount = amount;
    this.group = group;
    this.ivIcon = ivIcon;
    this.price = price;
    this.side = side;
    this.tagPrice = tagPrice;
    this.time = time;
    this.tvColon = tvColon;
    this.tvConfirm = tvConfirm;
    this.tvStatus = tvStatus;
    this.tvTimedownMin = tvTimedownMin;
    this.tvTimedownSeconds = tvTimedownSeconds;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondOrder2StatusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout attributes are not turned
    // into layout params until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondOrder2StatusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without adding it. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.second_order2_status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new layout root, not parent, so lookups run under the layout's own root.
    return bind(root);
  }

  @NonNull
  public static SecondOrder2StatusDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried when a break leaves
    // the block, and the error message names that id.
    int id;
    // The block always ends in a return, so control reaches the throw below only through one of
    // these breaks.
    missingId: {
      id = R.id.amount;
      // Checks run in the listed order. If both price and tv_tips were absent, id would be
      // R.id.price when the break fires, and only price would be named.
      BaseRecordInfoView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.price;
      BaseRecordInfoView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.side;
      BaseRecordInfoView side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.id.tag_price;
      BaseRecordInfoView tagPrice = ViewBindings.findChildViewById(rootView, id);
      if (tagPrice == null) {
        break missingId;
      }

      id = R.id.time;
      BaseRecordInfoView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_colon;
      TextView tvColon = ViewBindings.findChildViewById(rootView, id);
      if (tvColon == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_timedown_min;
      TextView tvTimedownMin = ViewBindings.findChildViewById(rootView, id);
      if (tvTimedownMin == null) {
        break missingId;
      }

      id = R.id.tv_timedown_seconds;
      TextView tvTimedownSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvTimedownSeconds == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new SecondOrder2StatusDialogBinding((ConstraintLayout) rootView, amount, group, ivIcon,
          price, side, tagPrice, time, tvColon, tvConfirm, tvStatus, tvTimedownMin,
          tvTimedownSeconds, tvTips);
    }
    // Turns the numeric id back into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
