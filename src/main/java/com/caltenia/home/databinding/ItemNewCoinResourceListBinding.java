/*
 * Binds item_new_coin_resource_list, whose whole layout is a single NewCoinSymbolView. That view
 * is both the root and the only named view. inflate creates it and passes it to bind, which only
 * checks for null and casts, so no child search happens.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltenia.home.R;
import com.caltenia.home.activity.newcoin.widget.NewCoinSymbolView;

public final class ItemNewCoinResourceListBinding implements ViewBinding {
  @NonNull
  private final NewCoinSymbolView rootView;

  @NonNull
  public final NewCoinSymbolView symbolView;

  private ItemNewCoinResourceListBinding(@NonNull NewCoinSymbolView rootView,
      @NonNull NewCoinSymbolView symbolView) {
    this.rootView = rootView;
    this.symbolView = symbolView;
  }

  @Override
  @NonNull
  public NewCoinSymbolView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCoinResourceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCoinResourceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_new_coin_resource_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCoinResourceListBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not checked at runtime, so a null argument is rejected here with
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a NewCoinSymbolView.
    NewCoinSymbolView symbolView = (NewCoinSymbolView) rootView;

    return new ItemNewCoinResourceListBinding((NewCoinSymbolView) rootView, symbolView);
  }
}
