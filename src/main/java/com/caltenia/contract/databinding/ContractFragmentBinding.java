/*
 * Holds typed references to the indicator and pager views of the contract_fragment layout, as a
 * data-binding base whose concrete subclass is supplied by the data-binding runtime. Each inflate
 * overload without a component passes the default binding component to its deprecated counterpart,
 * which inflates the layout through inflateInternal. The bind overloads attach a binding to a view
 * that was already inflated from that same layout.
 */
package com.caltenia.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.caltenia.contract.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ContractFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicatorFirst;

  @NonNull
  public final ViewPager2 viewPager2;

  protected ContractFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicatorFirst, ViewPager2 viewPager2) {
    // The base constructor receives the root view and the count of observed local fields before
    // the two view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicatorFirst = magicIndicatorFirst;
    this.viewPager2 = viewPager2;
  }

  @NonNull
  public static ContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path yields contract_fragment, and
    // attachToRoot is handed to the runtime unchanged.
    return ViewDataBinding.<ContractFragmentBinding>inflateInternal(inflater, R.layout.contract_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ContractFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the layout's root layout attributes have nothing to build params from, so
    // the caller must set params when adding the view.
    return ViewDataBinding.<ContractFragmentBinding>inflateInternal(inflater, R.layout.contract_fragment, null, false, component);
  }

  public static ContractFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from contract_fragment, since the runtime resolves the
    // binding class by that layout id.
    return (ContractFragmentBinding)bind(component, view, R.layout.contract_fragment);
  }
}
