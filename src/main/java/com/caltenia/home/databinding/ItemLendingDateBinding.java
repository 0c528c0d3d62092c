/*
 * Gives typed access to the item_lending_date layout: a ConstraintLayout root holding one
 * ImageView and three TextViews. Either inflate overload inflates the layout and passes the root
 * to bind. bind resolves the four children by id, stops at the first missing one and throws
 * NullPointerException with its resource name. An instance therefore always carries four non-null
 * children.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ItemLendingDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRate1;

  @NonNull
  public final TextView tvRateLevel;

  @NonNull
  public final TextView tvRateType1;

  @NonNull
  public final TextView tvRateTypeTips1;

  /**
   * Only bind calls this, after each child lookup has succeeded.
   */
  private ItemLendingDateBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRate1,
      @NonNull TextView tvRateLevel, @NonNull TextView tvRateType1,
      @NonNull TextView tvRateTypeTips1) {
    this.rootView = rootView;
    this.ivRate1 = ivRate1;
    this.tvRateLevel = tvRateLevel;
    this.tvRateType1 = tvRateType1;
    this.tvRateTypeTips1 = tvRateTypeTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLendingDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLendingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView keeps the parent's layout params
    // without letting the inflater return the parent instead of the item root. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_lending_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLendingDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id just tried. Reaching
    // the return means all four lookups succeeded.
    missingId: {
      id = R.id.ivRate1;
      ImageView ivRate1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRate1 == null) {
        break missingId;
      }

      id = R.id.tvRateLevel;
      TextView tvRateLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRateLevel == null) {
        break missingId;
      }

      id = R.id.tvRateType1;
      TextView tvRateType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRateType1 == null) {
        break missingId;
      }

      id = R.id.tvRateTypeTips1;
      TextView tvRateTypeTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRateTypeTips1 == null) {
        break missingId;
      }

      // ClassCastException if the view given to bind is not a ConstraintLayout.
      return new ItemLendingDateBinding((ConstraintLayout) rootView, ivRate1, tvRateLevel,
          tvRateType1, tvRateTypeTips1);
    }
    // Converts the failing id into its resource name, e.g. a layout lacking tvRateType1 gives a
    // message ending in id/tvRateType1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
