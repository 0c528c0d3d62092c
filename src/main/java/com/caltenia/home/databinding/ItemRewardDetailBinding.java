/*
 * Gives typed access to the four TextViews of the item_reward_detail layout under a
 * ConstraintLayout root. Callers either inflate the layout through one of the two inflate methods
 * or pass an already inflated view to bind. Both paths end in bind, which fills every field once
 * or fails before any holder exists.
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

public final class ItemRewardDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rewardDate;

  @NonNull
  public final TextView rewardDeposit;

  @NonNull
  public final TextView rewardTotal;

  @NonNull
  public final TextView rewardTrading;

  private ItemRewardDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rewardDate, @NonNull TextView rewardDeposit, @NonNull TextView rewardTotal,
      @NonNull TextView rewardTrading) {
    this.rootView = rootView;
    this.rewardDate = rewardDate;
    this.rewardDeposit = rewardDeposit;
    this.rewardTotal = rewardTotal;
    this.rewardTrading = rewardTrading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRewardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRewardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params to the root without adding it.
    // Attaching happens only in the next step, and only with a non-null parent.
    View root = inflater.inflate(R.layout.item_reward_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRewardDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the order date, deposit, total, trading, and id is updated before each one,
    // so the exception names the earliest missing view in that order.
    missingId: {
      id = R.id.rewardDate;
      TextView rewardDate = ViewBindings.findChildViewById(rootView, id);
      if (rewardDate == null) {
        break missingId;
      }

      id = R.id.rewardDeposit;
      TextView rewardDeposit = ViewBindings.findChildViewById(rootView, id);
      if (rewardDeposit == null) {
        break missingId;
      }

      id = R.id.rewardTotal;
      TextView rewardTotal = ViewBindings.findChildViewById(rootView, id);
      if (rewardTotal == null) {
        break missingId;
      }

      id = R.id.rewardTrading;
      TextView rewardTrading = ViewBindings.findChildViewById(rootView, id);
      if (rewardTrading == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, and this cast is the only check of its type.
      return new ItemRewardDetailBinding((ConstraintLayout) rootView, rewardDate, rewardDeposit,
          rewardTotal, rewardTrading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
