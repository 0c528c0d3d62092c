/*
 * Binds the item_commission_record layout, exposing four text views under a ConstraintLayout root,
 * plus constraintRoot, which refers to that same root. Both inflate overloads end in bind. bind
 * takes constraintRoot straight from the root, then looks up the four text views in order and
 * throws on the first one that is missing.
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

import com.caltenia.bitmart.R;

public final class ItemCommissionRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView and getRoot(), not a child found by id.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private ItemCommissionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull TextView tvCommission,
      @NonNull TextView tvId, @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.tvCommission = tvCommission;
    this.tvId = tvId;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The addView below does so when attachToParent is true,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_commission_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Taken by casting rather than by a lookup, since findChildViewById searches beneath the
      // root and would not match the root's own id. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any view is checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // The order sets which id is reported: with tv_commission present and tv_id missing, the
      // message names tv_id.
      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemCommissionRecordBinding((ConstraintLayout) rootView, constraintRoot,
          tvCommission, tvId, tvState, tvTime);
    }
    // Only the text views can be missing, so the message always names one of the four tv_ ids.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
