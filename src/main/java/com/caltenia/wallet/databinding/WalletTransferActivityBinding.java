/*
 * Holds typed references to the twenty-seven views of the wallet_transfer_activity layout under a
 * ConstraintLayout root. The inflate methods inflate that layout and hand its root to bind; bind
 * can also be called on an already inflated view. bind fetches every view by id, one after
 * another, and builds the binding only when all are found; otherwise it throws a
 * NullPointerException naming the first id it could not find. The resulting object keeps fixed
 * references, so it stays tied to the single view tree it was built from.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.wallet.R;

public final class WalletTransferActivityBinding implements ViewBinding {
  /**
   * The root passed to bind, kept private and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested ConstraintLayouts inside the root; ViewBindings.findChildViewById searches the root's
   * children and their descendants but not the root itself, so views at any depth below the root
   * are found by id.
   */
  @NonNull
  public final ConstraintLayout constrait;

  @NonNull
  public final ConstraintLayout constrait1;

  @NonNull
  public final ConstraintLayout constraitFrom;

  @NonNull
  public final ConstraintLayout constraitTo;

  /**
   * The declared type matters in bind: if the view under R.id.et_from is not an EditText, the
   * assignment there throws ClassCastException before the null check is reached.
   */
  @NonNull
  public final EditText etFrom;

  @NonNull
  public final EditText etTo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivTransfer;

  /**
   * Declared as plain View, so whatever view class carries this id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * An android.widget.Space takes up layout room but draws nothing.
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
  public final TextView tvPath;

  @NonNull
  public final TextView tvPathValue;

  /**
   * The four percent views are looked up separately, and each is required; a layout missing any
   * one of them makes bind throw.
   */
  @NonNull
  public final TextView tvPercent1;

  @NonNull
  public final TextView tvPercent2;

  @NonNull
  public final TextView tvPercent3;

  @NonNull
  public final TextView tvPercent4;

  @NonNull
  public final TextView tvSymbolFrom;

  @NonNull
  public final TextView tvSymbolTo;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUse;

  @NonNull
  public final TextView tvUseTo;

  /**
   * Called only from bind after every lookup succeeded, so each stored field is non-null; argument
   * order must match the field list.
   */
  private WalletTransferActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrait, @NonNull ConstraintLayout constrait1,
      @NonNull ConstraintLayout constraitFrom, @NonNull ConstraintLayout constraitTo,
      @NonNull EditText etFrom, @NonNull EditText etTo, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIcon1, @NonNull ImageView ivTransfer, @NonNull View line,
      @NonNull View line1, @NonNull Space space, @NonNull Space space1,
      @NonNull TextView tvEstimate, @NonNull TextView tvEstimateValue, @NonNull TextView tvPath,
      @NonNull TextView tvPathValue, @NonNull TextView tvPercent1, @NonNull TextView tvPercent2,
      @NonNull TextView tvPercent3, @NonNull TextView tvPercent4, @NonNull TextView tvSymbolFrom,
      @NonNull TextView tvSymbolTo, @NonNull TextView tvTo, @NonNull TextView tvUp,
      @NonNull TextView tvUse, @NonNull TextView tvUseTo) {
    this.rootView = rootView;
    this.constrait = constrait;
    this.constrait1 = constrait1;
    this.constraitFrom = constraitFrom;
    this.constraitTo = constraitTo;
    this.etFrom = etFrom;
    this.etTo = etTo;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivTransfer = ivTransfer;
    this.line = line;
    this.line1 = line1;
    this.space = space;
    this.space1 = space1;
    this.tvEstimate = tvEstimate;
    this.tvEstimateValue = tvEstimateValue;
    this.tvPath = tvPath;
    this.tvPathValue = tvPathValue;
    this.tvPercent1 = tvPercent1;
    this.tvPercent2 = tvPercent2;
    this.tvPercent3 = tvPercent3;
    this.tvPercent4 = tvPercent4;
    this.tvSymbolFrom = tvSymbolFrom;
    this.tvSymbolTo = tvSymbolTo;
    this.tvTo = tvTo;
    this.tvUp = tvUp;
    this.tvUse = tvUse;
    this.tvUseTo = tvUseTo;
  }

  /**
   * Returns the root unchanged on every call, for the caller to attach or set as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root has no layout params from a
   * parent yet.
   */
  @NonNull
  public static WalletTransferActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so a supplied parent only provides layout params;
   * only when attachToParent is true is the root added to that parent with addView, and bind
   * builds the result either way.
   */
  @NonNull
  public static WalletTransferActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_transfer_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransferActivityBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Example: if every lookup up to iv_icon1 succeeds but iv_transfer is absent, id holds
    // R.id.iv_transfer at the break, the message names that entry, and the remaining lookups from
    // line to tv_use_to are skipped.
    missingId: {
      id = R.id.constrait;
      ConstraintLayout constrait = ViewBindings.findChildViewById(rootView, id);
      if (constrait == null) {
        break missingId;
      }

      id = R.id.constrait1;
      ConstraintLayout constrait1 = ViewBindings.findChildViewById(rootView, id);
      if (constrait1 == null) {
        break missingId;
      }

      id = R.id.constrait_from;
      ConstraintLayout constraitFrom = ViewBindings.findChildViewById(rootView, id);
      if (constraitFrom == null) {
        break missingId;
      }

      id = R.id.constrait_to;
      ConstraintLayout constraitTo = ViewBindings.findChildViewById(rootView, id);
      if (constraitTo == null) {
        break missingId;
      }

      id = R.id.et_from;
      EditText etFrom = ViewBindings.findChildViewById(rootView, id);
      if (etFrom == null) {
        break missingId;
      }

      id = R.id.et_to;
      EditText etTo = ViewBindings.findChildViewById(rootView, id);
      if (etTo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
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

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.tv_percent1;
      TextView tvPercent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent1 == null) {
        break missingId;
      }

      id = R.id.tv_percent2;
      TextView tvPercent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent2 == null) {
        break missingId;
      }

      id = R.id.tv_percent3;
      TextView tvPercent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent3 == null) {
        break missingId;
      }

      id = R.id.tv_percent4;
      TextView tvPercent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent4 == null) {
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

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      id = R.id.tv_use_to;
      TextView tvUseTo = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTo == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups returned views; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new WalletTransferActivityBinding((ConstraintLayout) rootView, constrait, constrait1,
          constraitFrom, constraitTo, etFrom, etTo, ivIcon, ivIcon1, ivTransfer, line, line1, space,
          space1, tvEstimate, tvEstimateValue, tvPath, tvPathValue, tvPercent1, tvPercent2,
          tvPercent3, tvPercent4, tvSymbolFrom, tvSymbolTo, tvTo, tvUp, tvUse, tvUseTo);
    }
    // getResourceName maps the stored numeric id to its package:type/entry name so the exception
    // tells which id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
