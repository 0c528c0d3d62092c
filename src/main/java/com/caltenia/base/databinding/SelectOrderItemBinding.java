/*
 * Binds the select_order_item layout, a ConstraintLayout root with two TextViews. Both inflate
 * overloads end in bind, which needs tv_date and tv_persent under the root. Otherwise it throws a
 * NullPointerException naming the first absent id.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class SelectOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself into this field
   * rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPersent;

  private SelectOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout item, @NonNull TextView tvDate, @NonNull TextView tvPersent) {
    this.rootView = rootView;
    this.item = item;
    this.tvDate = tvDate;
    this.tvPersent = tvPersent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true, it must be non-null
    // for addView.
    View root = inflater.inflate(R.layout.select_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // item is the root cast directly, so a root of any other type fails here with
      // ClassCastException before either child is checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_persent;
      TextView tvPersent = ViewBindings.findChildViewById(rootView, id);
      if (tvPersent == null) {
        break missingId;
      }

      return new SelectOrderItemBinding((ConstraintLayout) rootView, item, tvDate, tvPersent);
    }
    // Reached only through a break, with id holding whichever of tv_date or tv_persent was missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
