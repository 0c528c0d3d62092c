/*
 * Wraps the spot current-hold layout in typed references to eleven child views: a logo card and
 * image, two constraint Groups, a divider, a RecyclerView and five text views. inflate creates the
 * ConstraintLayout root from R.layout.app_current_hold_spot and hands it to bind. bind looks up
 * each child in declaration order and either builds the binding with all of them or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class AppCurrentHoldSpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLogo;

  /**
   * group and groupCurAsset are ConstraintLayout Group helpers; setting their visibility applies
   * to every view they reference, not to a container.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group groupCurAsset;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCurrentAssets;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOtherAssets;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvUsdt;

  private AppCurrentHoldSpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLogo, @NonNull Group group, @NonNull Group groupCurAsset,
      @NonNull ImageView ivLogo, @NonNull View line, @NonNull RecyclerView rv,
      @NonNull TextView tvCurrentAssets, @NonNull TextView tvNum,
      @NonNull TextView tvOtherAssets, @NonNull TextView tvSymbol, @NonNull TextView tvUsdt) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
    this.group = group;
    this.groupCurAsset = groupCurAsset;
    this.ivLogo = ivLogo;
    this.line = line;
    this.rv = rv;
    this.tvCurrentAssets = tvCurrentAssets;
    this.tvNum = tvNum;
    this.tvOtherAssets = tvOtherAssets;
    this.tvSymbol = tvSymbol;
    this.tvUsdt = tvUsdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppCurrentHoldSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is created detached and the caller adds it to a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppCurrentHoldSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens in the next step, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_current_hold_spot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppCurrentHoldSpotBinding bind(@NonNull View rootView) {
    // id always holds the id of the most recent lookup, which is what the error path reports.
    int id;
    // Lookups stop at the first miss: with tv_num absent, the remaining three lookups are skipped
    // and the message names tv_num.
    missingId: {
      id = R.id.cardLogo;
      CardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.groupCurAsset;
      Group groupCurAsset = ViewBindings.findChildViewById(rootView, id);
      if (groupCurAsset == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_current_assets;
      TextView tvCurrentAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAssets == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_other_assets;
      TextView tvOtherAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAssets == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdt == null) {
        break missingId;
      }

      // Each argument has passed its null check, matching the @NonNull fields; the root cast
      // throws if the layout's root is not a ConstraintLayout.
      return new AppCurrentHoldSpotBinding((ConstraintLayout) rootView, cardLogo, group,
          groupCurAsset, ivLogo, line, rv, tvCurrentAssets, tvNum, tvOtherAssets, tvSymbol,
          tvUsdt);
    }
    // getResourceName turns the numeric id into a package:type/entry string for the message; it
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
