/*
 * Declares the views and bindable variables of the login screen's data binding, plus the static
 * entry points that build it; a subclass implements the abstract setters. Each inflate overload
 * fills in the default binding component if none is given and ends in
 * ViewDataBinding.inflateInternal with the registerlogin_activity_login layout. bind attaches the
 * binding to a view that is already inflated. The getters only return what the subclass setters
 * last stored in the protected fields, so reading a variable before it is set yields zero or null.
 */
package com.caltenia.registerlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenia.registerlogin.R;
import com.caltenia.registerlogin.observable.LoginActivityObservable;

public abstract class RegisterloginActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btLogin;

  @NonNull
  public final CheckBox cbPwd;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBigLogo;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivIconShow;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvGoToRegister;

  @NonNull
  public final TextView tvLoginText;

  @NonNull
  public final TextView tvNoPasswordShow;

  @NonNull
  public final TextView tvPwd;

  @NonNull
  public final TextView tvTry;

  /**
   * Icon resource passed to ivEye when the observable reports eyeClosed as false; mEyeOpenedUrl is
   * the one used when it is true.
   */
  @Bindable
  protected int mEyeClosedUrl;

  @Bindable
  protected int mEyeOpenedUrl;

  @Bindable
  protected int mIconUrl;

  /**
   * The single observed object: its accountContent, passwordContent, error and eyeClosed
   * properties drive the field texts, the login button state, the error visibility and the eye
   * icon.
   */
  @Bindable
  protected LoginActivityObservable mLoginObservable;

  @Bindable
  protected int mNoPasswordShow;

  /**
   * Input type given to the password field while eyeClosed is true; mNoPasswordShow is applied
   * while it is false.
   */
  @Bindable
  protected int mPasswordShow;

  /**
   * _localFieldCount tells the base class how many observable objects this binding watches; every
   * view argument is kept as given in the matching public field.
   */
  protected RegisterloginActivityLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btLogin, CheckBox cbPwd, EditText etAccount,
      EditText etPassword, ImageView ivBack, ImageView ivBigLogo, ImageView ivCustomer,
      ImageView ivEye, ImageView ivIconShow, ImageView ivLanguage, TextView tvAccount,
      TextView tvError, TextView tvForgotPassword, TextView tvGoToRegister, TextView tvLoginText,
      TextView tvNoPasswordShow, TextView tvPwd, TextView tvTry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btLogin = btLogin;
    this.cbPwd = cbPwd;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivBack = ivBack;
    this.ivBigLogo = ivBigLogo;
    this.ivCustomer = ivCustomer;
    this.ivEye = ivEye;
    this.ivIconShow = ivIconShow;
    this.ivLanguage = ivLanguage;
    this.tvAccount = tvAccount;
    this.tvError = tvError;
    this.tvForgotPassword = tvForgotPassword;
    this.tvGoToRegister = tvGoToRegister;
    this.tvLoginText = tvLoginText;
    this.tvNoPasswordShow = tvNoPasswordShow;
    this.tvPwd = tvPwd;
    this.tvTry = tvTry;
  }

  /**
   * The implementation stores the value, marks its dirty bit and requests a rebind, so the new
   * input type reaches the field on the next binding pass rather than at once.
   */
  public abstract void setPasswordShow(int passwordShow);

  public int getPasswordShow() {
    return mPasswordShow;
  }

  public abstract void setLoginObservable(LoginActivityObservable loginObservable);

  public LoginActivityObservable getLoginObservable() {
    return mLoginObservable;
  }

  public abstract void setIconUrl(int iconUrl);

  public int getIconUrl() {
    return mIconUrl;
  }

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

  /**
   * Uses the default component registered with DataBindingUtil, which may be null, and inflates
   * the login layout under root.
   */
  @NonNull
  public static RegisterloginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterloginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterloginActivityLoginBinding>inflateInternal(inflater, R.layout.registerlogin_activity_login, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller places getRoot itself.
   */
  @NonNull
  public static RegisterloginActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterloginActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterloginActivityLoginBinding>inflateInternal(inflater, R.layout.registerlogin_activity_login, null, false, component);
  }

  /**
   * The view must be the root of a registerlogin_activity_login layout, since that layout id is
   * what selects the concrete binding.
   */
  public static RegisterloginActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterloginActivityLoginBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so the cast narrows it to this type.
    return (RegisterloginActivityLoginBinding)bind(component, view, R.layout.registerlogin_activity_login);
  }
}
