/*
 * Binds the dialog_date_select layout, a ConstraintLayout root holding title and action texts plus
 * five WheelView instances, to typed fields. inflate builds the layout and passes its root to
 * bind, which looks up every required child by id and builds the instance only when all ten are
 * present. A missing child ends in NullPointerException naming its id, so no field is ever null
 * once construction succeeds.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.caltenia.home.R;

public final class DialogDateSelectBinding implements ViewBinding {
  /**
   * Returned by getRoot as a ConstraintLayout; bind casts the view it receives to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearTime;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final View viewDialogTop;

  /**
   * Each WheelView field is assigned a different id by bind, so all five fields refer to separate
   * views.
   */
  @NonNull
  public final WheelView wheelDayView;

  @NonNull
  public final WheelView wheelHourView;

  @NonNull
  public final WheelView wheelMinuteView;

  @NonNull
  public final WheelView wheelMonthView;

  @NonNull
  public final WheelView wheelYearView;

  /**
   * Private, so the only way to get an instance is through bind, after all ten lookups have
   * succeeded.
   */
  private DialogDateSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearTime, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDialogTitle, @NonNull View viewDialogTop, @NonNull WheelView wheelDayView,
      @NonNull WheelView wheelHourView, @NonNull WheelView wheelMinuteView,
      @NonNull WheelView wheelMonthView, @NonNull WheelView wheelYearView) {
    this.rootView = rootView;
    this.linearTime = linearTime;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDialogTitle = tvDialogTitle;
    this.viewDialogTop = viewDialogTop;
    this.wheelDayView = wheelDayView;
    this.wheelHourView = wheelHourView;
    this.wheelMinuteView = wheelMinuteView;
    this.wheelMonthView = wheelMonthView;
    this.wheelYearView = wheelYearView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root for bind. A non-null parent
    // then only shapes the layout params, and attachToParent true requires one, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateSelectBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup and breaking out of the block keeps it, so the code after
    // the block knows which view was missing. Lookups stop at the first miss, so with both
    // wheelDayView and wheelYearView absent, only wheelDayView is reported.
    missingId: {
      id = R.id.linearTime;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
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

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.viewDialogTop;
      View viewDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogTop == null) {
        break missingId;
      }

      id = R.id.wheelDayView;
      WheelView wheelDayView = ViewBindings.findChildViewById(rootView, id);
      if (wheelDayView == null) {
        break missingId;
      }

      id = R.id.wheelHourView;
      WheelView wheelHourView = ViewBindings.findChildViewById(rootView, id);
      if (wheelHourView == null) {
        break missingId;
      }

      id = R.id.wheelMinuteView;
      WheelView wheelMinuteView = ViewBindings.findChildViewById(rootView, id);
      if (wheelMinuteView == null) {
        break missingId;
      }

      id = R.id.wheelMonthView;
      WheelView wheelMonthView = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonthView == null) {
        break missingId;
      }

      id = R.id.wheelYearView;
      WheelView wheelYearView = ViewBindings.findChildViewById(rootView, id);
      if (wheelYearView == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast raises ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogDateSelectBinding((ConstraintLayout) rootView, linearTime, tvCancel,
          tvConfirm, tvDialogTitle, viewDialogTop, wheelDayView, wheelHourView, wheelMinuteView,
          wheelMonthView, wheelYearView);
    }
    // Turns the int id into its full name, e.g. "com.caltenia.home:id/wheelYearView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
