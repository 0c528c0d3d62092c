/*
 * Wraps one inflated layout and its RecyclerView child, exposed as a final field. The inflate
 * overloads create the tree and pass it to bind. bind either returns a fully populated instance or
 * throws, naming the missing id.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class FragmentUserSubscribeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerSubscribe;

  /**
   * Private, so an instance is only ever built by bind after its lookup succeeded.
   */
  private FragmentUserSubscribeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerSubscribe) {
    this.rootView = rootView;
    this.recyclerSubscribe = recyclerSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root is neither given parent layout
    // params nor attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_subscribe, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserSubscribeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerSubscribe;
      RecyclerView recyclerSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (recyclerSubscribe == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated top view is not a ConstraintLayout.
      return new FragmentUserSubscribeBinding((ConstraintLayout) rootView, recyclerSubscribe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The single lookup is the only way to get here, so the message always names the RecyclerView
    // id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
