/*
 * Gives typed, null-checked access to the nine required views of the app_item_current_order
 * layout, all text views except one plain View. Either inflate overload inflates the layout and
 * passes its root to bind, which also accepts a root inflated elsewhere. bind looks up each id in
 * a fixed order and throws at the first one absent; otherwise it hands all nine to the private
 * constructor. The finished object exposes the views as final fields and the ConstraintLayout root
 * through getRoot.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class AppItemCurrentOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so bind accepts a view of any class that carries this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCommissionPrice;

  @NonNull
  public final TextView tvCommissionPriceValue;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumValue;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeValue;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private AppItemCurrentOrderBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvCancel, @NonNull TextView tvCommissionPrice,
      @NonNull TextView tvCommissionPriceValue, @NonNull TextView tvNum,
      @NonNull TextView tvNumValue, @NonNull TextView tvSymbol, @NonNull TextView tvType,
      @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.line = line;
    this.tvCancel = tvCancel;
    this.tvCommissionPrice = tvCommissionPrice;
    this.tvCommissionPriceValue = tvCommissionPriceValue;
    this.tvNum = tvNum;
    this.tvNumValue = tvNumValue;
    this.tvSymbol = tvSymbol;
    this.tvType = tvType;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemCurrentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root comes back rather than parent; parent only
    // informs the LayoutParams.
    View root = inflater.inflate(R.layout.app_item_current_order, parent, false);
    // Needs a non-null parent when true, else NullPointerException; the root is added before bind
    // runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemCurrentOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // Check order matters when several views are missing: e.g. without tv_cancel and
    // tv_type_value, tv_cancel is second in line and is the one reported.
    missingId: {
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

      id = R.id.tv_commission_price;
      TextView tvCommissionPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionPrice == null) {
        break missingId;
      }

      id = R.id.tv_commission_price_value;
      TextView tvCommissionPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissionPriceValue == null) {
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

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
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

      // Reached only when all nine views were found; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new AppItemCurrentOrderBinding((ConstraintLayout) rootView, line, tvCancel,
          tvCommissionPrice, tvCommissionPriceValue, tvNum, tvNumValue, tvSymbol, tvType,
          tvTypeValue);
    }
    // Resolves the int id to its full resource name for the message, e.g. one ending in
    // id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
