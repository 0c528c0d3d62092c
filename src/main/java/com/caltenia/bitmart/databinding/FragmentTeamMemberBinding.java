/*
 * Binds the fragment_team_member layout, a ConstraintLayout root with a nested ConstraintLayout, a
 * RecyclerView and four TextViews, to typed final fields. The inflate overloads inflate the layout
 * and pass its root to bind. bind checks the six ids in order beneath the root and builds the
 * instance only when all are found; otherwise it throws a NullPointerException naming the first
 * absent id.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class FragmentTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvState;

  /**
   * Private constructor; the fields are set once here and never reassigned, so a binding always
   * points at the views of the tree it was built from.
   */
  private FragmentTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull RecyclerView rv, @NonNull TextView tvId,
      @NonNull TextView tvLv, @NonNull TextView tvRebate, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.rv = rv;
    this.tvId = tvId;
    this.tvLv = tvLv;
    this.tvRebate = tvRebate;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root that bind expects; any
    // attaching happens afterwards through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.fragment_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamMemberBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.constraint_top;
      // id is updated before every lookup so the error path below can report exactly which view
      // was missing.
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_lv;
      TextView tvLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLv == null) {
        break missingId;
      }

      id = R.id.tv_rebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of another type throws ClassCastException.
      return new FragmentTeamMemberBinding((ConstraintLayout) rootView, constraintTop, rv, tvId,
          tvLv, tvRebate, tvState);
    }
    // id holds the failed lookup; e.g. if only tv_state is missing, the first five checks pass and
    // the message ends with tv_state's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
