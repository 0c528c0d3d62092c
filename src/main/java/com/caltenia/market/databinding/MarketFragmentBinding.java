/*
 * Abstract data binding for market_fragment. It exposes the indicator, the list and three currency
 * text views as final fields, and it holds the bindable MarketObservable variable, whose setter is
 * left to a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.market_fragment. bind goes through the library's mapper lookup, where
 * DataBinderMapperImpl checks the root tag and builds MarketFragmentBindingImpl.
 */
package com.caltenia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caltenia.market.MarketObservable;
import com.caltenia.market.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MarketFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicatorFirst;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCurrencyNewPrice;

  @NonNull
  public final TextView tvCurrencyType;

  @NonNull
  public final TextView tvCurrencyUpDown;

  /**
   * Starts as null and can only be assigned by subclasses, since the field is protected and
   * setObservable is abstract.
   */
  @Bindable
  protected MarketObservable mObservable;

  protected MarketFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicatorFirst, RecyclerView recyclerView, TextView tvCurrencyNewPrice,
      TextView tvCurrencyType, TextView tvCurrencyUpDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicatorFirst = magicIndicatorFirst;
    this.recyclerView = recyclerView;
    this.tvCurrencyNewPrice = tvCurrencyNewPrice;
    this.tvCurrencyType = tvCurrencyType;
    this.tvCurrencyUpDown = tvCurrencyUpDown;
  }

  public abstract void setObservable(@Nullable MarketObservable observable);

  @Nullable
  public MarketObservable getObservable() {
    return mObservable;
  }

  @NonNull
  public static MarketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fill in DataBindingUtil's default component and delegate to the
    // deprecated ones that take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentBinding>inflateInternal(inflater, R.layout.market_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MarketFragmentBinding>inflateInternal(inflater, R.layout.market_fragment, null, false, component);
  }

  @NonNull
  public static MarketFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // When DataBinderMapperImpl handles this call, a root without a tag throws RuntimeException
    // and a root with the wrong tag throws IllegalArgumentException before this cast is reached.
    return (MarketFragmentBinding)bind(component, view, R.layout.market_fragment);
  }
}
