/*
 * Gives typed access to the ten TextViews of the view_main_invite_rebate layout. inflate creates
 * the view tree from that layout and hands its root to bind. bind looks up every child by ID in a
 * fixed order and either returns a binding holding all ten or throws, naming the first one it
 * could not find. The root must be a ConstraintLayout and is returned by getRoot; the TextViews
 * are public final fields set once.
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

import com.caltenia.home.R;

public final class ViewMainInviteRebateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeList;

  @NonNull
  public final TextView tvOptionLabel;

  @NonNull
  public final TextView tvOptionValue;

  @NonNull
  public final TextView tvPerpLabel;

  @NonNull
  public final TextView tvPerpValue;

  @NonNull
  public final TextView tvSecondLabel;

  @NonNull
  public final TextView tvSecondValue;

  @NonNull
  public final TextView tvSpotLabel;

  @NonNull
  public final TextView tvSpotValue;

  /**
   * Only bind calls this, after all ten lookups have succeeded, so no field is ever null.
   */
  private ViewMainInviteRebateBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteCodeList,
      @NonNull TextView tvOptionLabel, @NonNull TextView tvOptionValue,
      @NonNull TextView tvPerpLabel, @NonNull TextView tvPerpValue,
      @NonNull TextView tvSecondLabel, @NonNull TextView tvSecondValue,
      @NonNull TextView tvSpotLabel, @NonNull TextView tvSpotValue) {
    this.rootView = rootView;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeList = tvInviteCodeList;
    this.tvOptionLabel = tvOptionLabel;
    this.tvOptionValue = tvOptionValue;
    this.tvPerpLabel = tvPerpLabel;
    this.tvPerpValue = tvPerpValue;
    this.tvSecondLabel = tvSecondLabel;
    this.tvSecondValue = tvSecondValue;
    this.tvSpotLabel = tvSpotLabel;
    this.tvSpotValue = tvSpotValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMainInviteRebateBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMainInviteRebateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only lends its layout params, and
    // adding to it happens below, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_main_invite_rebate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMainInviteRebateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block stands in for ten nested ifs: any null lookup breaks out with id still
    // set to that view's ID, skipping the rest. For a layout lacking tvPerpLabel, tvInviteCode
    // through tvOptionValue are found, id becomes R.id.tvPerpLabel, the break fires, and
    // tvPerpValue onward are never looked up.
    missingId: {
      id = R.id.tvInviteCode;
      // findChildViewById searches beneath rootView and skips rootView itself, so the root cannot
      // satisfy any of these IDs.
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCodeList;
      TextView tvInviteCodeList = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeList == null) {
        break missingId;
      }

      id = R.id.tvOptionLabel;
      TextView tvOptionLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionLabel == null) {
        break missingId;
      }

      id = R.id.tvOptionValue;
      TextView tvOptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionValue == null) {
        break missingId;
      }

      id = R.id.tvPerpLabel;
      TextView tvPerpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPerpLabel == null) {
        break missingId;
      }

      id = R.id.tvPerpValue;
      TextView tvPerpValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPerpValue == null) {
        break missingId;
      }

      id = R.id.tvSecondLabel;
      TextView tvSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLabel == null) {
        break missingId;
      }

      id = R.id.tvSecondValue;
      TextView tvSecondValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondValue == null) {
        break missingId;
      }

      id = R.id.tvSpotLabel;
      TextView tvSpotLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotLabel == null) {
        break missingId;
      }

      id = R.id.tvSpotValue;
      TextView tvSpotValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpotValue == null) {
        break missingId;
      }

      // Reaching here means all ten views were found; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ViewMainInviteRebateBinding((ConstraintLayout) rootView, tvInviteCode,
          tvInviteCodeList, tvOptionLabel, tvOptionValue, tvPerpLabel, tvPerpValue, tvSecondLabel,
          tvSecondValue, tvSpotLabel, tvSpotValue);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message ends
    // in a readable form such as id/tvPerpLabel rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
