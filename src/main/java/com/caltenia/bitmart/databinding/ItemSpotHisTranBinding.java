/*
 * Holds typed references to the views of the item_spot_his_tran layout so callers do not have to
 * look them up repeatedly. The inflate overloads build the view tree from that layout and pass its
 * root to bind. bind, which can also take a view inflated elsewhere, finds each required child by
 * id and hands them all to the private constructor. If any child is missing, bind throws instead
 * of returning a partial binding, so every public field is non-null once an instance exists.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.BaseRecordInfoView;
import com.caltenia.bitmart.R;

public final class ItemSpotHisTranBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view given to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cyContent;

  @NonNull
  public final BaseRecordInfoView infoAmount;

  @NonNull
  public final BaseRecordInfoView infoAvgPrice;

  @NonNull
  public final BaseRecordInfoView infoDealAmount;

  @NonNull
  public final BaseRecordInfoView infoDealFee;

  @NonNull
  public final BaseRecordInfoView infoPrice;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final View line;

  @NonNull
  public final Space spcae;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null.
   */
  private ItemSpotHisTranBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cyContent, @NonNull BaseRecordInfoView infoAmount,
      @NonNull BaseRecordInfoView infoAvgPrice, @NonNull BaseRecordInfoView infoDealAmount,
      @NonNull BaseRecordInfoView infoDealFee, @NonNull BaseRecordInfoView infoPrice,
      @NonNull ImageView ivLogo, @NonNull ImageView ivTime, @NonNull View line,
      @NonNull Space spcae, @NonNull TextView tvDirection, @NonNull TextView tvSymbol,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cyContent = cyContent;
    this.infoAmount = infoAmount;
    this.infoAvgPrice = infoAvgPrice;
    this.infoDealAmount = infoDealAmount;
    this.infoDealFee = infoDealFee;
    this.infoPrice = infoPrice;
    this.ivLogo = ivLogo;
    this.ivTime = ivTime;
    this.line = line;
    this.spcae = spcae;
    this.tvDirection = tvDirection;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpotHisTranBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into layout params
    // for any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpotHisTranBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so the binding wraps the new item root;
    // inflating with attach set to true would instead return parent.
    View root = inflater.inflate(R.layout.item_spot_his_tran, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpotHisTranBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Lookups run in the order below and stop at the first null; for example, if infoAvgPrice is
    // absent, id is left at R.id.infoAvgPrice and the later views are never searched.
    missingId: {
      id = R.id.cyContent;
      // findChildViewById searches the root's children rather than the root itself, and its
      // generic result is cast to the declared type on assignment, so a view of the wrong class
      // throws ClassCastException.
      ConstraintLayout cyContent = ViewBindings.findChildViewById(rootView, id);
      if (cyContent == null) {
        break missingId;
      }

      id = R.id.infoAmount;
      BaseRecordInfoView infoAmount = ViewBindings.findChildViewById(rootView, id);
      if (infoAmount == null) {
        break missingId;
      }

      id = R.id.infoAvgPrice;
      BaseRecordInfoView infoAvgPrice = ViewBindings.findChildViewById(rootView, id);
      if (infoAvgPrice == null) {
        break missingId;
      }

      id = R.id.infoDealAmount;
      BaseRecordInfoView infoDealAmount = ViewBindings.findChildViewById(rootView, id);
      if (infoDealAmount == null) {
        break missingId;
      }

      id = R.id.infoDealFee;
      BaseRecordInfoView infoDealFee = ViewBindings.findChildViewById(rootView, id);
      if (infoDealFee == null) {
        break missingId;
      }

      id = R.id.infoPrice;
      BaseRecordInfoView infoPrice = ViewBindings.findChildViewById(rootView, id);
      if (infoPrice == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivTime;
      ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.spcae;
      Space spcae = ViewBindings.findChildViewById(rootView, id);
      if (spcae == null) {
        break missingId;
      }

      id = R.id.tvDirection;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here even when every child was found.
      return new ItemSpotHisTranBinding((ConstraintLayout) rootView, cyContent, infoAmount,
          infoAvgPrice, infoDealAmount, infoDealFee, infoPrice, ivLogo, ivTime, line, spcae,
          tvDirection, tvSymbol, tvTime);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked exception, and no partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
