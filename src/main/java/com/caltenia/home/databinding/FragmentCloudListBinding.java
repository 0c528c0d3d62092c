/*
 * Wraps the fragment_cloud_list layout, whose root is itself the RecyclerView. Binding therefore
 * needs no child lookup, and rootView and rvCloudList refer to the same list instance. inflate
 * creates the tree and passes it to bind, which checks for null and casts.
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

public final class FragmentCloudListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvCloudList;

  private FragmentCloudListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvCloudList) {
    this.rootView = rootView;
    this.rvCloudList = rvCloudList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCloudListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCloudListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens through the explicit
    // addView when requested.
    View root = inflater.inflate(R.layout.fragment_cloud_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCloudListBinding bind(@NonNull View rootView) {
    // Because no children are looked up, a null root is the only missing-view case. It fails here
    // with the message "rootView" instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a RecyclerView.
    RecyclerView rvCloudList = (RecyclerView) rootView;

    return new FragmentCloudListBinding((RecyclerView) rootView, rvCloudList);
  }
}
