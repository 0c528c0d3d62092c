/*
 * Binds the item_commission layout: a ConstraintLayout root holding two nested ConstraintLayouts,
 * clItem and noMoreData, and eight text views. Callers inflate through one of the two overloads or
 * bind an existing root. Every path runs bind, which looks up the ten children in a fixed order
 * and stops at the first one not found. Both nested containers are required, so a layout that
 * drops either one cannot be bound even if all its text views exist.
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

public final class ItemCommissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A view separate from the root; its own id is looked up beneath rootView.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ConstraintLayout noMoreData;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvCommissionRatio;

  @NonNull
  public final TextView tvCommissionTitle;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvFlowTitle;

  @NonNull
  public final TextView tvMemberNew;

  @NonNull
  public final TextView tvTeamNewValidMember;

  /**
   * Private, so instances come only from bind, after all ten lookups succeed.
   */
  private ItemCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ConstraintLayout noMoreData,
      @NonNull TextView tvCommission, @NonNull TextView tvCommissionRatio,
      @NonNull TextView tvCommissionTitle, @NonNull TextView tvDate, @NonNull TextView tvFlow,
      @NonNull TextView tvFlowTitle, @NonNull TextView tvMemberNew,
      @NonNull TextView tvTeamNewValidMember) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.noMoreData = noMoreData;
    this.tvCommission = tvCommission;
    this.tvCommissionRatio = tvCommissionRatio;
    this.tvCommissionTitle = tvCommissionTitle;
    this.tvDate = tvDate;
    this.tvFlow = tvFlow;
    this.tvFlowTitle = tvFlowTitle;
    this.tvMemberNew = tvMemberNew;
    this.tvTeamNewValidMember = tvTeamNewValidMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true the root is added to parent
    // below, and parent then must not be null.
    View root = inflater.inflate(R.layout.item_commission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.clItem;
      // Lookups stop at the first null: if clItem exists but noMoreData does not, id holds
      // R.id.noMoreData at the break and none of the text views are searched.
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.noMoreData;
      ConstraintLayout noMoreData = ViewBindings.findChildViewById(rootView, id);
      if (noMoreData == null) {
        break missingId;
      }

      id = R.id.tvCommission;
      // findChildViewById does not match rootView itself, so these ids must sit on descendants of
      // the root.
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tvCommissionRatio;
      TextView tvCommissionRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionRatio == null) {
        break missingId;
      }

      id = R.id.tvCommissionTitle;
      TextView tvCommissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionTitle == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFlow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tvFlowTitle;
      TextView tvFlowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowTitle == null) {
        break missingId;
      }

      id = R.id.tvMemberNew;
      TextView tvMemberNew = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberNew == null) {
        break missingId;
      }

      id = R.id.tvTeamNewValidMember;
      // This is the last lookup. Reaching the constructor below means all ten views were found
      // with the expected types, since a wrong type throws ClassCastException at its assignment.
      TextView tvTeamNewValidMember = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNewValidMember == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root; any other type throws ClassCastException rather
      // than the missing-view error.
      return new ItemCommissionBinding((ConstraintLayout) rootView, clItem, noMoreData,
          tvCommission, tvCommissionRatio, tvCommissionTitle, tvDate, tvFlow, tvFlowTitle,
          tvMemberNew, tvTeamNewValidMember);
    }
    // id still holds the value from the failed step, so the message names exactly that view, for
    // example ending in id/tvFlowTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
