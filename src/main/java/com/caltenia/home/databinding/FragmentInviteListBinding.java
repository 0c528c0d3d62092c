/*
 * Binds the fragment_invite_list layout, whose only required child is the RecyclerView
 * recyclerInvite. Both inflate overloads end in bind, which checks that one child and casts the
 * root to ConstraintLayout before building the instance.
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

public final class FragmentInviteListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerInvite;

  private FragmentInviteListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerInvite) {
    this.rootView = rootView;
    this.recyclerInvite = recyclerInvite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually so the returned view is the layout root, not parent; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_invite_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteListBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; a missing recyclerInvite throws at once, with
    // the resource name of its ID in the message.
    int id = R.id.recyclerInvite;
    RecyclerView recyclerInvite = ViewBindings.findChildViewById(rootView, id);
    if (recyclerInvite == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new FragmentInviteListBinding((ConstraintLayout) rootView, recyclerInvite);
  }
}
