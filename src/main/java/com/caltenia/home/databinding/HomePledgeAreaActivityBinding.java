/*
 * Holds typed references to the pledge area screen layout: a ConstraintLayout root with an inner
 * ConstraintLayout, two ImageViews, a RecyclerView and six TextViews for amounts, assets, gains
 * and earnings. inflate creates the layout and passes it to bind. bind finds all ten children by
 * id and throws, naming the first missing one, if any lookup fails. No data is set here; callers
 * fill the views through the public fields.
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

public final class HomePledgeAreaActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * Only bind calls this, after all ten lookups succeeded, so every public field is non-null.
   */
  private HomePledgeAreaActivityBinding(@NonNull ConstraintLayout rootView,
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
  public static HomePledgeAreaActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePledgeAreaActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens below. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.home_pledge_area_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePledgeAreaActivityBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, and control reaches the
    // exception with id set to that lookup.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      // Most layout ids here are snake_case, such as iv_assets_eye, while the fields are
      // camel-case. Search the layout for the snake_case form.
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

      // Only the view is bound; nothing here sets an adapter or a layout manager on it.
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

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new HomePledgeAreaActivityBinding((ConstraintLayout) rootView, constraint, ivAssetsEye,
          ivHistory, rv, tvAmount, tvAssets, tvGain, tvGainToday, tvNumber, tvReceivedEarn);
    }
    // The message gives the full resource name of the missing id, in the form
    // package:id/tv_amount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
