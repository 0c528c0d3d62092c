/*
 * Declares the typed views and the bindable SecondOptionContractBean for the market_item_contract
 * layout, plus static factories that inflate or bind that layout through ViewDataBinding. The
 * subclass implements setM and performs the actual view updates.
 */
package com.caltenia.market.databinding;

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
import com.caltenia.market.R;

public abstract class MarketItemContractBinding extends ViewDataBinding {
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
   * Holds the item bean that is currently bound. setM in the subclass writes it and getM returns
   * it.
   */
  @Bindable
  protected SecondOptionContractBean mM;

  /**
   * The view references come from the subclass, which takes them from its mapped bindings array.
   * _localFieldCount is the number of observed objects.
   */
  protected MarketItemContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
   * Implementations must register a listener on the bean and schedule a rebind, not just store the
   * value.
   */
  public abstract void setM(@Nullable SecondOptionContractBean m);

  @Nullable
  public SecondOptionContractBean getM() {
    return mM;
  }

  @NonNull
  public static MarketItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component when the caller has none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in the two-argument form, always using
    // market_item_contract.
    return ViewDataBinding.<MarketItemContractBinding>inflateInternal(inflater, R.layout.market_item_contract, root, attachToRoot, component);
  }

  @NonNull
  public static MarketItemContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketItemContractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the caller adds the root view itself.
    return ViewDataBinding.<MarketItemContractBinding>inflateInternal(inflater, R.layout.market_item_contract, null, false, component);
  }

  public static MarketItemContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketItemContractBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from market_item_contract.
    return (MarketItemContractBinding)bind(component, view, R.layout.market_item_contract);
  }
}
