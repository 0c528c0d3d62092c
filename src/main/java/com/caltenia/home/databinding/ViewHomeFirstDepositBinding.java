/*
 * Binds the view_home_first_deposit layout, whose root is itself a MaterialCardView and is exposed
 * twice: privately as rootView for getRoot and publicly as cardRoot. The other fields are an
 * ImageView, a LinearLayoutCompat and five TextViews, all found by id under that root. inflate
 * always produces a detached tree, optionally attaches it, and passes it to bind. bind resolves
 * each child in order and throws on the first absent id.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltenia.home.R;

public final class ViewHomeFirstDepositBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Same object as rootView; it is not looked up by id but taken from the root cast in bind.
   */
  @NonNull
  public final MaterialCardView cardRoot;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDepositTips;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMill;

  @NonNull
  public final TextView tvMin;

  private ViewHomeFirstDepositBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardRoot, @NonNull ImageView ivGo,
      @NonNull LinearLayoutCompat llTime, @NonNull TextView tvDay, @NonNull TextView tvDepositTips,
      @NonNull TextView tvHour, @NonNull TextView tvMill, @NonNull TextView tvMin) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.ivGo = ivGo;
    this.llTime = llTime;
    this.tvDay = tvDay;
    this.tvDepositTips = tvDepositTips;
    this.tvHour = tvHour;
    this.tvMill = tvMill;
    this.tvMin = tvMin;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFirstDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeFirstDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind receives the card itself; parent must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.view_home_first_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeFirstDepositBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a MaterialCardView fails at once
      // with ClassCastException and never reaches the missing-view path.
      MaterialCardView cardRoot = (MaterialCardView) rootView;

      // Lookups follow field order: ivGo, llTime, tvDay, tvDepositTips, tvHour, tvMill, tvMin. If
      // tvHour and tvMin are both absent, the exception names tvHour.
      id = R.id.ivGo;
      ImageView ivGo = ViewBindings.findChildViewById(rootView, id);
      if (ivGo == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayoutCompat llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.tvDay;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDepositTips;
      TextView tvDepositTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTips == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvMill;
      TextView tvMill = ViewBindings.findChildViewById(rootView, id);
      if (tvMill == null) {
        break missingId;
      }

      id = R.id.tvMin;
      TextView tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      return new ViewHomeFirstDepositBinding((MaterialCardView) rootView, cardRoot, ivGo, llTime,
          tvDay, tvDepositTips, tvHour, tvMill, tvMin);
    }
    // id is assigned by a lookup before every break, since cardRoot needs none, so getResourceName
    // always receives a child id here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
