/*
 * Holds typed references to the views of the activity_set_fund_pwd layout, so callers read fields
 * instead of looking views up by id. Either inflate overload builds the view tree from the layout,
 * optionally adds it to a parent, and hands the root to bind. bind can also be called on a root
 * that was inflated elsewhere. It looks up all 23 required views in a fixed order and, if each one
 * is found, passes them with the root to the private constructor. The first missing one aborts
 * with a NullPointerException naming its id, and getRoot later returns the root.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

/**
 * Instances are only made by bind, so every field here is non-null and refers to a view inside the
 * tree that getRoot returns.
 */
public final class ActivitySetFundPwdBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts the given root to ConstraintLayout, so this is
   * the same object that was bound.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final EditText etOld;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdConfirm;

  @NonNull
  public final Group groupFundPwd;

  @NonNull
  public final ImageView ivIsshow;

  @NonNull
  public final ImageView ivIsshowConfirm;

  @NonNull
  public final TextView tvDian1;

  @NonNull
  public final TextView tvDian2;

  @NonNull
  public final TextView tvDian3;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvError1;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvOld;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvPwdConfirm;

  @NonNull
  public final TextView tvResetTips;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt11;

  @NonNull
  public final TextView tvTxt12;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so the only way in is bind, which has already checked each argument for null; the
   * constructor stores them without further checks.
   */
  private ActivitySetFundPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox checkbox, @NonNull ConstraintLayout clBox, @NonNull EditText etOld,
      @NonNull EditText etPwd, @NonNull EditText etPwdConfirm, @NonNull Group groupFundPwd,
      @NonNull ImageView ivIsshow, @NonNull ImageView ivIsshowConfirm, @NonNull TextView tvDian1,
      @NonNull TextView tvDian2, @NonNull TextView tvDian3, @NonNull TextView tvError,
      @NonNull TextView tvError1, @NonNull TextView tvForget, @NonNull TextView tvOld,
      @NonNull TextView tvPwd, @NonNull TextView tvPwdConfirm, @NonNull TextView tvResetTips,
      @NonNull TextView tvTips, @NonNull TextView tvTxt1, @NonNull TextView tvTxt11,
      @NonNull TextView tvTxt12, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clBox = clBox;
    this.etOld = etOld;
    this.etPwd = etPwd;
    this.etPwdConfirm = etPwdConfirm;
    this.groupFundPwd = groupFundPwd;
    this.ivIsshow = ivIsshow;
    this.ivIsshowConfirm = ivIsshowConfirm;
    this.tvDian1 = tvDian1;
    this.tvDian2 = tvDian2;
    this.tvDian3 = tvDian3;
    this.tvError = tvError;
    this.tvError1 = tvError1;
    this.tvForget = tvForget;
    this.tvOld = tvOld;
    this.tvPwd = tvPwd;
    this.tvPwdConfirm = tvPwdConfirm;
    this.tvResetTips = tvResetTips;
    this.tvTips = tvTips;
    this.tvTxt1 = tvTxt1;
    this.tvTxt11 = tvTxt11;
    this.tvTxt12 = tvTxt12;
    this.tvUp = tvUp;
  }

  /**
   * Returns the root passed to bind, which is the view a caller hands to a window or parent, for
   * example through setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
   * one and is left unattached.
   */
  @NonNull
  public static ActivitySetFundPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it.
   */
  @NonNull
  public static ActivitySetFundPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs for its cast; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_set_fund_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views inside rootView by id in field order; rootView must be the root of
   * activity_set_fund_pwd, since it is cast to ConstraintLayout once every lookup succeeds and a
   * root of another type would throw ClassCastException.
   */
  @NonNull
  public static ActivitySetFundPwdBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the code after it, while the
    // success path returns from inside, so the lines after the block run only when a view is
    // missing.
    missingId: {
      id = R.id.checkbox;
      // id is assigned before each lookup, so at a break it still holds the id that was not found.
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.clBox;
      ConstraintLayout clBox = ViewBindings.findChildViewById(rootView, id);
      if (clBox == null) {
        break missingId;
      }

      id = R.id.et_old;
      EditText etOld = ViewBindings.findChildViewById(rootView, id);
      if (etOld == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_pwd_confirm;
      EditText etPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPwdConfirm == null) {
        break missingId;
      }

      id = R.id.group_fund_pwd;
      Group groupFundPwd = ViewBindings.findChildViewById(rootView, id);
      if (groupFundPwd == null) {
        break missingId;
      }

      id = R.id.iv_isshow;
      ImageView ivIsshow = ViewBindings.findChildViewById(rootView, id);
      if (ivIsshow == null) {
        break missingId;
      }

      id = R.id.iv_isshow_confirm;
      ImageView ivIsshowConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivIsshowConfirm == null) {
        break missingId;
      }

      id = R.id.tvDian1;
      TextView tvDian1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDian1 == null) {
        break missingId;
      }

      id = R.id.tvDian2;
      TextView tvDian2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDian2 == null) {
        break missingId;
      }

      id = R.id.tvDian3;
      TextView tvDian3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDian3 == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_error1;
      TextView tvError1 = ViewBindings.findChildViewById(rootView, id);
      if (tvError1 == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_old;
      TextView tvOld = ViewBindings.findChildViewById(rootView, id);
      if (tvOld == null) {
        break missingId;
      }

      id = R.id.tv_pwd;
      TextView tvPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd == null) {
        break missingId;
      }

      id = R.id.tv_pwd_confirm;
      TextView tvPwdConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset_tips;
      TextView tvResetTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResetTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tvTxt1_1;
      TextView tvTxt11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt11 == null) {
        break missingId;
      }

      id = R.id.tvTxt1_2;
      TextView tvTxt12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt12 == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeeded; the argument order must match the
      // constructor's parameters, since many share a type and a swap would still compile.
      return new ActivitySetFundPwdBinding((ConstraintLayout) rootView, checkbox, clBox, etOld,
          etPwd, etPwdConfirm, groupFundPwd, ivIsshow, ivIsshowConfirm, tvDian1, tvDian2, tvDian3,
          tvError, tvError1, tvForget, tvOld, tvPwd, tvPwdConfirm, tvResetTips, tvTips, tvTxt1,
          tvTxt11, tvTxt12, tvUp);
    }
    // Turns the numeric id into its resource name; for example, if et_pwd is absent, id still
    // holds R.id.et_pwd and the message ends with <package>:id/et_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
