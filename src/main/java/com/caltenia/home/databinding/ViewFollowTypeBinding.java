/*
 * Binds the view_follow_type layout, a ConstraintLayout root holding one RecyclerView. bind fails
 * with a NullPointerException naming the id when that RecyclerView is absent.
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

public final class ViewFollowTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. It is exposed under a second name and is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final RecyclerView recyclerFollowType;

  private ViewFollowTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull RecyclerView recyclerFollowType) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.recyclerFollowType = recyclerFollowType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFollowTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_follow_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFollowTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken straight from the root instead of searched for, since the id lookup only examines
      // views below the root.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // This is the only required lookup, so it is the only id that can be reported as missing.
      id = R.id.recyclerFollowType;
      RecyclerView recyclerFollowType = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFollowType == null) {
        break missingId;
      }

      return new ViewFollowTypeBinding((ConstraintLayout) rootView, constraintRoot,
          recyclerFollowType);
    }
    // Reached only when recyclerFollowType is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
