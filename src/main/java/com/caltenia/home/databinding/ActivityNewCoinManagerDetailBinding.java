/*
 * Wraps the coin manager detail layout in one object that holds typed references to its root and
 * twenty child views. These include numbered label and value text views, one to six of each. Both
 * inflate overloads produce a tree and hand it to bind. bind checks the twenty ids in a fixed
 * order and stops at the first absent one, so a built instance has every field set. Because the
 * checks run in order, a layout missing only tvValue6 still performs all nineteen earlier lookups
 * before it throws.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ActivityNewCoinManagerDetailBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to CoordinatorLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout constrait;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivDetails;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  /**
   * tvLabel1 to tvLabel6 and tvValue1 to tvValue6 are separate fields with separate ids; the
   * binding does not group or index them.
   */
  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvLabel4;

  @NonNull
  public final TextView tvLabel5;

  @NonNull
  public final TextView tvLabel6;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  /**
   * Private; bind is the only caller. The twenty child parameters follow the same order as the
   * lookups in bind, and swapping two TextView arguments would compile yet bind the wrong views.
   */
  private ActivityNewCoinManagerDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ConstraintLayout constrait, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivDetails, @NonNull ImageView ivLogo, @NonNull TextView tvAdd,
      @NonNull TextView tvBalance, @NonNull TextView tvDate, @NonNull TextView tvLabel1,
      @NonNull TextView tvLabel2, @NonNull TextView tvLabel3, @NonNull TextView tvLabel4,
      @NonNull TextView tvLabel5, @NonNull TextView tvLabel6, @NonNull TextView tvSale,
      @NonNull TextView tvSymbol, @NonNull TextView tvValue1, @NonNull TextView tvValue2,
      @NonNull TextView tvValue3, @NonNull TextView tvValue4, @NonNull TextView tvValue5,
      @NonNull TextView tvValue6) {
    this.rootView = rootView;
    this.constrait = constrait;
    this.flContainer = flContainer;
    this.ivDetails = ivDetails;
    this.ivLogo = ivLogo;
    this.tvAdd = tvAdd;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvSale = tvSale;
    this.tvSymbol = tvSymbol;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCoinManagerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCoinManagerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is always the layout root. When
    // attachToParent is true, the root is added to parent here, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_new_coin_manager_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CoordinatorLayout that contains all twenty ids. An absent id throws
   * NullPointerException naming that id, and a different root type throws ClassCastException at
   * construction.
   */
  @NonNull
  public static ActivityNewCoinManagerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run from constrait through tvValue6. The first absent id in this order decides the
      // error message, even when several are missing.
      id = R.id.constrait;
      ConstraintLayout constrait = ViewBindings.findChildViewById(rootView, id);
      if (constrait == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.ivDetails;
      ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivDetails == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Each label and value id is checked on its own. For example, if tvLabel3 exists but
      // tvValue3 does not, the failure comes only when the block reaches tvValue3.
      id = R.id.tvLabel1;
      TextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tvLabel2;
      TextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tvLabel3;
      TextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tvLabel4;
      TextView tvLabel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel4 == null) {
        break missingId;
      }

      id = R.id.tvLabel5;
      TextView tvLabel5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel5 == null) {
        break missingId;
      }

      id = R.id.tvLabel6;
      TextView tvLabel6 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel6 == null) {
        break missingId;
      }

      id = R.id.tvSale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvValue1;
      TextView tvValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue1 == null) {
        break missingId;
      }

      id = R.id.tvValue2;
      TextView tvValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue2 == null) {
        break missingId;
      }

      id = R.id.tvValue3;
      TextView tvValue3 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue3 == null) {
        break missingId;
      }

      id = R.id.tvValue4;
      TextView tvValue4 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue4 == null) {
        break missingId;
      }

      id = R.id.tvValue5;
      TextView tvValue5 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue5 == null) {
        break missingId;
      }

      id = R.id.tvValue6;
      TextView tvValue6 = ViewBindings.findChildViewById(rootView, id);
      if (tvValue6 == null) {
        break missingId;
      }

      // The cast runs only after all twenty lookups succeed. A root of the wrong type is therefore
      // reported only when every id is present.
      return new ActivityNewCoinManagerDetailBinding((CoordinatorLayout) rootView, constrait,
          flContainer, ivDetails, ivLogo, tvAdd, tvBalance, tvDate, tvLabel1, tvLabel2, tvLabel3,
          tvLabel4, tvLabel5, tvLabel6, tvSale, tvSymbol, tvValue1, tvValue2, tvValue3, tvValue4,
          tvValue5, tvValue6);
    }
    // Converts the id held at the break into its package:id/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
