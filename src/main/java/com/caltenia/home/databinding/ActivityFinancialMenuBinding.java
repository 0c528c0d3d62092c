/*
 * Binds the activity_financial_menu layout, rooted at a ConstraintLayout, to its single required
 * child, a HomeMenuView. inflate builds the tree and defers to bind; with one view to check, bind
 * needs no labeled block and throws at once if the lookup comes back null.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;
import com.caltenia.home.fragment.view.HomeMenuView;

public final class ActivityFinancialMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeMenuView homeMenuView;

  private ActivityFinancialMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeMenuView homeMenuView) {
    this.rootView = rootView;
    this.homeMenuView = homeMenuView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinancialMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinancialMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_financial_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinancialMenuBinding bind(@NonNull View rootView) {
    // The lookup searches only below rootView, so a HomeMenuView that was the root itself would
    // not be found and bind would throw.
    int id = R.id.homeMenuView;
    HomeMenuView homeMenuView = ViewBindings.findChildViewById(rootView, id);
    if (homeMenuView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast requires the root to be a ConstraintLayout; any other root type throws
    // ClassCastException here, after the child was found.
    return new ActivityFinancialMenuBinding((ConstraintLayout) rootView, homeMenuView);
  }
}
