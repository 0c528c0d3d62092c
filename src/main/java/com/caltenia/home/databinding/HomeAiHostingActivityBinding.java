/*
 * Gives typed access to ten child views of the home_ai_hosting_activity layout, under its
 * ConstraintLayout top view. inflate turns the layout into views and passes the top view to bind;
 * bind can also wrap a tree that was inflated elsewhere. bind checks the ids in field order and
 * throws on the first one it cannot find, so an instance exists only with all ten references set.
 * Nothing in the class changes after construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class HomeAiHostingActivityBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot(), which returns the view that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A descendant ConstraintLayout with id constraint, separate from the top view that getRoot()
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivAssetsEye;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvGain;

  @NonNull
  public final TextView tvGainToday;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvReceivedEarn;

  /**
   * Only stores the references; every check has already been done by bind, the sole caller.
   */
  private HomeAiHostingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView ivAssetsEye,
      @NonNull ImageView ivHistory, @NonNull RecyclerView rv, @NonNull TextView tvAmount,
      @NonNull TextView tvAssets, @NonNull TextView tvGain, @NonNull TextView tvGainToday,
      @NonNull TextView tvNumber, @NonNull TextView tvReceivedEarn) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.ivAssetsEye = ivAssetsEye;
    this.ivHistory = ivHistory;
    this.rv = rv;
    this.tvAmount = tvAmount;
    this.tvAssets = tvAssets;
    this.tvGain = tvGain;
    this.tvGainToday = tvGainToday;
    this.tvNumber = tvNumber;
    this.tvReceivedEarn = tvReceivedEarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAiHostingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get layout parameters and never lets the inflater attach. If
   * attachToParent is true, the view is added with addView afterwards, so parent must be non-null
   * in that case.
   */
  @NonNull
  public static HomeAiHostingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_ai_hosting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAiHostingActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup, break leaves this block with id set to the id that was not found, and
    // the statements after the block build the error from it.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.iv_assets_eye;
      ImageView ivAssetsEye = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetsEye == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView ivHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_assets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tv_gain;
      TextView tvGain = ViewBindings.findChildViewById(rootView, id);
      if (tvGain == null) {
        break missingId;
      }

      id = R.id.tv_gain_today;
      TextView tvGainToday = ViewBindings.findChildViewById(rootView, id);
      if (tvGainToday == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_received_earn;
      TextView tvReceivedEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivedEarn == null) {
        break missingId;
      }

      // All lookups succeeded here. Casting rootView assumes the layout's top element is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new HomeAiHostingActivityBinding((ConstraintLayout) rootView, constraint,
          ivAssetsEye, ivHistory, rv, tvAmount, tvAssets, tvGain, tvGainToday, tvNumber,
          tvReceivedEarn);
    }
    // Example: a layout missing tv_gain_today but containing every id before it stops at that
    // lookup. The message names id/tv_gain_today even if later ids are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
