/*
 * Holds direct references to the views of the activity_lending_record layout so callers need no
 * repeated id lookups. Both inflate overloads create the view tree and pass it to bind. bind finds
 * the RecyclerView, the tab layout and the text view by id, casts the root to ConstraintLayout and
 * builds one instance whose fields never change. A caller that already has the inflated tree can
 * call bind directly.
 */
package com.caltenia.home.databinding;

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

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.home.R;

public final class ActivityLendingRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvCurrentEntrust;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has checked
   * for null.
   */
  private ActivityLendingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull DslTabLayout tablayout,
      @NonNull TextView tvCurrentEntrust) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.tablayout = tablayout;
    this.tvCurrentEntrust = tvCurrentEntrust;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLendingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLendingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so parent only supplies layout parameters. The view is
    // attached below, and only when asked; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_lending_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLendingRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_current_entrust;
      TextView tvCurrentEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentEntrust == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new ActivityLendingRecordBinding((ConstraintLayout) rootView, recycler, tablayout,
          tvCurrentEntrust);
    }
    // Reached only through a break, and id still holds the last id tried. For example, a null
    // tablayout leaves id at R.id.tablayout, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
