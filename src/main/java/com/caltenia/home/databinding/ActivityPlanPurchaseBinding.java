/*
 * Binds the plan-purchase screen, whose scrolling root holds an agreement checkbox, an editable
 * number field, a list, three constraint containers and many text labels. Callers get an instance
 * either from inflate, which inflates the layout and passes its root to bind, or from bind on a
 * root they already hold. bind resolves all twenty-two children by ID in a fixed order and stops
 * at the first one absent, so a binding that is returned never has a null field. Fields are public
 * and final, so screens read and update the views directly but cannot repoint them.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ActivityPlanPurchaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns the concrete NestedScrollView
   * type so callers can use scroll methods without casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout constraintAgreement;

  @NonNull
  public final ConstraintLayout constraintDetails;

  @NonNull
  public final ConstraintLayout constraintPay;

  /**
   * The only editable view here. The binding attaches no listeners or input rules, so any parsing
   * of what the user types happens in the code that owns this binding.
   */
  @NonNull
  public final EditText etNum;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAgreeProtocol;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementValue;

  @NonNull
  public final TextView tvAvailablePower;

  @NonNull
  public final TextView tvBuyPower;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDetailValue;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPayValue;

  @NonNull
  public final TextView tvPlanDetails;

  @NonNull
  public final TextView tvPurchase;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, which is what
   * makes the NonNull annotations on the fields hold.
   */
  private ActivityPlanPurchaseBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout constraintAgreement,
      @NonNull ConstraintLayout constraintDetails, @NonNull ConstraintLayout constraintPay,
      @NonNull EditText etNum, @NonNull RecyclerView rv, @NonNull TextView tvAgreeProtocol,
      @NonNull TextView tvAgreement, @NonNull TextView tvAgreementValue,
      @NonNull TextView tvAvailablePower, @NonNull TextView tvBuyPower,
      @NonNull TextView tvDetailTitle, @NonNull TextView tvDetailValue, @NonNull TextView tvPay,
      @NonNull TextView tvPayValue, @NonNull TextView tvPlanDetails, @NonNull TextView tvPurchase,
      @NonNull TextView tvTime, @NonNull TextView tvTimeValue, @NonNull TextView tvTitle,
      @NonNull TextView tvUse, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.constraintAgreement = constraintAgreement;
    this.constraintDetails = constraintDetails;
    this.constraintPay = constraintPay;
    this.etNum = etNum;
    this.rv = rv;
    this.tvAgreeProtocol = tvAgreeProtocol;
    this.tvAgreement = tvAgreement;
    this.tvAgreementValue = tvAgreementValue;
    this.tvAvailablePower = tvAvailablePower;
    this.tvBuyPower = tvBuyPower;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDetailValue = tvDetailValue;
    this.tvPay = tvPay;
    this.tvPayValue = tvPayValue;
    this.tvPlanDetails = tvPlanDetails;
    this.tvPurchase = tvPurchase;
    this.tvTime = tvTime;
    this.tvTimeValue = tvTimeValue;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlanPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlanPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent
    // without adding the view. The add happens explicitly next and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_plan_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the view was attached, so a missing child ID throws here only after
    // the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPlanPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go through ViewBindings.findChildViewById, which searches only below rootView, not
    // rootView itself. The found view is cast to the declared type on assignment, so an ID reused
    // on a view of another class throws ClassCastException instead of breaking out.
    missingId: {
      // id is overwritten before each lookup, so after a break it holds the ID that failed. The
      // checks stop at the first miss, so only one missing view is reported even if several are
      // absent.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.constraint_agreement;
      ConstraintLayout constraintAgreement = ViewBindings.findChildViewById(rootView, id);
      if (constraintAgreement == null) {
        break missingId;
      }

      id = R.id.constraint_details;
      ConstraintLayout constraintDetails = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetails == null) {
        break missingId;
      }

      id = R.id.constraint_pay;
      ConstraintLayout constraintPay = ViewBindings.findChildViewById(rootView, id);
      if (constraintPay == null) {
        break missingId;
      }

      id = R.id.et_num;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_agree_protocol;
      TextView tvAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_value;
      TextView tvAgreementValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementValue == null) {
        break missingId;
      }

      id = R.id.tv_available_power;
      TextView tvAvailablePower = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailablePower == null) {
        break missingId;
      }

      id = R.id.tv_buy_power;
      TextView tvBuyPower = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyPower == null) {
        break missingId;
      }

      id = R.id.tv_detail_title;
      TextView tvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_detail_value;
      TextView tvDetailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailValue == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pay_value;
      TextView tvPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.tv_plan_details;
      TextView tvPlanDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDetails == null) {
        break missingId;
      }

      id = R.id.tv_purchase;
      TextView tvPurchase = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchase == null) {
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

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast without a check, so bind on a view that is not a NestedScrollView throws
      // ClassCastException even when all twenty-two children are present.
      return new ActivityPlanPurchaseBinding((NestedScrollView) rootView, checkbox,
          constraintAgreement, constraintDetails, constraintPay, etNum, rv, tvAgreeProtocol,
          tvAgreement, tvAgreementValue, tvAvailablePower, tvBuyPower, tvDetailTitle, tvDetailValue,
          tvPay, tvPayValue, tvPlanDetails, tvPurchase, tvTime, tvTimeValue, tvTitle, tvUse,
          tvValue);
    }
    // getResourceName turns the numeric ID into package:type/name form. A missing et_num is
    // therefore reported as "Missing required view with ID: " followed by the package name and
    // :id/et_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
