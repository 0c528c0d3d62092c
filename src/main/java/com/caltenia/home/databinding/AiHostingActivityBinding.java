/*
 * Binds the views of the ai_hosting_activity layout so callers reach them through typed final
 * fields instead of repeated findViewById calls. Either inflate overload builds the view tree and
 * hands it to bind, which looks up ten required children by id and passes them with the
 * ConstraintLayout root to the private constructor. A layout that lacks any of those ids makes
 * bind throw, so a binding is never returned partly filled.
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

public final class AiHostingActivityBinding implements ViewBinding {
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
   * Private, so instances come only from bind, which passes only views it has already found.
   */
  private AiHostingActivityBinding(@NonNull ConstraintLayout rootView,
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

  /**
   * Inflates with no parent, so the inflater builds no LayoutParams for the root; the caller
   * attaches getRoot() itself, for example through setContentView.
   */
  @NonNull
  public static AiHostingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiHostingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching LayoutParams from the root's layout_
    // attributes, but false keeps it from attaching; attaching happens below only on request.
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ai_hosting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing id throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static AiHostingActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break jumps past the return to the throw after the block; reaching the return means all
    // ten lookups succeeded. Example: if iv_history is absent, the block exits with id set to
    // R.id.iv_history, and rv through tv_received_earn are never looked up.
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

      // The cast expects the layout's top view to be a ConstraintLayout; any other root class
      // throws ClassCastException here, after every lookup has passed.
      return new AiHostingActivityBinding((ConstraintLayout) rootView, constraint, ivAssetsEye,
          ivHistory, rv, tvAmount, tvAssets, tvGain, tvGainToday, tvNumber, tvReceivedEarn);
    }
    // id still holds the lookup that failed, so the message names it as package:id/entry, for
    // example "com.caltenia.home:id/tv_gain".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
