/*
 * Declares typed view fields for the market_symbol_activity layout on top of the data binding
 * runtime, which supports binding variables and components. The inflate and bind entry points
 * resolve the layout through ViewDataBinding and DataBindingUtil, so the object they return is
 * built by the runtime's layout mapper and not by a constructor here. A subclass constructor fills
 * the fields once the runtime has matched views by id. The overloads without a component argument
 * use DataBindingUtil's default component.
 */
package com.caltenia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jalvitra.klinechart.MarketKlineView;
import com.caltenia.base.views.KlineFilterView;
import com.caltenia.base.views.trade.KlineTypeTarget;
import com.caltenia.market.R;
import com.caltenia.market.widget.SymbolBoardView;
import com.caltenia.market.widget.TransactionView;

/**
 * Abstract, so the runtime creates a concrete subclass for the layout. The final fields are set
 * once, in the constructor.
 */
public abstract class MarketSymbolActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintEmpty;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flLeftContainer;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MarketKlineView kLineView;

  @NonNull
  public final KlineFilterView klineFilterView;

  @NonNull
  public final KlineTypeTarget klineTypeView;

  @NonNull
  public final TextView line;

  @NonNull
  public final View lineRate;

  @NonNull
  public final LinearLayout llTrade;

  @NonNull
  public final RecyclerView rvAmplitude;

  @NonNull
  public final SymbolBoardView symbolBoardView;

  @NonNull
  public final TransactionView transactionView;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvUp;

  /**
   * _localFieldCount is the number of observable fields the runtime tracks for this binding, and
   * it is passed straight to ViewDataBinding. Each remaining argument is stored in the field of
   * the same name.
   */
  protected MarketSymbolActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintEmpty, DrawerLayout drawerLayout, FrameLayout flLeftContainer,
      ImageView ivIcon, MarketKlineView kLineView, KlineFilterView klineFilterView,
      KlineTypeTarget klineTypeView, TextView line, View lineRate, LinearLayout llTrade,
      RecyclerView rvAmplitude, SymbolBoardView symbolBoardView, TransactionView transactionView,
      TextView tvDown, TextView tvLogin, TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintEmpty = constraintEmpty;
    this.drawerLayout = drawerLayout;
    this.flLeftContainer = flLeftContainer;
    this.ivIcon = ivIcon;
    this.kLineView = kLineView;
    this.klineFilterView = klineFilterView;
    this.klineTypeView = klineTypeView;
    this.line = line;
    this.lineRate = lineRate;
    this.llTrade = llTrade;
    this.rvAmplitude = rvAmplitude;
    this.symbolBoardView = symbolBoardView;
    this.transactionView = transactionView;
    this.tvDown = tvDown;
    this.tvLogin = tvLogin;
    this.tvUp = tvUp;
  }

  @NonNull
  public static MarketSymbolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketSymbolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding the runtime creates for it.
    return ViewDataBinding.<MarketSymbolActivityBinding>inflateInternal(inflater, R.layout.market_symbol_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MarketSymbolActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the same default component as the three-argument overload, but with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketSymbolActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the root is detached and has no container layout
    // params.
    return ViewDataBinding.<MarketSymbolActivityBinding>inflateInternal(inflater, R.layout.market_symbol_activity, null, false, component);
  }

  public static MarketSymbolActivityBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketSymbolActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the layout id in the runtime's mapper for the given view. The
    // cast assumes that mapping yields this binding type.
    return (MarketSymbolActivityBinding)bind(component, view, R.layout.market_symbol_activity);
  }
}
