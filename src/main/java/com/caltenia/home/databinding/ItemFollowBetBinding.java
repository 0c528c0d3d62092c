/*
 * Gives typed access to twenty views of the item_follow_bet layout under a ConstraintLayout root:
 * two ImageViews, one ConstraintLayout Group, sixteen TextViews and one plain View. The inflate
 * overloads build the layout and pass its root to bind. bind looks up each view by id, in the
 * order the fields are declared, and constructs the binding only once all twenty are found. The
 * object keeps no state beyond these final references, and all of them are fixed at construction.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ItemFollowBetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSymbolCover;

  /**
   * A ConstraintLayout Group. Changing its visibility changes the visibility of every view it
   * references in the layout, so those views follow it rather than being set one by one.
   */
  @NonNull
  public final Group switchWin;

  @NonNull
  public final TextView tv15chg;

  @NonNull
  public final TextView tv15chgValue;

  @NonNull
  public final TextView tv15win;

  @NonNull
  public final TextView tv15winValue;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final TextView tvFollowBalance;

  @NonNull
  public final TextView tvFollowBalanceLabel;

  @NonNull
  public final TextView tvFollowBet;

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
  public final TextView tvTagTime2;

  @NonNull
  public final TextView tvTagType;

  @NonNull
  public final TextView tvTraderName;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The argument order must match the call in bind: sixteen parameters share the TextView type, so
   * two swapped arguments would still compile and would silently bind the wrong views.
   */
  private ItemFollowBetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSymbolCover, @NonNull Group switchWin, @NonNull TextView tv15chg,
      @NonNull TextView tv15chgValue, @NonNull TextView tv15win, @NonNull TextView tv15winValue,
      @NonNull TextView tvFans, @NonNull TextView tvFollowBalance,
      @NonNull TextView tvFollowBalanceLabel, @NonNull TextView tvFollowBet,
      @NonNull TextView tvFollowTime, @NonNull TextView tvFollowTimeLabel,
      @NonNull TextView tvSymbol, @NonNull TextView tvTagChg, @NonNull TextView tvTagSymbol,
      @NonNull TextView tvTagTime2, @NonNull TextView tvTagType, @NonNull TextView tvTraderName,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSymbolCover = ivSymbolCover;
    this.switchWin = switchWin;
    this.tv15chg = tv15chg;
    this.tv15chgValue = tv15chgValue;
    this.tv15win = tv15win;
    this.tv15winValue = tv15winValue;
    this.tvFans = tvFans;
    this.tvFollowBalance = tvFollowBalance;
    this.tvFollowBalanceLabel = tvFollowBalanceLabel;
    this.tvFollowBet = tvFollowBet;
    this.tvFollowTime = tvFollowTime;
    this.tvFollowTimeLabel = tvFollowTimeLabel;
    this.tvSymbol = tvSymbol;
    this.tvTagChg = tvTagChg;
    this.tvTagSymbol = tvTagSymbol;
    this.tvTagTime2 = tvTagTime2;
    this.tvTagType = tvTagType;
    this.tvTraderName = tvTraderName;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same ConstraintLayout that bind received. This is the view to attach to a
   * hierarchy; the public fields are all descendants of it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFollowBetBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is not attached
    // anywhere. The caller must add it to a parent later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFollowBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to create layout params for the root, because
    // attachToRoot is false. Attaching happens in the next step, so inflation and binding follow
    // the same path whether or not the view is attached.
    View root = inflater.inflate(R.layout.item_follow_bet, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFollowBetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in field order, and the first miss stops the scan. For example, if tvFans is
    // the first id not found, the lookups from ivAvatar through tv15winValue have succeeded, id
    // equals R.id.tvFans when the break runs, the thrown message names tvFans, and the later ids
    // are never checked.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivSymbolCover;
      ImageView ivSymbolCover = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolCover == null) {
        break missingId;
      }

      // The lookup returns whatever view type the call site expects. If a view of another class
      // carries this id, the assignment to Group fails with a ClassCastException rather than with
      // the missing-view error.
      id = R.id.switchWin;
      Group switchWin = ViewBindings.findChildViewById(rootView, id);
      if (switchWin == null) {
        break missingId;
      }

      id = R.id.tv15chg;
      TextView tv15chg = ViewBindings.findChildViewById(rootView, id);
      if (tv15chg == null) {
        break missingId;
      }

      id = R.id.tv15chgValue;
      TextView tv15chgValue = ViewBindings.findChildViewById(rootView, id);
      if (tv15chgValue == null) {
        break missingId;
      }

      id = R.id.tv15win;
      TextView tv15win = ViewBindings.findChildViewById(rootView, id);
      if (tv15win == null) {
        break missingId;
      }

      id = R.id.tv15winValue;
      TextView tv15winValue = ViewBindings.findChildViewById(rootView, id);
      if (tv15winValue == null) {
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

      id = R.id.tvFollowBet;
      TextView tvFollowBet = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBet == null) {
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

      // Typed as a plain View, so a view of any class with this id satisfies the lookup.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The root is cast here, so a root
      // that is not a ConstraintLayout fails at this point even though every child was found.
      return new ItemFollowBetBinding((ConstraintLayout) rootView, ivAvatar, ivSymbolCover,
          switchWin, tv15chg, tv15chgValue, tv15win, tv15winValue, tvFans, tvFollowBalance,
          tvFollowBalanceLabel, tvFollowBet, tvFollowTime, tvFollowTimeLabel, tvSymbol, tvTagChg,
          tvTagSymbol, tvTagTime2, tvTagType, tvTraderName, viewLine);
    }
    // id still holds the first id whose lookup failed. getResourceName turns it into the readable
    // package:type/entry name used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
