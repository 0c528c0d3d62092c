/*
 * Binds the activity_open_ga layout, rooted at a ConstraintLayout, to its CheckBox and two
 * TextViews, and fails with a NullPointerException naming the first id not found. The inflate
 * overloads inflate the layout and then call bind.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.wallet.R;

public final class ActivityOpenGaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbOpenGa;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ActivityOpenGaBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbOpenGa,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbOpenGa = cbOpenGa;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenGaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenGaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_open_ga, parent, false);
    // A true attachToParent requires a non-null parent. The view is inflated detached and added by
    // hand, so bind receives the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenGaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id held in "id".
    int id;
    missingId: {
      // Lookups run cbOpenGa, tvTime, tvTitle in that order. If both tvTime and tvTitle are
      // missing, id holds R.id.tvTime at the break, and only tvTime is reported.
      id = R.id.cbOpenGa;
      CheckBox cbOpenGa = ViewBindings.findChildViewById(rootView, id);
      if (cbOpenGa == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ActivityOpenGaBinding((ConstraintLayout) rootView, cbOpenGa, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
