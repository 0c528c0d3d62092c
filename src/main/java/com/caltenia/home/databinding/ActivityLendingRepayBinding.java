/*
 * Binds the activity_lending_repay layout as one object: a ConstraintLayout child, two EditText
 * inputs, a Group and eleven TextViews become public final fields. Both inflate overloads inflate
 * that layout and hand the root to bind. bind looks up every child in a fixed order and then
 * either constructs the binding or throws. It can also be called on its own for a tree inflated
 * elsewhere. Once constructed, the fields are never reassigned.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ActivityLendingRepayBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot; that is the view to hand
   * to setContentView or to a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cyBox;

  @NonNull
  public final EditText edPrincipal;

  @NonNull
  public final EditText edRepayAmount;

  /**
   * A ConstraintLayout Group, not a container: it draws nothing itself, and its visibility setting
   * is applied to the views it references.
   */
  @NonNull
  public final Group groupPrincipal;

  @NonNull
  public final TextView tvCanUseAsset;

  @NonNull
  public final TextView tvCanUseAssetTxt;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestTxt;

  @NonNull
  public final TextView tvPrincipal;

  @NonNull
  public final TextView tvPrincipalAmountCoin;

  @NonNull
  public final TextView tvPrincipalTxt;

  @NonNull
  public final TextView tvRepayTips;

  @NonNull
  public final TextView tvRepayTotal;

  @NonNull
  public final TextView tvSumbit;

  @NonNull
  public final TextView tvTotalAmountCoin;

  /**
   * Private, so bind is the only caller. Many parameters share the TextView type, so swapping two
   * arguments in the call still compiles but binds the wrong views to the fields.
   */
  private ActivityLendingRepayBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cyBox, @NonNull EditText edPrincipal,
      @NonNull EditText edRepayAmount, @NonNull Group groupPrincipal,
      @NonNull TextView tvCanUseAsset, @NonNull TextView tvCanUseAssetTxt,
      @NonNull TextView tvInterest, @NonNull TextView tvInterestTxt, @NonNull TextView tvPrincipal,
      @NonNull TextView tvPrincipalAmountCoin, @NonNull TextView tvPrincipalTxt,
      @NonNull TextView tvRepayTips, @NonNull TextView tvRepayTotal, @NonNull TextView tvSumbit,
      @NonNull TextView tvTotalAmountCoin) {
    this.rootView = rootView;
    this.cyBox = cyBox;
    this.edPrincipal = edPrincipal;
    this.edRepayAmount = edRepayAmount;
    this.groupPrincipal = groupPrincipal;
    this.tvCanUseAsset = tvCanUseAsset;
    this.tvCanUseAssetTxt = tvCanUseAssetTxt;
    this.tvInterest = tvInterest;
    this.tvInterestTxt = tvInterestTxt;
    this.tvPrincipal = tvPrincipal;
    this.tvPrincipalAmountCoin = tvPrincipalAmountCoin;
    this.tvPrincipalTxt = tvPrincipalTxt;
    this.tvRepayTips = tvRepayTips;
    this.tvRepayTotal = tvRepayTotal;
    this.tvSumbit = tvSumbit;
    this.tvTotalAmountCoin = tvTotalAmountCoin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLendingRepayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLendingRepayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, so parent only contributes layout parameters.
    // Attaching happens below and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lending_repay, parent, false);
    if (attachToParent) {
      // addView keeps the layout parameters the inflater built from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLendingRepayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Checks run in field order. When several views are missing, only the first one is reported;
    // for example, cyBox is reported before edPrincipal.
    missingId: {
      id = R.id.cyBox;
      ConstraintLayout cyBox = ViewBindings.findChildViewById(rootView, id);
      if (cyBox == null) {
        break missingId;
      }

      id = R.id.edPrincipal;
      EditText edPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (edPrincipal == null) {
        break missingId;
      }

      id = R.id.edRepayAmount;
      EditText edRepayAmount = ViewBindings.findChildViewById(rootView, id);
      if (edRepayAmount == null) {
        break missingId;
      }

      id = R.id.groupPrincipal;
      // findChildViewById returns a generic type, so its result is assigned to Group with no
      // explicit cast.
      Group groupPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (groupPrincipal == null) {
        break missingId;
      }

      id = R.id.tvCanUseAsset;
      TextView tvCanUseAsset = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseAsset == null) {
        break missingId;
      }

      id = R.id.tvCanUseAssetTxt;
      TextView tvCanUseAssetTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvCanUseAssetTxt == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tvInterestTxt;
      TextView tvInterestTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestTxt == null) {
        break missingId;
      }

      id = R.id.tvPrincipal;
      TextView tvPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipal == null) {
        break missingId;
      }

      id = R.id.tvPrincipalAmountCoin;
      TextView tvPrincipalAmountCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipalAmountCoin == null) {
        break missingId;
      }

      id = R.id.tvPrincipalTxt;
      TextView tvPrincipalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrincipalTxt == null) {
        break missingId;
      }

      id = R.id.tvRepayTips;
      TextView tvRepayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayTips == null) {
        break missingId;
      }

      id = R.id.tvRepayTotal;
      TextView tvRepayTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayTotal == null) {
        break missingId;
      }

      id = R.id.tvSumbit;
      TextView tvSumbit = ViewBindings.findChildViewById(rootView, id);
      if (tvSumbit == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountCoin;
      TextView tvTotalAmountCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountCoin == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The cast needs the top view to be
      // a ConstraintLayout, otherwise it throws ClassCastException.
      return new ActivityLendingRepayBinding((ConstraintLayout) rootView, cyBox, edPrincipal,
          edRepayAmount, groupPrincipal, tvCanUseAsset, tvCanUseAssetTxt, tvInterest, tvInterestTxt,
          tvPrincipal, tvPrincipalAmountCoin, tvPrincipalTxt, tvRepayTips, tvRepayTotal, tvSumbit,
          tvTotalAmountCoin);
    }
    // Only the break statements reach here. getResourceName returns the package:type/entry form,
    // so a missing tvRepayTips gives a message ending in id/tvRepayTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
