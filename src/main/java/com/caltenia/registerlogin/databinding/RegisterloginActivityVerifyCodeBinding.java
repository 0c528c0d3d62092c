/*
 * Keeps typed references to the eight views of the registerlogin_activity_verify_code layout and
 * one observable model variable, and offers inflate and bind factories for that layout. The
 * factories hand the layout id and a binding component to ViewDataBinding, which creates the
 * concrete binding whose constructor fills these fields. setModel is abstract, so a subclass
 * controls how a new model is watched and pushed to the views; getModel just returns the stored
 * field.
 */
package com.caltenia.registerlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenia.registerlogin.R;
import com.caltenia.registerlogin.observable.VerifyActivityObservable;

public abstract class RegisterloginActivityVerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btNext;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final TextView tvChangeVerifyWay;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvTelVerifyShow;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Null until a model is stored; getModel returns it as is.
   */
  @Bindable
  protected VerifyActivityObservable mModel;

  /**
   * View arguments are positional and seven share the TextView type, so their order must match the
   * caller's exactly or widgets end up in the wrong fields.
   */
  protected RegisterloginActivityVerifyCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btNext, EditText etVerifyCode, TextView tvChangeVerifyWay,
      TextView tvCountdown, TextView tvNeedHelp, TextView tvTelVerifyShow, TextView tvTips,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btNext = btNext;
    this.etVerifyCode = etVerifyCode;
    this.tvChangeVerifyWay = tvChangeVerifyWay;
    this.tvCountdown = tvCountdown;
    this.tvNeedHelp = tvNeedHelp;
    this.tvTelVerifyShow = tvTelVerifyShow;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RegisterloginActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterloginActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, the view gets layout params from root but
    // is not added to it.
    return ViewDataBinding.<RegisterloginActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.registerlogin_activity_verify_code, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterloginActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterloginActivityVerifyCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent, so the root's layout params are not resolved.
    return ViewDataBinding.<RegisterloginActivityVerifyCodeBinding>inflateInternal(inflater, R.layout.registerlogin_activity_verify_code, null, false, component);
  }

  public static RegisterloginActivityVerifyCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterloginActivityVerifyCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of registerlogin_activity_verify_code for the lookup by layout id
    // and the cast to succeed.
    return (RegisterloginActivityVerifyCodeBinding)bind(component, view, R.layout.registerlogin_activity_verify_code);
  }

  /**
   * Abstract; a subclass stores the model and schedules the views' refresh.
   */
  public abstract void setModel(@Nullable VerifyActivityObservable model);

  @Nullable
  public VerifyActivityObservable getModel() {
    return mModel;
  }
}
