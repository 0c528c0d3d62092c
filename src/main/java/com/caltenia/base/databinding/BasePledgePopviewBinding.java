/*
 * Holds typed references to the views of the base_pledge_popview layout, whose root is a
 * ScrollView. The inflate overloads build the tree and pass its root to bind. bind looks up 28
 * children by id in a fixed order, takes the root itself as the scrollView field, and builds the
 * binding only when everything is present. Construction is private and every field is final, so
 * each instance is complete from the moment bind returns it. A missing child throws a
 * NullPointerException naming the first absent id, so removing or renaming a view in the layout
 * shows up at bind time.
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

public final class BasePledgePopviewBinding implements ViewBinding {
  /**
   * The root view, reachable only through getRoot; the public scrollView field refers to the same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three Barrier fields and guildline are ConstraintLayout helper views that sit in the
   * hierarchy, so bind resolves them by id like any visible widget.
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

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final IndicatorStayLayout indicatorStayLayout;

  @NonNull
  public final View lineTop;

  @NonNull
  public final RecyclerView rv;

  /**
   * Not found by id: bind casts the root into this field, so it is a public handle on the root
   * under a plain field name.
   */
  @NonNull
  public final ScrollView scrollView;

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
   * Called only from bind once every lookup has passed, so none of the 30 stored references can be
   * null; it performs no checks itself.
   */
  private BasePledgePopviewBinding(@NonNull ScrollView rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull ConstraintLayout constraintPreview, @NonNull EditText etUsdt,
      @NonNull Guideline guildline, @NonNull IndicatorSeekBar indicatorSeekBar,
      @NonNull IndicatorStayLayout indicatorStayLayout, @NonNull View lineTop,
      @NonNull RecyclerView rv, @NonNull ScrollView scrollView, @NonNull TextView tvError,
      @NonNull TextView tvEstimateTitle, @NonNull TextView tvEstimateValue,
      @NonNull TextView tvLock, @NonNull TextView tvLockTitle, @NonNull TextView tvLockValue,
      @NonNull TextView tvPledgedayTitle, @NonNull TextView tvPledgedayValue,
      @NonNull TextView tvPreview, @NonNull TextView tvRateTitle, @NonNull TextView tvRateValue,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTitle1,
      @NonNull TextView tvUnlockTitle, @NonNull TextView tvUnlockValue, @NonNull TextView tvUp,
      @NonNull TextView tvUse) {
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
    // Returns the ScrollView given to bind, the same instance held in scrollView.
    return rootView;
  }

  @NonNull
  public static BasePledgePopviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not resolved against a container
    // and the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasePledgePopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Attaching happens below, because inflating
    // with attach set to true would return the parent instead of the ScrollView root that bind
    // needs.
    View root = inflater.inflate(R.layout.base_pledge_popview, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ScrollView root of this layout; each child is searched below it, and the
   * root is cast partway through the sequence.
   */
  @NonNull
  public static BasePledgePopviewBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // id is assigned before each search so that, after a break, it names exactly the view that was
    // not found; on success the block ends in a return and never reaches the throw.
    missingId: {
      id = R.id.barrier1;
      // findChildViewById searches only below rootView and returns null when no descendant has the
      // id.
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

      id = R.id.constraint_preview;
      ConstraintLayout constraintPreview = ViewBindings.findChildViewById(rootView, id);
      if (constraintPreview == null) {
        break missingId;
      }

      id = R.id.et_usdt;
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

      // The root is cast rather than looked up because findChildViewById never matches rootView
      // itself. Because the cast sits after the rv lookup, a root of the wrong type throws
      // ClassCastException only when the first ten children were found; a missing earlier child
      // produces the NullPointerException instead.
      ScrollView scrollView = (ScrollView) rootView;

      // Lookups resume after the cast with the same rule: the first missing id ends the sequence.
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_title1 is a separate id from tv_title, so both must exist in the layout for bind to
      // succeed.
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

      // The first argument and scrollView are the same object, so the rootView and scrollView
      // fields end up identical. Most parameters share the TextView type, so the argument order
      // must match the constructor exactly or fields get the wrong widgets without a compile
      // error.
      return new BasePledgePopviewBinding((ScrollView) rootView, barrier1, barrier2, barrier3,
          constraintPreview, etUsdt, guildline, indicatorSeekBar, indicatorStayLayout, lineTop, rv,
          scrollView, tvError, tvEstimateTitle, tvEstimateValue, tvLock, tvLockTitle, tvLockValue,
          tvPledgedayTitle, tvPledgedayValue, tvPreview, tvRateTitle, tvRateValue, tvTips, tvTitle,
          tvTitle1, tvUnlockTitle, tvUnlockValue, tvUp, tvUse);
    }
    // The message uses the full resource name. Example: if both et_usdt and tv_tips are missing,
    // the checks stop at et_usdt, which comes earlier, and only it is reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding with unset members is ever handed to a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
