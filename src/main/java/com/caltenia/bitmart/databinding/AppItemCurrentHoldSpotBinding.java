/*
 * Gives typed, null-checked access to the twelve required views of the app_item_current_hold_spot
 * layout, among them a CardView and an ImageView as well as text views. The inflate overloads
 * inflate that layout, optionally add the root to a parent, and pass it to bind; bind can also
 * wrap a root inflated elsewhere. bind finds each view in a fixed order and throws at the first
 * one absent, naming its id; otherwise it builds the object through the private constructor. The
 * instance holds only final references and the ConstraintLayout root returned by getRoot.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class AppItemCurrentHoldSpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CardView comes from the androidx.cardview library, so that dependency must stay available for
   * this field and bind to compile.
   */
  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Private: only bind creates instances, after every lookup has passed its null check.
   */
  private AppItemCurrentHoldSpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLogo, @NonNull ImageView ivLogo, @NonNull View line,
      @NonNull TextView tvCancel, @NonNull TextView tvNum, @NonNull TextView tvNumValue,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceValue, @NonNull TextView tvSymbol,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
    this.ivLogo = ivLogo;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvNumValue = tvNumValue;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemCurrentHoldSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no LayoutParams from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemCurrentHoldSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.app_item_current_hold_spot, parent, false);
    // A true flag with a null parent throws NullPointerException here; the root is added before
    // bind, so it stays in parent if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemCurrentHoldSpotBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // The order below fixes which id is reported: e.g. with iv_logo and tv_time both missing,
    // iv_logo is checked second and ends the block, so tv_time is never reached.
    missingId: {
      id = R.id.cardLogo;
      // A view with this id that is not a CardView throws ClassCastException at this assignment
      // rather than breaking out.
      CardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_value;
      TextView tvNumValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNumValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_value;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed; the cast needs the root to be a
      // ConstraintLayout.
      return new AppItemCurrentHoldSpotBinding((ConstraintLayout) rootView, cardLogo, ivLogo, line,
          tvCancel, tvNum, tvNumValue, tvPrice, tvPriceValue, tvSymbol, tvTime, tvType,
          tvTypeValue);
    }
    // getResourceName gives the full package:type/entry name of the missing id, e.g. one ending in
    // id/iv_logo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
