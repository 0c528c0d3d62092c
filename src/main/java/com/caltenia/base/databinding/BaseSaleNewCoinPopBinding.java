/*
 * Binds the base_sale_new_coin_pop layout, whose root is a ScrollView, to final fields for its
 * inner layouts, input, seek bar and text views. inflate builds the tree and hands it to bind,
 * which resolves each child by ID in a fixed order, takes the scroll view from the root itself,
 * and throws a NullPointerException naming the first ID not found. The fields never change after
 * construction and all point into the single tree returned by getRoot.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;
import com.caltenia.base.R;

public final class BaseSaleNewCoinPopBinding implements ViewBinding {
  /**
   * After bind this holds the same object as the public scrollView field.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintBottom;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final EditText etAmount;

  /**
   * A ConstraintLayout Group is a helper that extends View, so findChildViewById returns it under
   * its ID like any other child.
   */
  @NonNull
  public final Group groupVolume;

  /**
   * The views under indicatorSeekBar and indicatorStayLayout must be these com.warkiz.widget
   * classes, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final IndicatorStayLayout indicatorStayLayout;

  /**
   * Typed as plain View, so any view class under the line ID is accepted.
   */
  @NonNull
  public final View line;

  /**
   * Not looked up by ID; bind fills it by casting the root.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDeductValue;

  @NonNull
  public final TextView tvDeductVolume;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLocking;

  @NonNull
  public final TextView tvLockingNewValue;

  @NonNull
  public final TextView tvLockingSymbol;

  @NonNull
  public final TextView tvLockingValue;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbolBalance;

  @NonNull
  public final TextView tvSymbolRate;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTurnover;

  @NonNull
  public final TextView tvTurnoverUnit;

  @NonNull
  public final TextView tvTurnoverValue;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseVolume;

  /**
   * The parameter order must match the argument order in bind exactly: many parameters share the
   * TextView type, so a swap would still compile but wire text to the wrong views.
   */
  private BaseSaleNewCoinPopBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintBottom, @NonNull ConstraintLayout constraintRoot,
      @NonNull EditText etAmount, @NonNull Group groupVolume,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull IndicatorStayLayout indicatorStayLayout,
      @NonNull View line, @NonNull ScrollView scrollView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvDeductValue,
      @NonNull TextView tvDeductVolume, @NonNull TextView tvError, @NonNull TextView tvLocking,
      @NonNull TextView tvLockingNewValue, @NonNull TextView tvLockingSymbol,
      @NonNull TextView tvLockingValue, @NonNull TextView tvOrderNum, @NonNull TextView tvSymbol,
      @NonNull TextView tvSymbolBalance, @NonNull TextView tvSymbolRate, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvTurnover, @NonNull TextView tvTurnoverUnit,
      @NonNull TextView tvTurnoverValue, @NonNull TextView tvUnit, @NonNull TextView tvUse,
      @NonNull TextView tvUseVolume) {
    this.rootView = rootView;
    this.constraintBottom = constraintBottom;
    this.constraintRoot = constraintRoot;
    this.etAmount = etAmount;
    this.groupVolume = groupVolume;
    this.indicatorSeekBar = indicatorSeekBar;
    this.indicatorStayLayout = indicatorStayLayout;
    this.line = line;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDeductValue = tvDeductValue;
    this.tvDeductVolume = tvDeductVolume;
    this.tvError = tvError;
    this.tvLocking = tvLocking;
    this.tvLockingNewValue = tvLockingNewValue;
    this.tvLockingSymbol = tvLockingSymbol;
    this.tvLockingValue = tvLockingValue;
    this.tvOrderNum = tvOrderNum;
    this.tvSymbol = tvSymbol;
    this.tvSymbolBalance = tvSymbolBalance;
    this.tvSymbolRate = tvSymbolRate;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTurnover = tvTurnover;
    this.tvTurnoverUnit = tvTurnoverUnit;
    this.tvTurnoverValue = tvTurnoverValue;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
    this.tvUseVolume = tvUseVolume;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSaleNewCoinPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSaleNewCoinPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the ScrollView root, which bind casts;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_sale_new_coin_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSaleNewCoinPopBinding bind(@NonNull View rootView) {
    // Look up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break leaves id holding the ID of the failed lookup, and the return inside is reached
    // only when every lookup succeeds.
    missingId: {
      id = R.id.constraint_bottom;
      ConstraintLayout constraintBottom = ViewBindings.findChildViewById(rootView, id);
      if (constraintBottom == null) {
        break missingId;
      }

      id = R.id.constraint_root;
      ConstraintLayout constraintRoot = ViewBindings.findChildViewById(rootView, id);
      if (constraintRoot == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.group_volume;
      Group groupVolume = ViewBindings.findChildViewById(rootView, id);
      if (groupVolume == null) {
        break missingId;
      }

      // The camelCase IDs here and at tvSymbol, tvSymbolBalance and tvSymbolRate sit among
      // snake_case ones, so the layout must declare these exact names.
      id = R.id.indicatorSeekBar;
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.indicatorStayLayout;
      IndicatorStayLayout indicatorStayLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStayLayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only below the
      // given view and never returns the root itself; a root that is not a ScrollView fails here
      // with ClassCastException, before the remaining lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      // Lookups after the cast continue in field order, so a layout missing several text views
      // reports the first of them in this sequence.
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

      id = R.id.tv_deduct_value;
      TextView tvDeductValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductValue == null) {
        break missingId;
      }

      id = R.id.tv_deduct_volume;
      TextView tvDeductVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductVolume == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_locking;
      TextView tvLocking = ViewBindings.findChildViewById(rootView, id);
      if (tvLocking == null) {
        break missingId;
      }

      id = R.id.tv_locking_new_value;
      TextView tvLockingNewValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockingNewValue == null) {
        break missingId;
      }

      id = R.id.tv_locking_symbol;
      TextView tvLockingSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvLockingSymbol == null) {
        break missingId;
      }

      id = R.id.tv_locking_value;
      TextView tvLockingValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockingValue == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvSymbolBalance;
      TextView tvSymbolBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolBalance == null) {
        break missingId;
      }

      id = R.id.tvSymbolRate;
      TextView tvSymbolRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolRate == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_turnover;
      TextView tvTurnover = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnover == null) {
        break missingId;
      }

      id = R.id.tv_turnover_unit;
      TextView tvTurnoverUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverUnit == null) {
        break missingId;
      }

      id = R.id.tv_turnover_value;
      TextView tvTurnoverValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnoverValue == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_use_volume;
      TextView tvUseVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvUseVolume == null) {
        break missingId;
      }

      // The root is cast again and passed both as rootView and as scrollView, so getRoot and
      // scrollView return the same instance.
      return new BaseSaleNewCoinPopBinding((ScrollView) rootView, constraintBottom, constraintRoot,
          etAmount, groupVolume, indicatorSeekBar, indicatorStayLayout, line, scrollView, tvCancel,
          tvConfirm, tvDeductValue, tvDeductVolume, tvError, tvLocking, tvLockingNewValue,
          tvLockingSymbol, tvLockingValue, tvOrderNum, tvSymbol, tvSymbolBalance, tvSymbolRate,
          tvTips, tvTitle, tvTurnover, tvTurnoverUnit, tvTurnoverValue, tvUnit, tvUse,
          tvUseVolume);
    }
    // For example, if only tv_use_volume is absent, every earlier lookup succeeds, id ends as
    // R.id.tv_use_volume, and the message ends with id/tv_use_volume.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
