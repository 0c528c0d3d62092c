/*
 * Wraps the views of the fragment_commission_records layout in typed references, so callers skip
 * repeated lookups. inflate builds the view tree and hands it to bind. bind finds six children by
 * id and passes them, with the root, to the private constructor. The object keeps no state beyond
 * these final references, and getRoot returns the top view for a caller to place on screen. Only
 * bind calls the constructor, so an instance exists only when every required view was found.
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

public final class FragmentCommissionRecordsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, whose ConstraintLayout return type narrows the plain View
   * that the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCommission;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  private FragmentCommissionRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull RecyclerView rv,
      @NonNull TextView tvCommission, @NonNull TextView tvId, @NonNull TextView tvState,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.rv = rv;
    this.tvCommission = tvCommission;
    this.tvId = tvId;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommissionRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater cannot turn the layout root's layout attributes into
    // layout params, so the caller supplies them when it adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommissionRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching is wanted, because true would make
    // inflate return the parent instead of the layout root. The parent is passed so its layout
    // params get generated, and addView below does the attaching. If attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_commission_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommissionRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_commission;
      TextView tvCommission = ViewBindings.findChildViewById(rootView, id);
      if (tvCommission == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentCommissionRecordsBinding((ConstraintLayout) rootView, constraintTop, rv,
          tvCommission, tvId, tvState, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
