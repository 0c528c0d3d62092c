/*
 * Wraps the fragment_coin_record_list layout, whose root is a single RecyclerView. rootView and
 * rvRecordList hold that same instance. Either inflate overload passes the inflated root to bind,
 * which rejects null and casts it without searching for children.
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

public final class FragmentCoinRecordListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvRecordList;

  private FragmentCoinRecordListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvRecordList) {
    this.rootView = rootView;
    this.rvRecordList = rvRecordList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoinRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoinRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can derive layout params. The
    // addView below attaches the root only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coin_record_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoinRecordListBinding bind(@NonNull View rootView) {
    // An explicit null check with the message "rootView" replaces the per-child
    // NullPointerException used by layouts that have children to find.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast succeeds only when the layout root really is a RecyclerView; otherwise
    // ClassCastException is thrown.
    RecyclerView rvRecordList = (RecyclerView) rootView;

    return new FragmentCoinRecordListBinding((RecyclerView) rootView, rvRecordList);
  }
}
