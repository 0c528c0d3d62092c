/*
 * Turns the view_home_top layout into typed references to its parts. inflate builds the view tree
 * from that layout and passes its root to bind. bind looks up three required child views by ID and
 * builds the binding only when all three are found; otherwise it throws.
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
import com.caltenia.home.widget.HomeAccountBalanceView;
import com.caltenia.home.widget.HomeFirstDepositView;
import com.caltenia.home.widget.HomeLoginStatusView;

public final class ViewHomeTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HomeAccountBalanceView homeAccountBalanceView;

  @NonNull
  public final HomeFirstDepositView homeFirstDepositView;

  @NonNull
  public final HomeLoginStatusView homeLoginStatusView;

  private ViewHomeTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull HomeAccountBalanceView homeAccountBalanceView,
      @NonNull HomeFirstDepositView homeFirstDepositView,
      @NonNull HomeLoginStatusView homeLoginStatusView) {
    this.rootView = rootView;
    this.homeAccountBalanceView = homeAccountBalanceView;
    this.homeFirstDepositView = homeFirstDepositView;
    this.homeLoginStatusView = homeLoginStatusView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; a non-null parent only supplies layout params, and
    // attaching is done by hand below, so attachToParent true with a null parent fails at addView
    // with a NullPointerException.
    View root = inflater.inflate(R.layout.view_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that after a break it names the first missing view: if
    // homeFirstDepositView is absent, id holds R.id.homeFirstDepositView and homeLoginStatusView
    // is never searched.
    missingId: {
      id = R.id.homeAccountBalanceView;
      HomeAccountBalanceView homeAccountBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (homeAccountBalanceView == null) {
        break missingId;
      }

      id = R.id.homeFirstDepositView;
      HomeFirstDepositView homeFirstDepositView = ViewBindings.findChildViewById(rootView, id);
      if (homeFirstDepositView == null) {
        break missingId;
      }

      id = R.id.homeLoginStatusView;
      HomeLoginStatusView homeLoginStatusView = ViewBindings.findChildViewById(rootView, id);
      if (homeLoginStatusView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new ViewHomeTopBinding((ConstraintLayout) rootView, homeAccountBalanceView,
          homeFirstDepositView, homeLoginStatusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
