/*
 * Binds the item_user_follow_list layout to typed fields. Both inflate overloads inflate the
 * layout and pass its root to bind. bind looks up nineteen child views by ID and hands them, with
 * the root cast to ConstraintLayout, to the private constructor. Calling bind on a view the caller
 * already holds runs the same checks, so a layout lacking any listed ID fails the same way on
 * either path.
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

/**
 * GENERATED CODE
 */
public final class ItemUserFollowListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, so callers get the layout root as a
   * ConstraintLayout but cannot replace it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor. bind checks each lookup for null
   * before constructing, so no field is null on a returned binding.
   */
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvCancelBet;

  @NonNull
  public final TextView tvCopyQuickCode;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollowBalance;

  @NonNull
  public final TextView tvFollowBalanceLabel;

  @NonNull
  public final TextView tvFollowTime;

  @NonNull
  public final TextView tvFollowTimeLabel;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvOrderLabel;

  @NonNull
  public final TextView tvOrderLabelValue;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTagChg;

  @NonNull
  public final TextView tvTagSymbol;

  @NonNull
  public final TextView tvTagTime2;

  @NonNull
  public final TextView tvTagType;

  @NonNull
  public final TextView tvTraderName;

  /**
   * Held as a plain View, so bind accepts any view type that carries the viewLine ID.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemUserFollowListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvCancelBet, @NonNull TextView tvCopyQuickCode, @NonNull TextView tvFans,
      @NonNull TextView tvFollowBalance, @NonNull TextView tvFollowBalanceLabel,
      @NonNull TextView tvFollowTime, @NonNull TextView tvFollowTimeLabel,
      @NonNull TextView tvInvite, @NonNull TextView tvOrderLabel,
      @NonNull TextView tvOrderLabelValue, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvSymbol, @NonNull TextView tvTagChg, @NonNull TextView tvTagSymbol,
      @NonNull TextView tvTagTime2, @NonNull TextView tvTagType, @NonNull TextView tvTraderName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCancelBet = tvCancelBet;
    this.tvCopyQuickCode = tvCopyQuickCode;
    this.tvFans = tvFans;
    this.tvFollowBalance = tvFollowBalance;
    this.tvFollowBalanceLabel = tvFollowBalanceLabel;
    this.tvFollowTime = tvFollowTime;
    this.tvFollowTimeLabel = tvFollowTimeLabel;
    this.tvInvite = tvInvite;
    this.tvOrderLabel = tvOrderLabel;
    this.tvOrderLabelValue = tvOrderLabelValue;
    this.tvOrderStatus = tvOrderStatus;
    this.tvSymbol = tvSymbol;
    this.tvTagChg = tvTagChg;
    this.tvTagSymbol = tvTagSymbol;
    this.tvTagTime2 = tvTagTime2;
    this.tvTagType = tvTagType;
    this.tvTraderName = tvTraderName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserFollowListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserFollowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but never asks it to
    // attach. When it attaches, inflate returns the parent instead of the new root, and bind needs
    // the root.
    View root = inflater.inflate(R.layout.item_user_follow_list, parent, false);
    // If attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserFollowListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the view that was not
    // found. Lookups run in field order and stop at the first miss. For example, if tvCancelBet is
    // absent, ivAvatar has already been found and id holds R.id.tvCancelBet.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the ID.
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvCancelBet;
      TextView tvCancelBet = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelBet == null) {
        break missingId;
      }

      id = R.id.tvCopyQuickCode;
      TextView tvCopyQuickCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyQuickCode == null) {
        break missingId;
      }

      id = R.id.tvFans;
      TextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tvFollowBalance;
      TextView tvFollowBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBalance == null) {
        break missingId;
      }

      id = R.id.tvFollowBalanceLabel;
      TextView tvFollowBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvFollowTime;
      TextView tvFollowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTime == null) {
        break missingId;
      }

      id = R.id.tvFollowTimeLabel;
      TextView tvFollowTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvOrderLabel;
      TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderLabelValue;
      TextView tvOrderLabelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabelValue == null) {
        break missingId;
      }

      id = R.id.tvOrderStatus;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTagChg;
      TextView tvTagChg = ViewBindings.findChildViewById(rootView, id);
      if (tvTagChg == null) {
        break missingId;
      }

      id = R.id.tvTagSymbol;
      TextView tvTagSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSymbol == null) {
        break missingId;
      }

      id = R.id.tvTagTime2;
      TextView tvTagTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTime2 == null) {
        break missingId;
      }

      id = R.id.tvTagType;
      TextView tvTagType = ViewBindings.findChildViewById(rootView, id);
      if (tvTagType == null) {
        break missingId;
      }

      id = R.id.tvTraderName;
      TextView tvTraderName = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if every
      // child ID was found.
      return new ItemUserFollowListBinding((ConstraintLayout) rootView, ivAvatar, tvCancelBet,
          tvCopyQuickCode, tvFans, tvFollowBalance, tvFollowBalanceLabel, tvFollowTime,
          tvFollowTimeLabel, tvInvite, tvOrderLabel, tvOrderLabelValue, tvOrderStatus, tvSymbol,
          tvTagChg, tvTagSymbol, tvTagTime2, tvTagType, tvTraderName, viewLine);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/entry name so the exception message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
