/*
 * Wraps the fragment_new_coin_list layout, whose root is itself a RecyclerView. The binding
 * therefore exposes that one view twice: as getRoot() and as rvNewCoinList. Both inflate overloads
 * end in bind, which performs no child lookup.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.caltenia.home.R;

public final class FragmentNewCoinListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvNewCoinList;

  private FragmentNewCoinListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvNewCoinList) {
    this.rootView = rootView;
    this.rvNewCoinList = rvNewCoinList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_new_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCoinListBinding bind(@NonNull View rootView) {
    // The explicit check is needed because no findChildViewById call exists to fail on a null
    // root; the message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and rvNewCoinList are the same object. A root of any other type throws
    // ClassCastException here.
    RecyclerView rvNewCoinList = (RecyclerView) rootView;

    return new FragmentNewCoinListBinding((RecyclerView) rootView, rvNewCoinList);
  }
}
