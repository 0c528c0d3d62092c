/*
 * Holds typed references to each view of the registerlogin_activity_register layout plus seven
 * bindable variables, and offers static factories that inflate or bind that layout. The factories
 * pass the layout id and a binding component to ViewDataBinding, which creates the concrete
 * binding; a subclass constructor hands the found views to the protected constructor here. Setters
 * for the variables are abstract, so a subclass decides how a new value is stored and pushed to
 * the views, while the getters only return the protected fields. Callers inflate or bind first,
 * then set variables.
 */
package com.caltenia.registerlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenia.registerlogin.R;
import com.caltenia.registerlogin.observable.RegisterActivityObservable;

public abstract class RegisterloginActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final TextView btRegister;

  @NonNull
  public final ConstraintLayout clRegist;

  @NonNull
  public final ConstraintLayout constraintCountry;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdCard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRecommendCode;

  @NonNull
  public final Group groupRealName;

  @NonNull
  public final ImageView ivAgreeTerm;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivEyeConfirm;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvConfirmpwd;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvIdCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvRecommendCode;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final View viewLine;

  @Bindable
  protected int mEyeClosedUrl;

  @Bindable
  protected int mEyeOpenedUrl;

  @Bindable
  protected int mNoPasswordShow;

  @Bindable
  protected int mPasswordShow;

  /**
   * Defaults to null, so getRegisterObservable returns null until a setter stores a model.
   */
  @Bindable
  protected RegisterActivityObservable mRegisterObservable;

  @Bindable
  protected int mSelectedTerm;

  @Bindable
  protected int mUnSelectedTerm;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots a subclass will register. The
   * views are positional and many share a type (seven EditTexts, ten TextViews), so a swapped
   * argument would still compile but bind the wrong widget.
   */
  protected RegisterloginActivityRegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btRegister, ConstraintLayout clRegist,
      ConstraintLayout constraintCountry, EditText etAccount, EditText etConfirmPassword,
      EditText etEmail, EditText etIdCard, EditText etName, EditText etPassword,
      EditText etRecommendCode, Group groupRealName, ImageView ivAgreeTerm, ImageView ivEye,
      ImageView ivEyeConfirm, ImageView ivIcon, TextView tvConfirmpwd, TextView tvCountry,
      TextView tvEmail, TextView tvError, TextView tvIdCard, TextView tvName, TextView tvPwd,
      TextView tvRecommendCode, TextView tvTerm, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRegister = btRegister;
    this.clRegist = clRegist;
    this.constraintCountry = constraintCountry;
    this.etAccount = etAccount;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etIdCard = etIdCard;
    this.etName = etName;
    this.etPassword = etPassword;
    this.etRecommendCode = etRecommendCode;
    this.groupRealName = groupRealName;
    this.ivAgreeTerm = ivAgreeTerm;
    this.ivEye = ivEye;
    this.ivEyeConfirm = ivEyeConfirm;
    this.ivIcon = ivIcon;
    this.tvConfirmpwd = tvConfirmpwd;
    this.tvCountry = tvCountry;
    this.tvEmail = tvEmail;
    this.tvError = tvError;
    this.tvIdCard = tvIdCard;
    this.tvName = tvName;
    this.tvPwd = tvPwd;
    this.tvRecommendCode = tvRecommendCode;
    this.tvTerm = tvTerm;
    this.viewLine = viewLine;
  }

  @NonNull
  public static RegisterloginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterloginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates registerlogin_activity_register, attaching it to root only when
    // attachToRoot is true, and returns the binding created for that layout as this type.
    return ViewDataBinding.<RegisterloginActivityRegisterBinding>inflateInternal(inflater, R.layout.registerlogin_activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterloginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterloginActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false inflates the layout detached, so the root's layout params are not
    // resolved against any parent.
    return ViewDataBinding.<RegisterloginActivityRegisterBinding>inflateInternal(inflater, R.layout.registerlogin_activity_register, null, false, component);
  }

  public static RegisterloginActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterloginActivityRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of registerlogin_activity_register, since the
    // lookup is keyed by that layout id.
    return (RegisterloginActivityRegisterBinding)bind(component, view, R.layout.registerlogin_activity_register);
  }

  /**
   * Abstract: a subclass defines how a new value is stored and reaches the views; the matching
   * getter only reads the field.
   */
  public abstract void setEyeClosedUrl(int eyeClosedUrl);

  public int getEyeClosedUrl() {
    return mEyeClosedUrl;
  }

  public abstract void setEyeOpenedUrl(int eyeOpenedUrl);

  public int getEyeOpenedUrl() {
    return mEyeOpenedUrl;
  }

  public abstract void setNoPasswordShow(int noPasswordShow);

  public int getNoPasswordShow() {
    return mNoPasswordShow;
  }

  public abstract void setPasswordShow(int passwordShow);

  public int getPasswordShow() {
    return mPasswordShow;
  }

  public abstract void setRegisterObservable(@Nullable RegisterActivityObservable registerObservable);

  @Nullable
  public RegisterActivityObservable getRegisterObservable() {
    return mRegisterObservable;
  }

  public abstract void setSelectedTerm(int selectedTerm);

  public int getSelectedTerm() {
    return mSelectedTerm;
  }

  public abstract void setUnSelectedTerm(int unSelectedTerm);

  public int getUnSelectedTerm() {
    return mUnSelectedTerm;
  }
}
