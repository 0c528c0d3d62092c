/*
 * Binds the activity_cloud_transaction_details layout, whose root is a ScrollView, to typed fields
 * for each of its nineteen required child views, so callers reach them without their own lookups.
 * Callers either call inflate, which builds the view tree from the layout and then hands it to
 * bind, or call bind directly on a tree they already hold. bind looks up every child by its
 * resource id in a fixed order and builds the object only when all are found; otherwise it throws
 * with the name of the first id that was not found. Every field is final and set once in the
 * private constructor, so a binding always refers to the one tree it was built from.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

/**
 * Instances come only from bind, since the constructor is private.
 */
public final class ActivityCloudTransactionDetailsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ScrollView because bind casts the root to
   * that type.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ConstraintLayout contraintStatus;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final TextView tvBasic;

  @NonNull
  public final TextView tvBasicValue;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalValue;

  private ActivityCloudTransactionDetailsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ConstraintLayout contraintStatus,
      @NonNull ImageView ivIcon, @NonNull View line, @NonNull View line1, @NonNull TextView tvBasic,
      @NonNull TextView tvBasicValue, @NonNull TextView tvFee, @NonNull TextView tvFeeValue,
      @NonNull TextView tvHelp, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberValue, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceValue, @NonNull TextView tvStatus, @NonNull TextView tvTime,
      @NonNull TextView tvTimeValue, @NonNull TextView tvTotal, @NonNull TextView tvTotalValue) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.contraintStatus = contraintStatus;
    this.ivIcon = ivIcon;
    this.line = line;
    this.line1 = line1;
    this.tvBasic = tvBasic;
    this.tvBasicValue = tvBasicValue;
    this.tvFee = tvFee;
    this.tvFeeValue = tvFeeValue;
    this.tvHelp = tvHelp;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberValue = tvOrderNumberValue;
    this.tvPrice = tvPrice;
    this.tvPriceValue = tvPriceValue;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTotal = tvTotal;
    this.tvTotalValue = tvTotalValue;
  }

  /**
   * Satisfies ViewBinding by returning the ScrollView that bind received as its root.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * and the caller decides where getRoot() goes.
   */
  @NonNull
  public static ActivityCloudTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCloudTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still supplying parent lets the inflater use parent to build layout
    // params for the root without adding it; the attach is then done explicitly below, so one path
    // serves both cases.
    View root = inflater.inflate(R.layout.activity_cloud_transaction_details, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must itself be a ScrollView, or the cast at the end throws ClassCastException,
   * and each child id must be present below it.
   */
  @NonNull
  public static ActivityCloudTransactionDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first writes its id into id, so a null result breaks out with id naming exactly
    // that view; if both tv_fee and tv_help were absent, tv_fee is checked first and is the one
    // reported.
    missingId: {
      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.contraint_status;
      ConstraintLayout contraintStatus = ViewBindings.findChildViewById(rootView, id);
      if (contraintStatus == null) {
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tv_basic;
      TextView tvBasic = ViewBindings.findChildViewById(rootView, id);
      if (tvBasic == null) {
        break missingId;
      }

      id = R.id.tv_basic_value;
      TextView tvBasicValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicValue == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_value;
      TextView tvOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_value;
      TextView tvPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_value;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_value;
      TextView tvTotalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalValue == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the cast comes after them, so a missing
      // child is reported before a root of the wrong type.
      return new ActivityCloudTransactionDetailsBinding((ScrollView) rootView, constraintTop,
          contraintStatus, ivIcon, line, line1, tvBasic, tvBasicValue, tvFee, tvFeeValue, tvHelp,
          tvOrderNumber, tvOrderNumberValue, tvPrice, tvPriceValue, tvStatus, tvTime, tvTimeValue,
          tvTotal, tvTotalValue);
    }
    // getResourceName turns the numeric id into its full resource name for the message; bind
    // throws rather than return a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
