/*
 * Binds item_order_time_range, a layout made of a single TextView. That view serves as both the
 * root and tvRangeName. inflate creates the view and hands it to bind, which only checks for null
 * and casts, because there are no children to look up.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltenia.home.R;

public final class ItemOrderTimeRangeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same TextView instance as rootView. Setting its text changes the whole item.
   */
  @NonNull
  public final TextView tvRangeName;

  private ItemOrderTimeRangeBinding(@NonNull TextView rootView, @NonNull TextView tvRangeName) {
    this.rootView = rootView;
    this.tvRangeName = tvRangeName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_order_time_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderTimeRangeBinding bind(@NonNull View rootView) {
    // Annotations do not stop a null argument at runtime, so this explicit check gives a clear
    // message instead of a failure at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView throws ClassCastException here.
    TextView tvRangeName = (TextView) rootView;

    return new ItemOrderTimeRangeBinding((TextView) rootView, tvRangeName);
  }
}
