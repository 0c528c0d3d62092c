/*
 * Binds the activity_find_fund_pwd layout, rooted at a ConstraintLayout, to sixteen required
 * children: three EditText inputs, a ConstraintLayout Group, a DslTabLayout, a LinearLayout, a
 * plain View and nine TextViews. Callers either call inflate, which creates the tree and hands it
 * to bind, or call bind on a tree they already hold. bind checks the ids one by one in the order
 * the fields are declared and stops at the first null lookup, throwing NullPointerException with
 * that id's resource name. Only when all sixteen are found does it cast the root and build the
 * binding.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.home.R;

public final class ActivityFindFundPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etConfirmNewPw;

  @NonNull
  public final EditText etNewPw;

  @NonNull
  public final EditText etVerifyCode;

  /**
   * A ConstraintLayout Group is itself a View in the tree, so it is looked up like any other child
   * and bind fails if the layout omits it.
   */
  @NonNull
  public final Group groupContactWay;

  @NonNull
  public final View line3;

  @NonNull
  public final LinearLayout llTools;

  /**
   * Its type comes from the DslTabLayout library, which therefore has to be on the classpath for
   * this class to load.
   */
  @NonNull
  public final DslTabLayout tabTools;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCustomerTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvGoSetting;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView verifyCode;

  @NonNull
  public final TextView verifyTips;

  private ActivityFindFundPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etConfirmNewPw, @NonNull EditText etNewPw, @NonNull EditText etVerifyCode,
      @NonNull Group groupContactWay, @NonNull View line3, @NonNull LinearLayout llTools,
      @NonNull DslTabLayout tabTools, @NonNull TextView title, @NonNull TextView tvCountdown,
      @NonNull TextView tvCustomerTitle, @NonNull TextView tvEmail, @NonNull TextView tvGoSetting,
      @NonNull TextView tvPhone, @NonNull TextView tvTips, @NonNull TextView verifyCode,
      @NonNull TextView verifyTips) {
    this.rootView = rootView;
    this.etConfirmNewPw = etConfirmNewPw;
    this.etNewPw = etNewPw;
    this.etVerifyCode = etVerifyCode;
    this.groupContactWay = groupContactWay;
    this.line3 = line3;
    this.llTools = llTools;
    this.tabTools = tabTools;
    this.title = title;
    this.tvCountdown = tvCountdown;
    this.tvCustomerTitle = tvCustomerTitle;
    this.tvEmail = tvEmail;
    this.tvGoSetting = tvGoSetting;
    this.tvPhone = tvPhone;
    this.tvTips = tvTips;
    this.verifyCode = verifyCode;
    this.verifyTips = verifyTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindFundPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindFundPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent only for layout params; the root joins parent through the addView below,
    // which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_find_fund_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindFundPwdBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Resource ids mix camelCase and snake_case, e.g. tvCustomerTitle is found by
    // R.id.tv_customer_title and tvGoSetting by R.id.tv_go_setting, so a rename in the layout has
    // to match these R.id names, not the field names.
    missingId: {
      id = R.id.etConfirmNewPw;
      EditText etConfirmNewPw = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmNewPw == null) {
        break missingId;
      }

      id = R.id.etNewPw;
      EditText etNewPw = ViewBindings.findChildViewById(rootView, id);
      if (etNewPw == null) {
        break missingId;
      }

      id = R.id.etVerifyCode;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.groupContactWay;
      Group groupContactWay = ViewBindings.findChildViewById(rootView, id);
      if (groupContactWay == null) {
        break missingId;
      }

      id = R.id.line3;
      View line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.llTools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.tabTools;
      DslTabLayout tabTools = ViewBindings.findChildViewById(rootView, id);
      if (tabTools == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      // Field name and id differ here; an error would show the resource name tv_customer_title,
      // not tvCustomerTitle.
      id = R.id.tv_customer_title;
      TextView tvCustomerTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTitle == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_go_setting;
      TextView tvGoSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvGoSetting == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.verifyCode;
      TextView verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      id = R.id.verifyTips;
      TextView verifyTips = ViewBindings.findChildViewById(rootView, id);
      if (verifyTips == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups returned non-null; the cast throws
      // ClassCastException if the root is some other view type.
      return new ActivityFindFundPwdBinding((ConstraintLayout) rootView, etConfirmNewPw, etNewPw,
          etVerifyCode, groupContactWay, line3, llTools, tabTools, title, tvCountdown,
          tvCustomerTitle, tvEmail, tvGoSetting, tvPhone, tvTips, verifyCode, verifyTips);
    }
    // Reports only the first missing id: with tvCountdown and tvEmail both absent, tvCountdown is
    // checked first, so its name is the one in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
