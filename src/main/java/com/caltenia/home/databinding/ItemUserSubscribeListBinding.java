/*
 * Binds the item_user_subscribe_list layout to typed fields. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds nine child views by ID, one of them a
 * ConstraintLayout Group, and builds the binding through the private constructor. Calling bind
 * directly on an existing view runs the same lookups and fails the same way on a missing ID.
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

/**
 * GENERATED CODE
 */
public final class ItemUserSubscribeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * A ConstraintLayout Group draws nothing itself; visibility set on it is applied to the views it
   * references, so one call shows or hides several views.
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
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTraderName;

  /**
   * Private, so every instance comes from bind with all nine views already checked for null.
   */
  private ItemUserSubscribeListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatar, @NonNull Group switchWin, @NonNull TextView tv15chg,
      @NonNull TextView tv15chgValue, @NonNull TextView tv15win, @NonNull TextView tv15winValue,
      @NonNull TextView tvFans, @NonNull TextView tvSymbol, @NonNull TextView tvTraderName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.switchWin = switchWin;
    this.tv15chg = tv15chg;
    this.tv15chgValue = tv15chgValue;
    this.tv15win = tv15win;
    this.tv15winValue = tv15winValue;
    this.tvFans = tvFans;
    this.tvSymbol = tvSymbol;
    this.tvTraderName = tvTraderName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserSubscribeListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root receives no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserSubscribeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent helps the inflater build layout params, but attachment is done below so that the
    // inflated root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_user_subscribe_list, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserSubscribeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first view, in field order, that
    // was not found.
    missingId: {
      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.switchWin;
      // The Group is found like any other child, so the layout must contain a Group with this ID
      // or bind throws.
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

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTraderName;
      TextView tvTraderName = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderName == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemUserSubscribeListBinding((ConstraintLayout) rootView, ivAvatar, switchWin,
          tv15chg, tv15chgValue, tv15win, tv15winValue, tvFans, tvSymbol, tvTraderName);
    }
    // Converts the numeric ID to its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
