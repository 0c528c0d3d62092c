/*
 * View binding for the country list's empty-state layout, whose root is also its only bound view.
 * inflate always creates the layout detached, adds it to the parent only when asked, and bind
 * wraps the root. As a result, rootView and cyEmpty refer to the same ConstraintLayout.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.caltenia.base.R;

public final class RegistloginCountryEmptyViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cyEmpty;

  private RegistloginCountryEmptyViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cyEmpty) {
    this.rootView = rootView;
    this.cyEmpty = cyEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegistloginCountryEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegistloginCountryEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the parent's layout params on the
    // view, while bind still receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.registlogin_country_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegistloginCountryEmptyViewBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException with the message
    // "rootView" before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout cyEmpty = (ConstraintLayout) rootView;

    return new RegistloginCountryEmptyViewBinding((ConstraintLayout) rootView, cyEmpty);
  }
}
