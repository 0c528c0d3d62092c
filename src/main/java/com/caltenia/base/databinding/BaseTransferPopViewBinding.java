/*
 * Exposes the views of the base_transfer_pop_view layout as non-null public fields, so callers
 * read them instead of finding views themselves. inflate creates the tree and passes it to bind.
 * bind checks twenty-seven child IDs in a fixed order and builds the instance through the private
 * constructor only when every one is found. Any absent ID stops the checks and ends in a
 * NullPointerException naming it, so no instance holds a missing view.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class BaseTransferPopViewBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and returned by getRoot; bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike rootView, this and the next three ConstraintLayouts are found below the root by ID.
   */
  @NonNull
  public final ConstraintLayout constrait;

  @NonNull
  public final ConstraintLayout constrait1;

  @NonNull
  public final ConstraintLayout contraintFrom;

  @NonNull
  public final ConstraintLayout contraintTo;

  /**
   * Typed as TextView, so the cast in bind accepts any TextView subclass the layout places under
   * this ID.
   */
  @NonNull
  public final TextView etFrom;

  @NonNull
  public final TextView etTo;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references at once.
   */
  @NonNull
  public final Group groupFee;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconTo;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final View line;

  @NonNull
  public final View lineTo;

  /**
   * A Space takes room in the layout but draws nothing.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space1;

  @NonNull
  public final TextView tvEstimate;

  @NonNull
  public final TextView tvEstimateValue;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvPathValue;

  @NonNull
  public final TextView tvSymbolFrom;

  @NonNull
  public final TextView tvSymbolTo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvUp;

  /**
   * Private; only bind calls it, and only once every view argument was found.
   */
  private BaseTransferPopViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrait, @NonNull ConstraintLayout constrait1,
      @NonNull ConstraintLayout contraintFrom, @NonNull ConstraintLayout contraintTo,
      @NonNull TextView etFrom, @NonNull TextView etTo, @NonNull Group groupFee,
      @NonNull ImageView ivClose, @NonNull ImageView ivIcon, @NonNull ImageView ivIconTo,
      @NonNull ImageView ivTransfer, @NonNull View line, @NonNull View lineTo,
      @NonNull Space space, @NonNull Space space1, @NonNull TextView tvEstimate,
      @NonNull TextView tvEstimateValue, @NonNull TextView tvFee, @NonNull TextView tvFeeValue,
      @NonNull TextView tvFrom, @NonNull TextView tvPath, @NonNull TextView tvPathValue,
      @NonNull TextView tvSymbolFrom, @NonNull TextView tvSymbolTo, @NonNull TextView tvTitle,
      @NonNull TextView tvTo, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.constrait = constrait;
    this.constrait1 = constrait1;
    this.contraintFrom = contraintFrom;
    this.contraintTo = contraintTo;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.groupFee = groupFee;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.ivIconTo = ivIconTo;
    this.ivTransfer = ivTransfer;
    this.line = line;
    this.lineTo = lineTo;
    this.space = space;
    this.space1 = space1;
    this.tvEstimate = tvEstimate;
    this.tvEstimateValue = tvEstimateValue;
    this.tvFee = tvFee;
    this.tvFeeValue = tvFeeValue;
    this.tvFrom = tvFrom;
    this.tvPath = tvPath;
    this.tvPathValue = tvPathValue;
    this.tvSymbolFrom = tvSymbolFrom;
    this.tvSymbolTo = tvSymbolTo;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root to add to a container when the view was inflated without attaching.
    return rootView;
  }

  @NonNull
  public static BaseTransferPopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's XML layout parameters are not resolved and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTransferPopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the layout parameters only; attaching is a separate step below.
    View root = inflater.inflate(R.layout.base_transfer_pop_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, otherwise this throws; the view is
      // attached before bind runs, so it stays in parent if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTransferPopViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is set before each lookup, so after a break it holds the ID that failed; with several
    // views missing, only the first in this order is reported.
    missingId: {
      id = R.id.constrait;
      // The generic result is cast to ConstraintLayout on assignment, so a view of another class
      // under this ID throws ClassCastException here rather than breaking out.
      ConstraintLayout constrait = ViewBindings.findChildViewById(rootView, id);
      if (constrait == null) {
        break missingId;
      }

      id = R.id.constrait1;
      ConstraintLayout constrait1 = ViewBindings.findChildViewById(rootView, id);
      if (constrait1 == null) {
        break missingId;
      }

      id = R.id.contraint_from;
      ConstraintLayout contraintFrom = ViewBindings.findChildViewById(rootView, id);
      if (contraintFrom == null) {
        break missingId;
      }

      id = R.id.contraint_to;
      ConstraintLayout contraintTo = ViewBindings.findChildViewById(rootView, id);
      if (contraintTo == null) {
        break missingId;
      }

      id = R.id.et_from;
      TextView etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.et_to;
      TextView etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.groupFee;
      Group groupFee = ViewBindings.findChildViewById(rootView, id);
      if (groupFee == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The same ID names appear in other layouts, but the search runs only under this rootView,
      // so it matches only views of this tree.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_to;
      ImageView ivIconTo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconTo == null) {
        break missingId;
      }

      id = R.id.iv_transfer;
      ImageView ivTransfer = ViewBindings.findChildViewById(rootView, id);
      if (ivTransfer == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line_to;
      View lineTo = ViewBindings.findChildViewById(rootView, id);
      if (lineTo == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.tv_estimate;
      TextView tvEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimate == null) {
        break missingId;
      }

      id = R.id.tv_estimate_value;
      TextView tvEstimateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimateValue == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_path_value;
      TextView tvPathValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPathValue == null) {
        break missingId;
      }

      id = R.id.tv_symbol_from;
      TextView tvSymbolFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolFrom == null) {
        break missingId;
      }

      id = R.id.tv_symbol_to;
      TextView tvSymbolTo = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolTo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned a view.
      return new BaseTransferPopViewBinding((ConstraintLayout) rootView, constrait, constrait1,
          contraintFrom, contraintTo, etFrom, etTo, groupFee, ivClose, ivIcon, ivIconTo, ivTransfer,
          line, lineTo, space, space1, tvEstimate, tvEstimateValue, tvFee, tvFeeValue, tvFrom,
          tvPath, tvPathValue, tvSymbolFrom, tvSymbolTo, tvTitle, tvTo, tvUp);
    }
    // Turns the failed ID into its package:type/entry resource name, for example one ending in
    // id/tv_up when tv_up is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; a missing required view always ends here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
