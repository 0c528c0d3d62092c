/*
 * Binds the fragment_his_prox_record layout. inflate turns the layout into a view tree, and bind
 * finds a FilterTopView and a RecyclerView inside it by id. The private constructor is reached
 * only from bind, after both lookups succeed, so both public fields are always set. getRoot
 * returns the ConstraintLayout root so a fragment can return it as its view.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;
import com.caltenia.bitmart.perpetuals.widget.FilterTopView;

public final class FragmentHisProxRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FilterTopView fliterView;

  @NonNull
  public final RecyclerView recyclerHis;

  /**
   * Parameters are positional and must stay in the same order as the arguments in bind's
   * constructor call.
   */
  private FragmentHisProxRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull FilterTopView fliterView, @NonNull RecyclerView recyclerHis) {
    this.rootView = rootView;
    this.fliterView = fliterView;
    this.recyclerHis = recyclerHis;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHisProxRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHisProxRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would return the parent rather than the layout root, which bind cannot
    // use. That is why attaching is left to the addView step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_his_prox_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHisProxRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in field order. If fliterView is absent, recyclerHis is never checked, and the
      // exception names fliterView even if both are missing.
      id = R.id.fliterView;
      FilterTopView fliterView = ViewBindings.findChildViewById(rootView, id);
      if (fliterView == null) {
        break missingId;
      }

      id = R.id.recyclerHis;
      RecyclerView recyclerHis = ViewBindings.findChildViewById(rootView, id);
      if (recyclerHis == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown instead of the missing-view exception.
      return new FragmentHisProxRecordBinding((ConstraintLayout) rootView, fliterView, recyclerHis);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
