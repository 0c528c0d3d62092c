/*
 * Gives typed access to thirteen views of the item_invite_bet_list layout under a ConstraintLayout
 * root: one ImageView, eleven TextViews and one plain View. Both inflate overloads build the
 * layout and hand its root to bind. bind resolves every view by id in field order and stops with
 * an exception at the first id that is absent. A binding therefore exists only when the whole set
 * is present, and its final fields never change after construction.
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

public final class ItemInviteBetListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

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
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTagChg;

  @NonNull
  public final TextView tvTagSymbol;

  @NonNull
  public final TextView tvTagTime;

  @NonNull
  public final TextView tvTagType;

  @NonNull
  public final TextView tvTraderName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only caller, and it passes only non-null views. The eleven TextView
   * parameters are positional: reordering them here without also reordering the call in bind would
   * still compile but would bind the wrong views.
   */
  private ItemInviteBetListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull TextView tvFans, @NonNull TextView tvFollowBalance,
      @NonNull TextView tvFollowBalanceLabel, @NonNull TextView tvFollowTime,
      @NonNull TextView tvFollowTimeLabel, @NonNull TextView tvSymbol, @NonNull TextView tvTagChg,
      @NonNull TextView tvTagSymbol, @NonNull TextView tvTagTime, @NonNull TextView tvTagType,
      @NonNull TextView tvTraderName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvFans = tvFans;
    this.tvFollowBalance = tvFollowBalance;
    this.tvFollowBalanceLabel = tvFollowBalanceLabel;
    this.tvFollowTime = tvFollowTime;
    this.tvFollowTimeLabel = tvFollowTimeLabel;
    this.tvSymbol = tvSymbol;
    this.tvTagChg = tvTagChg;
    this.tvTagSymbol = tvTagSymbol;
    this.tvTagTime = tvTagTime;
    this.tvTagType = tvTagType;
    this.tvTraderName = tvTraderName;
    this.viewLine = viewLine;
  }

  /**
   * Returns the ConstraintLayout given to bind. Every public field is a view found beneath this
   * root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteBetListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteBetListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent only provides layout params. Attaching is done
    // in the next step, so both paths end in bind.
    View root = inflater.inflate(R.layout.item_invite_bet_list, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteBetListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the failed view. For
    // example, if tvTagTime is missing, the ten lookups before it succeed, the break happens with
    // id equal to R.id.tvTagTime, and tvTagType, tvTraderName and viewLine are never looked up.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.tvTagTime;
      TextView tvTagTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTime == null) {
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

      // Typed as plain View, so a view of any class with this id passes the lookup.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The root cast requires a ConstraintLayout
      // and throws a ClassCastException otherwise.
      return new ItemInviteBetListBinding((ConstraintLayout) rootView, ivAvatar, tvFans,
          tvFollowBalance, tvFollowBalanceLabel, tvFollowTime, tvFollowTimeLabel, tvSymbol,
          tvTagChg, tvTagSymbol, tvTagTime, tvTagType, tvTraderName, viewLine);
    }
    // Converts the id of the first missing view into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
