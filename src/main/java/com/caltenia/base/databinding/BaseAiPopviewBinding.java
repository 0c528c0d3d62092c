/*
 * Binds R.layout.base_ai_popview, a tree whose root is a ScrollView, to typed fields. These cover
 * three Barriers and a Guideline, a nested ConstraintLayout, an EditText, a RecyclerView, the
 * IndicatorSeekBar and IndicatorStayLayout pair, and twenty TextViews. inflate builds the tree and
 * passes it to bind, which searches for every required child by id in a fixed order and throws a
 * NullPointerException naming the first one absent. The fields are final and set once, and getRoot
 * and scrollView return the same root object.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;
import com.caltenia.base.R;

public final class BaseAiPopviewBinding implements ViewBinding {
  /**
   * A ScrollView can host only one direct child, so every other bound view sits deeper inside it.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Barrier and Guideline are ConstraintLayout helpers that draw nothing, yet bind still requires
   * them, so removing one from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final ConstraintLayout constraintPreview;

  @NonNull
  public final EditText etUsdt;

  @NonNull
  public final Guideline guildline;

  /**
   * IndicatorSeekBar and IndicatorStayLayout come from the com.warkiz.widget library; both must
   * exist under the root for bind to succeed.
   */
  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final IndicatorStayLayout indicatorStayLayout;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView rv;

  /**
   * Alias of rootView: bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvDailyEarnRate;

  @NonNull
  public final TextView tvDailyEarnRateValue;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvEstimateTitle;

  @NonNull
  public final TextView tvEstimateValue;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvLockTitle;

  @NonNull
  public final TextView tvLockValue;

  @NonNull
  public final TextView tvPledgedayTitle;

  @NonNull
  public final TextView tvPledgedayValue;

  @NonNull
  public final TextView tvPreview;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final TextView tvRateValue;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvUnlockTitle;

  @NonNull
  public final TextView tvUnlockValue;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUse;

  /**
   * Private: the only caller is bind, which reaches it only after each of its 30 lookups has
   * passed a null check.
   */
  private BaseAiPopviewBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull ConstraintLayout constraintPreview, @NonNull EditText etUsdt,
      @NonNull Guideline guildline, @NonNull IndicatorSeekBar indicatorSeekBar,
      @NonNull IndicatorStayLayout indicatorStayLayout, @NonNull View lineTop, @NonNull RecyclerView rv,
      @NonNull ScrollView scrollView, @NonNull TextView tvDailyEarnRate,
      @NonNull TextView tvDailyEarnRateValue, @NonNull TextView tvError,
      @NonNull TextView tvEstimateTitle, @NonNull TextView tvEstimateValue, @NonNull TextView tvLock,
      @NonNull TextView tvLockTitle, @NonNull TextView tvLockValue, @NonNull TextView tvPledgedayTitle,
      @NonNull TextView tvPledgedayValue, @NonNull TextView tvPreview, @NonNull TextView tvRateTitle,
      @NonNull TextView tvRateValue, @NonNull TextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvTitle1, @NonNull TextView tvUnlockTitle, @NonNull TextView tvUnlockValue,
      @NonNull TextView tvUp, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.constraintPreview = constraintPreview;
    this.etUsdt = etUsdt;
    this.guildline = guildline;
    this.indicatorSeekBar = indicatorSeekBar;
    this.indicatorStayLayout = indicatorStayLayout;
    this.lineTop = lineTop;
    this.rv = rv;
    this.scrollView = scrollView;
    this.tvDailyEarnRate = tvDailyEarnRate;
    this.tvDailyEarnRateValue = tvDailyEarnRateValue;
    this.tvError = tvError;
    this.tvEstimateTitle = tvEstimateTitle;
    this.tvEstimateValue = tvEstimateValue;
    this.tvLock = tvLock;
    this.tvLockTitle = tvLockTitle;
    this.tvLockValue = tvLockValue;
    this.tvPledgedayTitle = tvPledgedayTitle;
    this.tvPledgedayValue = tvPledgedayValue;
    this.tvPreview = tvPreview;
    this.tvRateTitle = tvRateTitle;
    this.tvRateValue = tvRateValue;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvUnlockTitle = tvUnlockTitle;
    this.tvUnlockValue = tvUnlockValue;
    this.tvUp = tvUp;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseAiPopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not resolved and nothing is attached; the
    // caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseAiPopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies LayoutParams during inflation; attaching is a separate
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_ai_popview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseAiPopviewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so at the throw it names the view whose search returned null.
    int id;
    // Leaving this labeled block means some lookup failed; the return inside it is reached only
    // when all 30 lookups succeed.
    missingId: {
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      // Ids use underscored entries while fields are camel case, so constraint_preview fills
      // constraintPreview; error messages show the underscored form.
      id = R.id.constraint_preview;
      ConstraintLayout constraintPreview = ViewBindings.findChildViewById(rootView, id);
      if (constraintPreview == null) {
        break missingId;
      }

      id = R.id.et_usdt;
      // The generic lookup's result is checked against EditText at this assignment, so a view of
      // another class under et_usdt throws ClassCastException here rather than
      // NullPointerException.
      EditText etUsdt = ViewBindings.findChildViewById(rootView, id);
      if (etUsdt == null) {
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

      // The root is taken by cast, not searched for, because the lookup covers only views below
      // rootView. A root that is not a ScrollView throws ClassCastException here, before any
      // TextView lookup runs.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_daily_earn_rate;
      TextView tvDailyEarnRate = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyEarnRate == null) {
        break missingId;
      }

      id = R.id.tv_daily_earn_rate_value;
      TextView tvDailyEarnRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDailyEarnRateValue == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_estimate_title;
      TextView tvEstimateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateTitle == null) {
        break missingId;
      }

      id = R.id.tv_estimate_value;
      TextView tvEstimateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateValue == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_lock_title;
      TextView tvLockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTitle == null) {
        break missingId;
      }

      id = R.id.tv_lock_value;
      TextView tvLockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLockValue == null) {
        break missingId;
      }

      id = R.id.tv_pledgeday_title;
      TextView tvPledgedayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPledgedayTitle == null) {
        break missingId;
      }

      id = R.id.tv_pledgeday_value;
      TextView tvPledgedayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPledgedayValue == null) {
        break missingId;
      }

      id = R.id.tv_preview;
      TextView tvPreview = ViewBindings.findChildViewById(rootView, id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tv_rate_title;
      TextView tvRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTitle == null) {
        break missingId;
      }

      id = R.id.tv_rate_value;
      TextView tvRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRateValue == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Same entry tv_title as in app_time_fliter_pop, so both share one id constant; each binding
      // searches only below its own root, so the two layouts do not interfere.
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

      id = R.id.tv_unlock_title;
      TextView tvUnlockTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockTitle == null) {
        break missingId;
      }

      id = R.id.tv_unlock_value;
      TextView tvUnlockValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUnlockValue == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. The compiler cannot catch two
      // swapped TextViews, which would silently bind each field to the wrong view.
      return new BaseAiPopviewBinding((ScrollView) rootView, barrier1, barrier2, barrier3,
          constraintPreview, etUsdt, guildline, indicatorSeekBar, indicatorStayLayout, lineTop, rv,
          scrollView, tvDailyEarnRate, tvDailyEarnRateValue, tvError, tvEstimateTitle,
          tvEstimateValue, tvLock, tvLockTitle, tvLockValue, tvPledgedayTitle, tvPledgedayValue,
          tvPreview, tvRateTitle, tvRateValue, tvTips, tvTitle, tvTitle1, tvUnlockTitle,
          tvUnlockValue, tvUp, tvUse);
    }
    // Example: if every view up to tv_daily_earn_rate_value is found but tv_error is absent, id
    // still holds R.id.tv_error and the message ends in id/tv_error.
    String missingId = rootView.getResources().getResourceName(id);
    // Several missing views still produce a single exception, naming only the first in this order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
