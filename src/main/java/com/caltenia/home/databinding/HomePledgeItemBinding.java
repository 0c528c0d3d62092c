/*
 * Wraps an inflated home_pledge_item layout so callers get typed fields for its named child views
 * instead of repeated lookups. Both inflate overloads build the view tree and hand its root to
 * bind, which finds each required child by ID in a fixed order. If all are found, bind passes them
 * with the root to the private constructor; the first absent one ends the search with an exception
 * naming that ID. A finished binding only holds these references and keeps no other state.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.caltenia.home.R;

public final class HomePledgeItemBinding implements ViewBinding {
  /**
   * Root of the inflated item, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView already;

  @NonNull
  public final TextView alreadyTotal;

  /**
   * Barrier from the layout, found under the ID baeeier and kept under that name.
   */
  @NonNull
  public final Barrier baeeier;

  /**
   * Refers to the same object as rootView, because bind casts the root instead of searching for
   * it, so either field may be used to reach the item's top-level ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * ConstraintLayout helper that groups other views of the item so that, for example, their
   * visibility can be set together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupStaking;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  /**
   * Material linear progress indicator from the layout; it is typed as LinearProgressIndicator, so
   * a different widget under this ID fails the cast in bind.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView remainder;

  @NonNull
  public final TextView titleTotalSubscriptionAmount;

  @NonNull
  public final TextView totalSubscriptionAmount;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvMaxRate;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  /**
   * Only bind calls this, after it has checked every lookup for null, so each field is non-null
   * once the object exists; the constructor itself stores the references without checking them.
   */
  private HomePledgeItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView already,
      @NonNull TextView alreadyTotal, @NonNull Barrier baeeier,
      @NonNull ConstraintLayout constraintRoot, @NonNull Group group,
      @NonNull Group groupStaking, @NonNull ImageView ivIcon, @NonNull View line,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView remainder,
      @NonNull TextView titleTotalSubscriptionAmount, @NonNull TextView totalSubscriptionAmount,
      @NonNull TextView tvBegin, @NonNull TextView tvDay, @NonNull TextView tvGain,
      @NonNull TextView tvMaxRate, @NonNull TextView tvSymbol, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvValue,
      @NonNull TextView tvValue1, @NonNull TextView tvValue2) {
    this.rootView = rootView;
    this.already = already;
    this.alreadyTotal = alreadyTotal;
    this.baeeier = baeeier;
    this.constraintRoot = constraintRoot;
    this.group = group;
    this.groupStaking = groupStaking;
    this.ivIcon = ivIcon;
    this.line = line;
    this.progressBar = progressBar;
    this.remainder = remainder;
    this.titleTotalSubscriptionAmount = titleTotalSubscriptionAmount;
    this.totalSubscriptionAmount = totalSubscriptionAmount;
    this.tvBegin = tvBegin;
    this.tvDay = tvDay;
    this.tvGain = tvGain;
    this.tvMaxRate = tvMaxRate;
    this.tvSymbol = tvSymbol;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvValue = tvValue;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
  }

  /**
   * Satisfies ViewBinding and returns the stored root, typed as ConstraintLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout params from a parent until the
   * caller adds it somewhere.
   */
  @NonNull
  public static HomePledgeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePledgeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false but a parent still lets the inflater build layout params
    // for that parent, and the manual addView below then decides whether the view joins it.
    View root = inflater.inflate(R.layout.home_pledge_item, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent in that case throws a
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePledgeItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup currently being tried, so when a check fails it still names
    // exactly the view that was missing.
    int id;
    // Labelled block: any break skips the constructor call and falls through to the error path
    // below the block.
    missingId: {
      id = R.id.already;
      TextView already = ViewBindings.findChildViewById(rootView, id);
      if (already == null) {
        break missingId;
      }

      id = R.id.already_total;
      TextView alreadyTotal = ViewBindings.findChildViewById(rootView, id);
      if (alreadyTotal == null) {
        break missingId;
      }

      id = R.id.baeeier;
      Barrier baeeier = ViewBindings.findChildViewById(rootView, id);
      if (baeeier == null) {
        break missingId;
      }

      // The root is cast rather than looked up, since the child search covers the root's
      // descendants, not the root itself; a root that is not a ConstraintLayout throws
      // ClassCastException.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.groupStaking;
      Group groupStaking = ViewBindings.findChildViewById(rootView, id);
      if (groupStaking == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.remainder;
      TextView remainder = ViewBindings.findChildViewById(rootView, id);
      if (remainder == null) {
        break missingId;
      }

      id = R.id.title_total_subscription_amount;
      TextView titleTotalSubscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalSubscriptionAmount == null) {
        break missingId;
      }

      id = R.id.total_subscription_amount;
      TextView totalSubscriptionAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalSubscriptionAmount == null) {
        break missingId;
      }

      id = R.id.tv_begin;
      TextView tvBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvBegin == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_gain;
      TextView tvGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tv_max_rate;
      TextView tvMaxRate = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxRate == null) {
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

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.tv_value1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tv_value2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view; the root is cast again for the
      // rootView field.
      return new HomePledgeItemBinding((ConstraintLayout) rootView, already, alreadyTotal, baeeier,
          constraintRoot, group, groupStaking, ivIcon, line, progressBar, remainder,
          titleTotalSubscriptionAmount, totalSubscriptionAmount, tvBegin, tvDay, tvGain, tvMaxRate,
          tvSymbol, tvTitle, tvTitle1, tvTitle2, tvValue, tvValue1, tvValue2);
    }
    // Turns the numeric ID of the first missing view into its resource name; for example, if
    // tv_day were absent, id would still hold R.id.tv_day and its name would go into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException with the resource name appended, not as
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
