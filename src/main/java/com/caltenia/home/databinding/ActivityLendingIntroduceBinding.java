/*
 * Wraps the activity_lending_introduce layout, whose root is a ScrollView, without any child view
 * references. bind therefore only checks that the root is non-null and casts it.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltenia.home.R;

public final class ActivityLendingIntroduceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private ActivityLendingIntroduceBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLendingIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLendingIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lending_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLendingIntroduceBinding bind(@NonNull View rootView) {
    // The only failure besides a non-ScrollView root: a null root throws here with the message
    // rootView instead of failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityLendingIntroduceBinding((ScrollView) rootView);
  }
}
