/*
 * Binds the dialog_second_follow_confirm layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, an ImageView and seven TextViews, each exposed as a final field. Both inflate
 * overloads build the tree and pass it to bind, which searches for every view in declaration order
 * and constructs the binding only when all nine are present. A missing view ends in a
 * NullPointerException that names its resource entry, so any binding that is returned has every
 * field non-null.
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

public final class DialogSecondFollowConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout separate from rootView, found by its own id beneath the root; a view of
   * another class under that id fails with ClassCastException in bind.
   */
  @NonNull
  public final ConstraintLayout constrainInfo;

  @NonNull
  public final ImageView ivSymbolConfirmSwitch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvFollowBetTime;

  @NonNull
  public final TextView tvFollowChg;

  @NonNull
  public final TextView tvFollowSymbol;

  @NonNull
  public final TextView tvFollowTime;

  @NonNull
  public final TextView tvNotice;

  /**
   * Private, so instances come only from bind; tvCancel, tvConfirm and the five TextViews after
   * them share a type, so their order in the call must match this signature.
   */
  private DialogSecondFollowConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainInfo, @NonNull ImageView ivSymbolConfirmSwitch,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvFollowBetTime,
      @NonNull TextView tvFollowChg, @NonNull TextView tvFollowSymbol,
      @NonNull TextView tvFollowTime, @NonNull TextView tvNotice) {
    this.rootView = rootView;
    this.constrainInfo = constrainInfo;
    this.ivSymbolConfirmSwitch = ivSymbolConfirmSwitch;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvFollowBetTime = tvFollowBetTime;
    this.tvFollowChg = tvFollowChg;
    this.tvFollowSymbol = tvFollowSymbol;
    this.tvFollowTime = tvFollowTime;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecondFollowConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecondFollowConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached lets a non-null parent supply layout params while attaching stays under
    // the next branch's control.
    View root = inflater.inflate(R.layout.dialog_second_follow_confirm, parent, false);
    if (attachToParent) {
      // addView runs on parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecondFollowConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // id is overwritten before each search, so a break leaves the failing one in place; if
      // tvFollowChg is missing, the message names R.id.tvFollowChg.
      id = R.id.constrainInfo;
      ConstraintLayout constrainInfo = ViewBindings.findChildViewById(rootView, id);
      if (constrainInfo == null) {
        break missingId;
      }

      id = R.id.ivSymbolConfirmSwitch;
      ImageView ivSymbolConfirmSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolConfirmSwitch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvFollowBetTime;
      TextView tvFollowBetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBetTime == null) {
        break missingId;
      }

      id = R.id.tvFollowChg;
      TextView tvFollowChg = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowChg == null) {
        break missingId;
      }

      id = R.id.tvFollowSymbol;
      TextView tvFollowSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSymbol == null) {
        break missingId;
      }

      id = R.id.tvFollowTime;
      TextView tvFollowTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowTime == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new DialogSecondFollowConfirmBinding((ConstraintLayout) rootView, constrainInfo,
          ivSymbolConfirmSwitch, tvCancel, tvConfirm, tvFollowBetTime, tvFollowChg, tvFollowSymbol,
          tvFollowTime, tvNotice);
    }
    // getResourceName converts the failing id to package:type/entry form; only the first missing
    // view in lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
