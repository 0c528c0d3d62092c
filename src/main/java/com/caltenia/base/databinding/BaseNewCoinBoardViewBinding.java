/*
 * Inflates or binds the base_new_coin_board_view layout and hands out final typed references to
 * its ConstraintLayout root, one ImageView (ivLogo) and eleven TextViews. Control flows from
 * inflate(inflater) to inflate(inflater, parent, attach) to bind, and bind is also the entry point
 * for a view tree inflated elsewhere. bind either returns a binding whose twelve child fields are
 * all non-null or throws, naming the first missing ID.
 */
package com.caltenia.base.databinding;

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

import com.caltenia.base.R;

public final class BaseNewCoinBoardViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose covariant return type lets callers use it
   * as a ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvLeft1;

  @NonNull
  public final TextView tvLeft1Value;

  @NonNull
  public final TextView tvLeft2;

  @NonNull
  public final TextView tvLeft2Value;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight1;

  @NonNull
  public final TextView tvRight1Value;

  @NonNull
  public final TextView tvRight2;

  @NonNull
  public final TextView tvRight2Value;

  private BaseNewCoinBoardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLogo, @NonNull TextView tvBalance, @NonNull TextView tvChg,
      @NonNull TextView tvLeft1, @NonNull TextView tvLeft1Value, @NonNull TextView tvLeft2,
      @NonNull TextView tvLeft2Value, @NonNull TextView tvName, @NonNull TextView tvRight1,
      @NonNull TextView tvRight1Value, @NonNull TextView tvRight2, @NonNull TextView tvRight2Value) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.tvBalance = tvBalance;
    this.tvChg = tvChg;
    this.tvLeft1 = tvLeft1;
    this.tvLeft1Value = tvLeft1Value;
    this.tvLeft2 = tvLeft2;
    this.tvLeft2Value = tvLeft2Value;
    this.tvName = tvName;
    this.tvRight1 = tvRight1;
    this.tvRight1Value = tvRight1Value;
    this.tvRight2 = tvRight2;
    this.tvRight2Value = tvRight2Value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNewCoinBoardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root comes back unattached and without
    // LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNewCoinBoardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. When attachToParent is true, addView appends the root as the
    // parent's last child, and bind still receives the inflated root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.base_new_coin_board_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNewCoinBoardViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Twelve lookups run in the order ivLogo, tvBalance, tvChg, then tvLeft1 through
    // tvRight2Value, and each one reassigns id first. If tvLeft2 were the first absent view, id
    // would hold R.id.tvLeft2 on leaving the block, and the views after it would not be checked.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvChg;
      TextView tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      id = R.id.tvLeft1;
      TextView tvLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1 == null) {
        break missingId;
      }

      id = R.id.tvLeft1Value;
      TextView tvLeft1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft1Value == null) {
        break missingId;
      }

      id = R.id.tvLeft2;
      TextView tvLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft2 == null) {
        break missingId;
      }

      id = R.id.tvLeft2Value;
      TextView tvLeft2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft2Value == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRight1;
      TextView tvRight1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1 == null) {
        break missingId;
      }

      id = R.id.tvRight1Value;
      TextView tvRight1Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRight1Value == null) {
        break missingId;
      }

      id = R.id.tvRight2;
      TextView tvRight2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2 == null) {
        break missingId;
      }

      id = R.id.tvRight2Value;
      TextView tvRight2Value = ViewBindings.findChildViewById(rootView, id);
      if (tvRight2Value == null) {
        break missingId;
      }

      // All twelve views were found; the cast to ConstraintLayout throws ClassCastException if the
      // layout's root is some other view type.
      return new BaseNewCoinBoardViewBinding((ConstraintLayout) rootView, ivLogo, tvBalance, tvChg,
          tvLeft1, tvLeft1Value, tvLeft2, tvLeft2Value, tvName, tvRight1, tvRight1Value, tvRight2,
          tvRight2Value);
    }
    // getResourceName turns the int ID into its "package:type/entry" name for the message, e.g.
    // "com.caltenia.base:id/tvName".
    String missingId = rootView.getResources().getResourceName(id);
    // Following the example above, a missing tvName produces the message "Missing required view
    // with ID: com.caltenia.base:id/tvName".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
