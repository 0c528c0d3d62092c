/*
 * Binds the item_activity_rule layout, exposing two text views, rebateRatio and teamNumber, under
 * a ConstraintLayout root. Inflation through either overload ends in bind, which requires both
 * children and reports the first one not found.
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

public final class ItemActivityRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rebateRatio;

  @NonNull
  public final TextView teamNumber;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private ItemActivityRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rebateRatio, @NonNull TextView teamNumber) {
    this.rootView = rootView;
    this.rebateRatio = rebateRatio;
    this.teamNumber = teamNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActivityRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActivityRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so the inflater never attaches. The root is added below only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_activity_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActivityRuleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // rebate_ratio is checked first, so if both ids are absent the message names it.
      id = R.id.rebate_ratio;
      TextView rebateRatio = ViewBindings.findChildViewById(rootView, id);
      if (rebateRatio == null) {
        break missingId;
      }

      id = R.id.team_number;
      TextView teamNumber = ViewBindings.findChildViewById(rootView, id);
      if (teamNumber == null) {
        break missingId;
      }

      return new ItemActivityRuleBinding((ConstraintLayout) rootView, rebateRatio, teamNumber);
    }
    // getResourceName returns a name of the form package:id/entry, so a missing team_number ends
    // the message with id/team_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
