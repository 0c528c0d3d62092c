/*
 * Declares the data-binding base for the contract_item_drawer layout: five child view fields plus
 * a bindable SecondOptionContractBean variable that drives their content. setM is abstract, so the
 * subclass chosen by the runtime stores the bean and schedules a rebind, while getM returns the
 * last stored bean, which may be null. The static inflate and bind overloads fix the layout id and
 * use either the default component or one passed in.
 */
package com.caltenia.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenia.base.bean.SecondOptionContractBean;
import com.caltenia.contract.R;

public abstract class ContractItemDrawerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvSymbolBack;

  @NonNull
  public final TextView tvSymbolFront;

  /**
   * Protected so the implementing subclass can assign it in setM; it stays null until setM is
   * first called.
   */
  @Bindable
  protected SecondOptionContractBean mM;

  protected ContractItemDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavorite, TextView tvChg, TextView tvClose, TextView tvSymbolBack,
      TextView tvSymbolFront) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFavorite = ivFavorite;
    this.tvChg = tvChg;
    this.tvClose = tvClose;
    this.tvSymbolBack = tvSymbolBack;
    this.tvSymbolFront = tvSymbolFront;
  }

  /**
   * An implementation must store M in mM and request a rebind, or getM and the bound views will
   * show the old bean.
   */
  public abstract void setM(@Nullable SecondOptionContractBean M);

  @Nullable
  public SecondOptionContractBean getM() {
    return mM;
  }

  @NonNull
  public static ContractItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both the non-deprecated and deprecated paths end here, so the layout id and attach flag are
    // decided in this one call.
    return ViewDataBinding.<ContractItemDrawerBinding>inflateInternal(inflater, R.layout.contract_item_drawer, root, attachToRoot, component);
  }

  @NonNull
  public static ContractItemDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContractItemDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContractItemDrawerBinding>inflateInternal(inflater, R.layout.contract_item_drawer, null, false, component);
  }

  public static ContractItemDrawerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContractItemDrawerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from contract_item_drawer, whose binding class the
    // runtime looks up by that id.
    return (ContractItemDrawerBinding)bind(component, view, R.layout.contract_item_drawer);
  }
}
