/*
 * Wraps the views of the fragment_rules layout in one object, so callers reach each child through
 * a typed final field instead of repeated lookups. Both inflate overloads inflate the layout and
 * end in bind, and bind can also be handed a tree inflated elsewhere. bind resolves all thirteen
 * child ids below the root, casts the root to NestedScrollView and passes everything to the
 * private constructor. An instance therefore exists only when every view was found; a missing view
 * stops construction with a NullPointerException naming its id.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.bitmart.R;
import com.youth.banner.Banner;

public final class FragmentRulesBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner bannerDeposit;

  @NonNull
  public final Banner bannerTurnover;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final CardView cardHow;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final ConstraintLayout clVerify;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final LinearLayout llBindEmail;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llKYC;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDeposit;

  /**
   * Private, so bind is the only way to build an instance; it stores each view as given and checks
   * nothing, relying on bind having already rejected nulls.
   */
  private FragmentRulesBinding(@NonNull NestedScrollView rootView, @NonNull Banner bannerDeposit,
      @NonNull Banner bannerTurnover, @NonNull Barrier barrier, @NonNull CardView cardHow,
      @NonNull CardView cardTop, @NonNull ConstraintLayout clVerify, @NonNull DslTabLayout dslTab,
      @NonNull LinearLayout llBindEmail, @NonNull LinearLayout llBindPhone,
      @NonNull LinearLayout llDeposit, @NonNull LinearLayout llKYC, @NonNull TextView title,
      @NonNull TextView tvDeposit) {
    this.rootView = rootView;
    this.bannerDeposit = bannerDeposit;
    this.bannerTurnover = bannerTurnover;
    this.barrier = barrier;
    this.cardHow = cardHow;
    this.cardTop = cardTop;
    this.clVerify = clVerify;
    this.dslTab = dslTab;
    this.llBindEmail = llBindEmail;
    this.llBindPhone = llBindPhone;
    this.llDeposit = llDeposit;
    this.llKYC = llKYC;
    this.title = title;
    this.tvDeposit = tvDeposit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere; the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would otherwise return the
    // parent and bind would search and cast the wrong view; parent only lends its layout params
    // here, and the root is added explicitly below.
    View root = inflater.inflate(R.layout.fragment_rules, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRulesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bannerDeposit;
      // findChildViewById searches the views beneath rootView; a null result means the tree holds
      // no view with this id.
      Banner bannerDeposit = ViewBindings.findChildViewById(rootView, id);
      if (bannerDeposit == null) {
        break missingId;
      }

      id = R.id.bannerTurnover;
      Banner bannerTurnover = ViewBindings.findChildViewById(rootView, id);
      if (bannerTurnover == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cardHow;
      CardView cardHow = ViewBindings.findChildViewById(rootView, id);
      if (cardHow == null) {
        break missingId;
      }

      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.clVerify;
      ConstraintLayout clVerify = ViewBindings.findChildViewById(rootView, id);
      if (clVerify == null) {
        break missingId;
      }

      id = R.id.dslTab;
      DslTabLayout dslTab = ViewBindings.findChildViewById(rootView, id);
      if (dslTab == null) {
        break missingId;
      }

      id = R.id.llBindEmail;
      LinearLayout llBindEmail = ViewBindings.findChildViewById(rootView, id);
      if (llBindEmail == null) {
        break missingId;
      }

      id = R.id.llBindPhone;
      LinearLayout llBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (llBindPhone == null) {
        break missingId;
      }

      id = R.id.llDeposit;
      LinearLayout llDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llDeposit == null) {
        break missingId;
      }

      id = R.id.llKYC;
      LinearLayout llKYC = ViewBindings.findChildViewById(rootView, id);
      if (llKYC == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; a tree with another root type
      // throws ClassCastException here, after all child lookups have succeeded.
      return new FragmentRulesBinding((NestedScrollView) rootView, bannerDeposit, bannerTurnover,
          barrier, cardHow, cardTop, clVerify, dslTab, llBindEmail, llBindPhone, llDeposit, llKYC,
          title, tvDeposit);
    }
    // id still holds the last id tried, so the message names the first missing view in lookup
    // order; e.g. if only tvDeposit is absent, every earlier check passes and the text ends with
    // its resource name in package:id/tvDeposit form. Lookup order only decides which id is
    // reported when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
