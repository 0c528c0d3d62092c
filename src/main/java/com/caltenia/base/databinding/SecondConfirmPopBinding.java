/*
 * View binding for the second_confirm_pop layout, holding its ConstraintLayout root and eleven
 * child views: a radio group with two buttons, the rvNum list and a row of labels. The flow
 * matches the other confirmation pop-up. inflate creates the view detached and attaches it only on
 * request, then hands it to bind. bind resolves every child in declaration order and either
 * returns a fully populated binding or throws on the first id it cannot find.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class SecondConfirmPopBinding implements ViewBinding {
  /**
   * Returned by getRoot and obtained in bind by casting the given view, so binding any view that
   * is not a ConstraintLayout fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioGroup rb;

  @NonNull
  public final RadioButton rbBuy;

  @NonNull
  public final RadioButton rbSale;

  /**
   * The only list in this layout. Its adapter and data are supplied by the caller after binding.
   */
  @NonNull
  public final RecyclerView rvNum;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvConfirmTitle;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvMoneyTitle;

  @NonNull
  public final TextView tvMoneyValue;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Only bind calls this constructor, so each field is known to be non-null once an instance
   * exists.
   */
  private SecondConfirmPopBinding(@NonNull ConstraintLayout rootView, @NonNull RadioGroup rb,
      @NonNull RadioButton rbBuy, @NonNull RadioButton rbSale, @NonNull RecyclerView rvNum,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvConfirmTitle,
      @NonNull TextView tvDirection, @NonNull TextView tvMoneyTitle,
      @NonNull TextView tvMoneyValue, @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.rb = rb;
    this.rbBuy = rbBuy;
    this.rbSale = rbSale;
    this.rvNum = rvNum;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvConfirmTitle = tvConfirmTitle;
    this.tvDirection = tvDirection;
    this.tvMoneyTitle = tvMoneyTitle;
    this.tvMoneyValue = tvMoneyValue;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecondConfirmPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecondConfirmPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation. The view joins the parent
    // through addView only if attachToParent is true, so a caller that passes false must add it
    // itself.
    View root = inflater.inflate(R.layout.second_confirm_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SecondConfirmPopBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported.
    int id;
    // Breaking out of this block skips the return, leaving id set to the lookup that failed for
    // the error message below.
    missingId: {
      id = R.id.rb;
      // Each lookup searches below rootView. Order matters only for which missing view is
      // reported, since the first null stops the scan.
      RadioGroup rb = ViewBindings.findChildViewById(rootView, id);
      if (rb == null) {
        break missingId;
      }

      id = R.id.rb_buy;
      RadioButton rbBuy = ViewBindings.findChildViewById(rootView, id);
      if (rbBuy == null) {
        break missingId;
      }

      id = R.id.rb_sale;
      RadioButton rbSale = ViewBindings.findChildViewById(rootView, id);
      if (rbSale == null) {
        break missingId;
      }

      id = R.id.rv_num;
      RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
      if (rvNum == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_confirm_title;
      TextView tvConfirmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmTitle == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_money_title;
      TextView tvMoneyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      TextView tvMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // Reached only after all eleven lookups return views. The fields are passed in the same
      // order the constructor declares them.
      return new SecondConfirmPopBinding((ConstraintLayout) rootView, rb, rbBuy, rbSale, rvNum,
          tvCancel, tvConfirm, tvConfirmTitle, tvDirection, tvMoneyTitle, tvMoneyValue, tvSymbol);
    }
    // Example: a layout without tv_money_title stops at that lookup, and the message becomes
    // "Missing required view with ID: " plus the resource's full name, such as
    // package:id/tv_money_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
