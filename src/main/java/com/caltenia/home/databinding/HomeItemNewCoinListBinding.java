/*
 * Holds typed references to the fourteen child views of the new-coin list item, under a
 * ConstraintLayout root: one logo ImageView and thirteen TextViews, several of them paired as a
 * value view and its Label view. inflate creates the layout and passes it to bind. bind resolves
 * each id in turn and returns the holder only if all fourteen views are found; otherwise it
 * throws, naming the missing id.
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

import com.caltenia.home.R;

public final class HomeItemNewCoinListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCanBuy;

  @NonNull
  public final TextView tvCanBuyLabel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeLabel;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMaxBuy;

  @NonNull
  public final TextView tvMaxBuyLabel;

  @NonNull
  public final TextView tvMinTakeDate;

  @NonNull
  public final TextView tvMinTakeLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTag;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the public fields is
   * ever null.
   */
  private HomeItemNewCoinListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLogo,
      @NonNull TextView tvBalance, @NonNull TextView tvCanBuy, @NonNull TextView tvCanBuyLabel,
      @NonNull TextView tvConfirm, @NonNull TextView tvEndTime, @NonNull TextView tvEndTimeLabel,
      @NonNull TextView tvLine, @NonNull TextView tvMaxBuy, @NonNull TextView tvMaxBuyLabel,
      @NonNull TextView tvMinTakeDate, @NonNull TextView tvMinTakeLabel, @NonNull TextView tvName,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvBalance = tvBalance;
    this.tvCanBuy = tvCanBuy;
    this.tvCanBuyLabel = tvCanBuyLabel;
    this.tvConfirm = tvConfirm;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeLabel = tvEndTimeLabel;
    this.tvLine = tvLine;
    this.tvMaxBuy = tvMaxBuy;
    this.tvMaxBuyLabel = tvMaxBuyLabel;
    this.tvMinTakeDate = tvMinTakeDate;
    this.tvMinTakeLabel = tvMinTakeLabel;
    this.tvName = tvName;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemNewCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemNewCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding the view is done separately below. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_item_new_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemNewCoinListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block and skips the return. Control then falls through
    // to the exception below, with id still holding the failed lookup.
    missingId: {
      // The lookup order fixes which id is reported when more than one view is absent: the
      // earliest in this list wins.
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // A value view and its Label view are looked up separately, so a layout that has only one of
      // a pair still fails.
      id = R.id.tvCanBuy;
      TextView tvCanBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvCanBuy == null) {
        break missingId;
      }

      id = R.id.tvCanBuyLabel;
      TextView tvCanBuyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCanBuyLabel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvEndTimeLabel;
      TextView tvEndTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tvMaxBuy;
      TextView tvMaxBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBuy == null) {
        break missingId;
      }

      id = R.id.tvMaxBuyLabel;
      TextView tvMaxBuyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBuyLabel == null) {
        break missingId;
      }

      id = R.id.tvMinTakeDate;
      TextView tvMinTakeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTakeDate == null) {
        break missingId;
      }

      id = R.id.tvMinTakeLabel;
      TextView tvMinTakeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMinTakeLabel == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a root of any other type fails this cast.
      return new HomeItemNewCoinListBinding((ConstraintLayout) rootView, ivLogo, tvBalance, tvCanBuy,
          tvCanBuyLabel, tvConfirm, tvEndTime, tvEndTimeLabel, tvLine, tvMaxBuy, tvMaxBuyLabel,
          tvMinTakeDate, tvMinTakeLabel, tvName, tvTag);
    }
    // The message carries the full resource name rather than the raw integer. For a missing tvTag
    // it ends in the form package:id/tvTag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
