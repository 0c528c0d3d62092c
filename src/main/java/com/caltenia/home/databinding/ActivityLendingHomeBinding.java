/*
 * Binds the activity_lending_home layout, whose root is a LinearLayout, to eighteen typed child
 * views. inflate builds the tree and hands its root to bind. bind finds each view by id in field
 * order and passes them all to the private constructor. It stops at the first absent id and throws
 * a NullPointerException with that id's resource name, so a binding either holds every view or is
 * never created.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

/**
 * Unlike the invite bindings, the root here is a LinearLayout, and getRoot returns it with that
 * type.
 */
public final class ActivityLendingHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout cyBox;

  @NonNull
  public final ImageView ivFit;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvDian1;

  @NonNull
  public final TextView tvDian2;

  @NonNull
  public final TextView tvDian3;

  @NonNull
  public final TextView tvDian4;

  @NonNull
  public final TextView tvGoLending;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt11;

  @NonNull
  public final TextView tvTxt12;

  @NonNull
  public final TextView tvTxt13;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  /**
   * Stores already-checked references only; the parameter order must match the argument order in
   * bind, because many parameters share the TextView type and a swapped pair would still compile.
   */
  private ActivityLendingHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout cyBox, @NonNull ImageView ivFit, @NonNull ImageView ivNext,
      @NonNull RecyclerView recycler, @NonNull TextView tvDian1, @NonNull TextView tvDian2,
      @NonNull TextView tvDian3, @NonNull TextView tvDian4, @NonNull TextView tvGoLending,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTxt1, @NonNull TextView tvTxt11, @NonNull TextView tvTxt12,
      @NonNull TextView tvTxt13, @NonNull TextView tvTxt2, @NonNull TextView tvTxt3) {
    this.rootView = rootView;
    this.cyBox = cyBox;
    this.ivFit = ivFit;
    this.ivNext = ivNext;
    this.recycler = recycler;
    this.tvDian1 = tvDian1;
    this.tvDian2 = tvDian2;
    this.tvDian3 = tvDian3;
    this.tvDian4 = tvDian4;
    this.tvGoLending = tvGoLending;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTxt1 = tvTxt1;
    this.tvTxt11 = tvTxt11;
    this.tvTxt12 = tvTxt12;
    this.tvTxt13 = tvTxt13;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLendingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the root gets layout params built from that parent while still being inflated
   * unattached; addView then attaches it only when attachToParent is true, which needs a non-null
   * parent.
   */
  @NonNull
  public static ActivityLendingHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lending_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The fields are filled from a chain of lookups that share one id variable, so after a break the
   * variable holds exactly the id that failed.
   */
  @NonNull
  public static ActivityLendingHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.cyBox;
      // cyBox is a ConstraintLayout nested inside the LinearLayout root; findChildViewById
      // searches below rootView, so the root itself is never returned here.
      ConstraintLayout cyBox = ViewBindings.findChildViewById(rootView, id);
      if (cyBox == null) {
        break missingId;
      }

      id = R.id.ivFit;
      ImageView ivFit = ViewBindings.findChildViewById(rootView, id);
      if (ivFit == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tvDian1;
      TextView tvDian1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDian1 == null) {
        break missingId;
      }

      id = R.id.tvDian2;
      TextView tvDian2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDian2 == null) {
        break missingId;
      }

      id = R.id.tvDian3;
      TextView tvDian3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDian3 == null) {
        break missingId;
      }

      id = R.id.tvDian4;
      TextView tvDian4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDian4 == null) {
        break missingId;
      }

      id = R.id.tvGoLending;
      TextView tvGoLending = ViewBindings.findChildViewById(rootView, id);
      if (tvGoLending == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      id = R.id.tvTxt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      // Resource ids with underscores, such as tvTxt1_1, map to fields without them, such as
      // tvTxt11; renaming an id in the layout changes both the R.id name used here and the
      // expected field.
      id = R.id.tvTxt1_1;
      TextView tvTxt11 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt11 == null) {
        break missingId;
      }

      id = R.id.tvTxt1_2;
      TextView tvTxt12 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt12 == null) {
        break missingId;
      }

      id = R.id.tvTxt1_3;
      TextView tvTxt13 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt13 == null) {
        break missingId;
      }

      id = R.id.tvTxt2;
      TextView tvTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt2 == null) {
        break missingId;
      }

      id = R.id.tvTxt3;
      TextView tvTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt3 == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only once all eighteen lookups have passed, so a wrong
      // root type surfaces as a ClassCastException here.
      return new ActivityLendingHomeBinding((LinearLayout) rootView, cyBox, ivFit, ivNext,
          recycler, tvDian1, tvDian2, tvDian3, tvDian4, tvGoLending, tvTitle1, tvTitle2, tvTitle3,
          tvTxt1, tvTxt11, tvTxt12, tvTxt13, tvTxt2, tvTxt3);
    }
    // If, say, tvTitle2 is the first missing view, the message ends with its full resource name
    // ending in id/tvTitle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
