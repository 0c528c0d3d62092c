/*
 * Abstract data-binding base for home_item_contract: it holds four TextViews and one bindable
 * variable, mM, a SecondOptionContractBean that a subclass receives through setM. The static
 * inflate and bind methods delegate to ViewDataBinding, which creates the concrete class
 * registered for the layout and returns it as this type. Overloads without a component use
 * DataBindingUtil's default one.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenia.base.bean.SecondOptionContractBean;
import com.caltenia.home.R;

public abstract class HomeItemContractBinding extends ViewDataBinding {
  @Bindable
  protected SecondOptionContractBean mM;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSymbolBack;

  @NonNull
  public final TextView tvSymbolFront;

  protected HomeItemContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvChg, TextView tvClose, TextView tvSymbolBack, TextView tvSymbolFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChg = tvChg;
    this.tvClose = tvClose;
    this.tvSymbolBack = tvSymbolBack;
    this.tvSymbolFront = tvSymbolFront;
  }

  /**
   * Abstract here, so what setting a bean updates is decided by the concrete subclass.
   */
  public abstract void setM(@Nullable SecondOptionContractBean m);

  @Nullable
  public SecondOptionContractBean getM() {
    return mM;
  }

  @NonNull
  public static HomeItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one step; with attachToRoot true, the layout is added to root.
    return ViewDataBinding.<HomeItemContractBinding>inflateInternal(inflater, R.layout.home_item_contract, root, attachToRoot, component);
  }

  @NonNull
  public static HomeItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the root is standalone with no parent-derived layout
    // params.
    return ViewDataBinding.<HomeItemContractBinding>inflateInternal(inflater, R.layout.home_item_contract, null, false, component);
  }

  public static HomeItemContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows ViewDataBinding's result for the given view and
    // R.layout.home_item_contract.
    return (HomeItemContractBinding)bind(component, view, R.layout.home_item_contract);
  }
}
