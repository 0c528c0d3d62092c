/*
 * Binds the root of the item_team_member layout and its four text views into one object. inflate
 * builds the layout and hands the root to bind. bind uses the root itself as constraintRoot, looks
 * up the text views among its children and fails on the first missing id. Every field is non-null
 * in a constructed instance.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class ItemTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvState;

  private ItemTeamMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull TextView tvId, @NonNull TextView tvLv,
      @NonNull TextView tvRebate, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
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
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, as in the other binding, so the result wraps the new
    // item root.
    View root = inflater.inflate(R.layout.item_team_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamMemberBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    missingId: {
      // The root is taken as constraintRoot without a lookup, so a root that is not a
      // ConstraintLayout fails here with ClassCastException before any child is searched.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // Field names drop the underscores of the layout ids, so tv_id is held as tvId.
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

      return new ItemTeamMemberBinding((ConstraintLayout) rootView, constraintRoot, tvId, tvLv,
          tvRebate, tvState);
    }
    // For example, if tv_rebate is absent, id still holds R.id.tv_rebate and the message names
    // that entry; tv_state is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
