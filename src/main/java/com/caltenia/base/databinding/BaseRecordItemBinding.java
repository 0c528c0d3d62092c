/*
 * Wraps the base_record_item layout, whose root is itself a single TextView, so the root and
 * tvItem are one and the same view object.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltenia.base.R;

public final class BaseRecordItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvItem;

  private BaseRecordItemBinding(@NonNull TextView rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseRecordItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, a null root would otherwise pass both casts and yield a
    // binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID lookup happens here: a root that is not a TextView fails at this cast with
    // ClassCastException.
    TextView tvItem = (TextView) rootView;

    return new BaseRecordItemBinding((TextView) rootView, tvItem);
  }
}
