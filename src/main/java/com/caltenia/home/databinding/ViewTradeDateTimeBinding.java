/*
 * Gives typed access to the parts of the view_trade_date_time layout: a LinearLayout, a plain View
 * and five WheelView instances. inflate creates the view tree and hands its root to bind. bind
 * looks up all seven children by ID in a fixed order and returns a binding only when every one is
 * found; otherwise it throws with the first missing ID. The root must be a ConstraintLayout and is
 * exposed through getRoot.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.caltenia.home.R;

public final class ViewTradeDateTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearTime;

  /**
   * Declared as a plain View, so a view of any type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View viewCenter;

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
   * Private; bind constructs it only after all seven lookups succeed.
   */
  private ViewTradeDateTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearTime, @NonNull View viewCenter,
      @NonNull WheelView wheelDayView, @NonNull WheelView wheelHourView,
      @NonNull WheelView wheelMinuteView, @NonNull WheelView wheelMonthView,
      @NonNull WheelView wheelYearView) {
    this.rootView = rootView;
    this.linearTime = linearTime;
    this.viewCenter = viewCenter;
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
  public static ViewTradeDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTradeDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only lends layout params; attachment is done by addView below, which
    // throws NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_trade_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTradeDateTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run through linearTime, viewCenter, then the day, hour, minute, month and year
    // wheels. With wheelHourView absent, id stops at R.id.wheelHourView and the minute, month and
    // year wheels are never searched.
    missingId: {
      id = R.id.linearTime;
      LinearLayout linearTime = ViewBindings.findChildViewById(rootView, id);
      if (linearTime == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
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

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new ViewTradeDateTimeBinding((ConstraintLayout) rootView, linearTime, viewCenter,
          wheelDayView, wheelHourView, wheelMinuteView, wheelMonthView, wheelYearView);
    }
    // The message carries the resource name of the first missing view rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
