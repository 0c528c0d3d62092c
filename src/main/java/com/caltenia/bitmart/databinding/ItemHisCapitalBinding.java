/*
 * Binds the item_his_capital layout: three BaseRecordInfoView children, a divider view and a time
 * text view under a ConstraintLayout root. Both inflate overloads end in bind, which finds each
 * child by id in a fixed order. It throws a NullPointerException naming the first child that is
 * absent. The class only stores and returns these views.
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

import com.caltenia.base.views.BaseRecordInfoView;
import com.caltenia.bitmart.R;

public final class ItemHisCapitalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRecordInfoView infoClosePrice;

  @NonNull
  public final BaseRecordInfoView infoFurture;

  @NonNull
  public final BaseRecordInfoView infoType;

  /**
   * A plain View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvTime;

  private ItemHisCapitalBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRecordInfoView infoClosePrice, @NonNull BaseRecordInfoView infoFurture,
      @NonNull BaseRecordInfoView infoType, @NonNull View line, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.infoClosePrice = infoClosePrice;
    this.infoFurture = infoFurture;
    this.infoType = infoType;
    this.line = line;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHisCapitalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHisCapitalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Adding happens below when attachToParent is true, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_his_capital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHisCapitalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.infoClosePrice;
      // BaseRecordInfoView comes from another package; a view with this id of a different class
      // throws ClassCastException at this assignment, not the missing-view error.
      BaseRecordInfoView infoClosePrice = ViewBindings.findChildViewById(rootView, id);
      if (infoClosePrice == null) {
        break missingId;
      }

      id = R.id.infoFurture;
      BaseRecordInfoView infoFurture = ViewBindings.findChildViewById(rootView, id);
      if (infoFurture == null) {
        break missingId;
      }

      id = R.id.infoType;
      BaseRecordInfoView infoType = ViewBindings.findChildViewById(rootView, id);
      if (infoType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root cast still needs a ConstraintLayout
      // root.
      return new ItemHisCapitalBinding((ConstraintLayout) rootView, infoClosePrice, infoFurture,
          infoType, line, tvTime);
    }
    // id holds the lookup that failed; for example, with line missing the message ends in id/line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
