/*
 * Holds typed references to the views of the base_option_popview layout, so callers can reach each
 * child without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves every required child by id in a fixed order and constructs the binding
 * only when all of them are found. The constructor is private, so bind is the only way an instance
 * is created, and every field is final and set once. A missing child aborts with a
 * NullPointerException naming the first absent id, so a layout edit that drops or renames a view
 * fails at bind time instead of at first use.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;
import com.caltenia.base.R;

public final class BaseOptionPopviewBinding implements ViewBinding {
  /**
   * The layout root itself, kept private and exposed only through getRoot, while the children are
   * public fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPeriod;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etPercent;

  @NonNull
  public final Guideline guildline;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final IndicatorStayLayout indicatorStayLayout;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForecastPeriod;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderRatio;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvPeriodBegin;

  @NonNull
  public final TextView tvPeriodEnd;

  @NonNull
  public final TextView tvPeriodNum;

  @NonNull
  public final TextView tvPredictionDirection;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  /**
   * Called only from bind after every lookup has succeeded, so no field can hold null; it stores
   * references and does no checking of its own.
   */
  private BaseOptionPopviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPeriod, @NonNull EditText etAmount,
      @NonNull EditText etPercent, @NonNull Guideline guildline,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull IndicatorStayLayout indicatorStayLayout,
      @NonNull View line, @NonNull View lineTop, @NonNull RecyclerView rv,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvDirection,
      @NonNull TextView tvError, @NonNull TextView tvForecastPeriod, @NonNull TextView tvOrderNum,
      @NonNull TextView tvOrderRatio, @NonNull TextView tvPercent, @NonNull TextView tvPeriodBegin,
      @NonNull TextView tvPeriodEnd, @NonNull TextView tvPeriodNum,
      @NonNull TextView tvPredictionDirection, @NonNull TextView tvSymbol,
      @NonNull TextView tvTitle, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.constraintPeriod = constraintPeriod;
    this.etAmount = etAmount;
    this.etPercent = etPercent;
    this.guildline = guildline;
    this.indicatorSeekBar = indicatorSeekBar;
    this.indicatorStayLayout = indicatorStayLayout;
    this.line = line;
    this.lineTop = lineTop;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDirection = tvDirection;
    this.tvError = tvError;
    this.tvForecastPeriod = tvForecastPeriod;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderRatio = tvOrderRatio;
    this.tvPercent = tvPercent;
    this.tvPeriodBegin = tvPeriodBegin;
    this.tvPeriodEnd = tvPeriodEnd;
    this.tvPeriodNum = tvPeriodNum;
    this.tvPredictionDirection = tvPredictionDirection;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact view that was passed to bind, the top of the tree that all the public
    // fields live in.
    return rootView;
  }

  @NonNull
  public static BaseOptionPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against any container, and
    // the result stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseOptionPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params from the root's layout_
    // attributes. Attaching is done separately below because inflating with attach set to true
    // would return the parent instead of the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.base_option_popview, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. Children are searched below it, and
   * it is cast only after all 24 lookups pass, so a root of another type gets through every lookup
   * and then fails with ClassCastException.
   */
  @NonNull
  public static BaseOptionPopviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // Each step assigns id before searching, so after a break id holds exactly the missing view's
    // id; the block can't fall through to the throw on success because its last statement returns.
    missingId: {
      id = R.id.constraint_period;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when nothing matches the id.
      ConstraintLayout constraintPeriod = ViewBindings.findChildViewById(rootView, id);
      if (constraintPeriod == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_percent;
      EditText etPercent = ViewBindings.findChildViewById(rootView, id);
      if (etPercent == null) {
        break missingId;
      }

      id = R.id.guildline;
      Guideline guildline = ViewBindings.findChildViewById(rootView, id);
      if (guildline == null) {
        break missingId;
      }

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

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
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

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_forecast_period;
      TextView tvForecastPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvForecastPeriod == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_order_ratio;
      TextView tvOrderRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRatio == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_period_begin;
      TextView tvPeriodBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodBegin == null) {
        break missingId;
      }

      id = R.id.tv_period_end;
      TextView tvPeriodEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodEnd == null) {
        break missingId;
      }

      id = R.id.tv_period_num;
      TextView tvPeriodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodNum == null) {
        break missingId;
      }

      id = R.id.tv_prediction_direction;
      TextView tvPredictionDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvPredictionDirection == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; most of them are TextView, so a
      // swapped pair still compiles but binds the wrong widget to a field.
      return new BaseOptionPopviewBinding((ConstraintLayout) rootView, constraintPeriod, etAmount,
          etPercent, guildline, indicatorSeekBar, indicatorStayLayout, line, lineTop, rv, tvCancel,
          tvConfirm, tvDirection, tvError, tvForecastPeriod, tvOrderNum, tvOrderRatio, tvPercent,
          tvPeriodBegin, tvPeriodEnd, tvPeriodNum, tvPredictionDirection, tvSymbol, tvTitle, tvUse);
    }
    // getResourceName turns the numeric id into its full resource name for the message. Example:
    // if both et_amount and tv_use are absent, the checks stop at et_amount, so only that name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case, so a caller never receives an instance with some
    // members unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
