/*
 * Wraps the item_notice_title layout, whose whole tree is one TextView, so the root and
 * noticeTitle are the same object. bind does no child lookup; it rejects null and casts the view.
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

public final class ItemNoticeTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView noticeTitle;

  private ItemNoticeTitleBinding(@NonNull TextView rootView, @NonNull TextView noticeTitle) {
    this.rootView = rootView;
    this.noticeTitle = noticeTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoticeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoticeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.item_notice_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws a ClassCastException here.
    TextView noticeTitle = (TextView) rootView;

    return new ItemNoticeTitleBinding((TextView) rootView, noticeTitle);
  }
}
