/*
 * Typed holder for the fourteen named views of the activity_cloud_mining layout: two nested
 * ConstraintLayouts, four images, a list, a divider view and six text views. inflate turns the
 * layout into a view tree and hands its root to bind. bind looks up each child by id in a fixed
 * order and builds the object only when every one is present; otherwise it throws a
 * NullPointerException naming the first missing id. After construction every field is final and
 * stays tied to the same views for the object's life.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ActivityCloudMiningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintEarnedYesterday;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivAssetsEye;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivProfit;

  @NonNull
  public final ImageView ivShow;

  /**
   * Typed as plain View, so the layout may use any view class under the id line, and its lookup
   * below never fails on type.
   */
  @NonNull
  public final View line;

  /**
   * This class does not set the list's adapter or layout manager; the caller must supply them.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvEarnedYesterday;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUsdt;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityCloudMiningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintEarnedYesterday,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivAssetsEye,
      @NonNull ImageView ivHistory, @NonNull ImageView ivProfit, @NonNull ImageView ivShow,
      @NonNull View line, @NonNull RecyclerView rv, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountValue, @NonNull TextView tvEarnedYesterday,
      @NonNull TextView tvOrderNum, @NonNull TextView tvUnit, @NonNull TextView tvUsdt) {
    this.rootView = rootView;
    this.constraintEarnedYesterday = constraintEarnedYesterday;
    this.constraintTop = constraintTop;
    this.ivAssetsEye = ivAssetsEye;
    this.ivHistory = ivHistory;
    this.ivProfit = ivProfit;
    this.ivShow = ivShow;
    this.line = line;
    this.rv = rv;
    this.tvAmount = tvAmount;
    this.tvAmountValue = tvAmountValue;
    this.tvEarnedYesterday = tvEarnedYesterday;
    this.tvOrderNum = tvOrderNum;
    this.tvUnit = tvUnit;
    this.tvUsdt = tvUsdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCloudMiningBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource is fixed here, but bind accepts any root: a root from a different layout
    // passes as long as it is a ConstraintLayout and holds all fourteen ids.
    View root = inflater.inflate(R.layout.activity_cloud_mining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCloudMiningBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // The label lets a single break from any lookup skip the constructor call and fall to the
    // error path, while id records which lookup failed.
    missingId: {
      id = R.id.constraint_earned_yesterday;
      ConstraintLayout constraintEarnedYesterday = ViewBindings.findChildViewById(rootView, id);
      if (constraintEarnedYesterday == null) {
        break missingId;
      }

      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.iv_assets_eye;
      ImageView ivAssetsEye = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetsEye == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.iv_profit;
      ImageView ivProfit = ViewBindings.findChildViewById(rootView, id);
      if (ivProfit == null) {
        break missingId;
      }

      id = R.id.iv_show;
      ImageView ivShow = ViewBindings.findChildViewById(rootView, id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv;
      // If the id rv exists but belongs to a view that is not a RecyclerView, the inferred type
      // makes this assignment throw ClassCastException instead of reaching the missing-view
      // message.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_earned_yesterday;
      TextView tvEarnedYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnedYesterday == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdt == null) {
        break missingId;
      }

      // Fourteen arguments follow the cast root, in constructor order. The two ConstraintLayouts
      // share a type and so do the six TextViews, so a swap would compile and bind the wrong
      // views.
      return new ActivityCloudMiningBinding((ConstraintLayout) rootView,
          constraintEarnedYesterday, constraintTop, ivAssetsEye, ivHistory, ivProfit, ivShow, line,
          rv, tvAmount, tvAmountValue, tvEarnedYesterday, tvOrderNum, tvUnit, tvUsdt);
    }
    // Example: a layout that lacks tv_unit but has every earlier view passes twelve lookups. It
    // stops at tv_unit with id set to R.id.tv_unit and throws with that resource name, and tv_usdt
    // is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
