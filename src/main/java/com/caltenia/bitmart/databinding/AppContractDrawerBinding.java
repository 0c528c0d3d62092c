/*
 * Declares the data-binding class for the contract drawer layout, whose only bound view is a
 * FrameLayout container. Every inflate and bind overload funnels into the library's
 * inflateInternal or bind with R.layout.app_contract_drawer, so the concrete instance is whichever
 * binding the library maps to that layout id. The overloads that take no component use
 * DataBindingUtil's default component.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenia.bitmart.R;

public abstract class AppContractDrawerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected AppContractDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
  }

  public static AppContractDrawerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppContractDrawerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.app_contract_drawer, root, attachToRoot, component);
  }

  public static AppContractDrawerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppContractDrawerBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AppContractDrawerBinding>inflateInternal(inflater, R.layout.app_contract_drawer, null, false, component);
  }

  public static AppContractDrawerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppContractDrawerBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from app_contract_drawer, since the library
    // picks the binding class by that layout id.
    return (AppContractDrawerBinding)bind(component, view, R.layout.app_contract_drawer);
  }
}
