/*
 * Wraps the item_report_item layout so callers get typed references to its four TextViews and five
 * divider Views without repeated lookups. Either inflate overload produces the layout and hands
 * its root to bind. bind can also take a view inflated elsewhere. It resolves every child id in a
 * fixed order and builds the holder through the private constructor. The fields are final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ItemReportItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRebate;

  @NonNull
  public final View lineUID;

  @NonNull
  public final View lineVol;

  @NonNull
  public final View lineWin;

  @NonNull
  public final TextView tvRebate;

  @NonNull
  public final TextView tvUID;

  @NonNull
  public final TextView tvVol;

  @NonNull
  public final TextView tvWin;

  private ItemReportItemBinding(@NonNull ConstraintLayout rootView, @NonNull View lineLeft,
      @NonNull View lineRebate, @NonNull View lineUID, @NonNull View lineVol,
      @NonNull View lineWin, @NonNull TextView tvRebate, @NonNull TextView tvUID,
      @NonNull TextView tvVol, @NonNull TextView tvWin) {
    this.rootView = rootView;
    this.lineLeft = lineLeft;
    this.lineRebate = lineRebate;
    this.lineUID = lineUID;
    this.lineVol = lineVol;
    this.lineWin = lineWin;
    this.tvRebate = tvRebate;
    this.tvUID = tvUID;
    this.tvVol = tvVol;
    this.tvWin = tvWin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed at false still lets parent supply layout params for the
    // root, while the addView below does the attaching. A true flag with a null parent reaches
    // parent.addView and throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before the lookup, so a break leaves id holding the first view
    // that was not found. Lookups run in field order, so if both lineLeft and tvWin are absent,
    // only lineLeft is reported.
    missingId: {
      id = R.id.lineLeft;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineRebate;
      View lineRebate = ViewBindings.findChildViewById(rootView, id);
      if (lineRebate == null) {
        break missingId;
      }

      id = R.id.lineUID;
      View lineUID = ViewBindings.findChildViewById(rootView, id);
      if (lineUID == null) {
        break missingId;
      }

      id = R.id.lineVol;
      View lineVol = ViewBindings.findChildViewById(rootView, id);
      if (lineVol == null) {
        break missingId;
      }

      id = R.id.lineWin;
      View lineWin = ViewBindings.findChildViewById(rootView, id);
      if (lineWin == null) {
        break missingId;
      }

      id = R.id.tvRebate;
      TextView tvRebate = ViewBindings.findChildViewById(rootView, id);
      if (tvRebate == null) {
        break missingId;
      }

      id = R.id.tvUID;
      TextView tvUID = ViewBindings.findChildViewById(rootView, id);
      if (tvUID == null) {
        break missingId;
      }

      id = R.id.tvVol;
      TextView tvVol = ViewBindings.findChildViewById(rootView, id);
      if (tvVol == null) {
        break missingId;
      }

      id = R.id.tvWin;
      TextView tvWin = ViewBindings.findChildViewById(rootView, id);
      if (tvWin == null) {
        break missingId;
      }

      // The cast fails with a ClassCastException if rootView is not a ConstraintLayout, even when
      // every child was found.
      return new ItemReportItemBinding((ConstraintLayout) rootView, lineLeft, lineRebate, lineUID,
          lineVol, lineWin, tvRebate, tvUID, tvVol, tvWin);
    }
    // Only a break reaches this point. The remembered id is turned into its full resource name in
    // the package:id/name form, so a missing lineVol is named in the message rather than shown as
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
