/*
 * Declares typed references to four views of the contract_second layout for the data-binding
 * library, as an abstract type whose instances come only from its static factories. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads that take one, which pass the layout id to ViewDataBinding's inflateInternal or bind.
 * The fields are final and set once in the protected constructor, while the component, root and
 * local field count go to the superclass.
 */
package com.caltenia.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenia.contract.R;

public abstract class ContractSecondBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGoToDetail;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvUpDown;

  protected ContractSecondBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGoToDetail, ImageView ivSwitch, TextView tvSymbol, TextView tvUpDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGoToDetail = ivGoToDetail;
    this.ivSwitch = ivSwitch;
    this.tvSymbol = tvSymbol;
    this.tvUpDown = tvUpDown;
  }

  @NonNull
  public static ContractSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one. The root and attach flag are
    // forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, whatever the caller passes. The result is
    // typed as this abstract class.
    return ViewDataBinding.<ContractSecondBinding>inflateInternal(inflater, R.layout.contract_second, root, attachToRoot, component);
  }

  @NonNull
  public static ContractSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload below, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContractSecondBinding>inflateInternal(inflater, R.layout.contract_second, null, false, component);
  }

  public static ContractSecondBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractSecondBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is given this layout's id and its result is cast to
    // ContractSecondBinding. Any component passed here is handed on unchanged.
    return (ContractSecondBinding)bind(component, view, R.layout.contract_second);
  }
}
