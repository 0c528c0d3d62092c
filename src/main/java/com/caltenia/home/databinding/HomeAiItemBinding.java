/*
 * Binds the home_ai_item layout: twenty-three references to views under a ConstraintLayout top
 * view, including two constraint Groups, a Barrier, a progress indicator and a plain View. inflate
 * creates the view tree and passes its top view to bind, which looks each id up in order and
 * throws NullPointerException naming the first one that is absent. Unlike the other fields,
 * constraintRoot is not looked up. bind takes it from the top view itself, so it is the same
 * object getRoot() returns.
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

public final class HomeAiItemBinding implements ViewBinding {
  /**
   * Same object as constraintRoot; kept private and reached through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView already;

  @NonNull
  public final TextView alreadyTotal;

  @NonNull
  public final Barrier baeeier;

  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * group and groupStaking are ConstraintLayout Groups. Setting a Group's visibility applies it to
   * every view the Group references in the layout, so one call shows or hides several views at
   * once.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupStaking;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Typed only as View, so subclass methods are not reachable through it without a cast.
   */
  @NonNull
  public final View line;

  /**
   * A Material LinearProgressIndicator rather than a platform ProgressBar, so code using it works
   * with the Material component's API.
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
   * Private. bind is the only caller and passes rootView twice, once as the root and once as
   * constraintRoot.
   */
  private HomeAiItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView already,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout parameters only. The inflater is told not to attach, so the returned
   * view is the item's own top view. addView runs only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static HomeAiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_ai_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves twenty-two ids under rootView one after another and leaves the labeled block at the
   * first miss, so a tree from a different layout fails at its first unmatched id.
   */
  @NonNull
  public static HomeAiItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // The top view is reused rather than searched for, because findChildViewById looks only
      // among the root's children and cannot return the root itself. This cast throws
      // ClassCastException if the top view is not a ConstraintLayout.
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

      // Reached only after every lookup found a view. rootView is cast again here, to the same
      // type as for constraintRoot.
      return new HomeAiItemBinding((ConstraintLayout) rootView, already, alreadyTotal, baeeier,
          constraintRoot, group, groupStaking, ivIcon, line, progressBar, remainder,
          titleTotalSubscriptionAmount, totalSubscriptionAmount, tvBegin, tvDay, tvGain, tvMaxRate,
          tvSymbol, tvTitle, tvTitle1, tvTitle2, tvValue, tvValue1, tvValue2);
    }
    // id still holds the id of the failed lookup. For example, if tv_day is absent while every
    // earlier view exists, id is R.id.tv_day and the message ends in id/tv_day, since
    // getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time means a layout that lacks a view is reported here, before any code can
    // read a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
