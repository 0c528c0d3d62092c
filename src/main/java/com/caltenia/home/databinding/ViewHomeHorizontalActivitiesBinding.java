/*
 * Binds the view_home_horizontal_activities layout, whose LinearLayoutCompat root holds two
 * MaterialCardView cards, two ImageViews and four TextViews. The root is exposed both through
 * getRoot and through the public field root, which refer to the same object. inflate builds the
 * tree detached, optionally adds it to parent, and passes it to bind. bind resolves the eight
 * children in a fixed order and builds the binding only when none is missing.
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

public final class ViewHomeHorizontalActivitiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialCardView cardActivity1;

  @NonNull
  public final MaterialCardView cardActivity2;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final ImageView ivLogo2;

  /**
   * Not found by id: bind fills it with the root view itself, so root and getRoot() return the
   * same instance.
   */
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  private ViewHomeHorizontalActivitiesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialCardView cardActivity1, @NonNull MaterialCardView cardActivity2,
      @NonNull ImageView ivLogo1, @NonNull ImageView ivLogo2, @NonNull LinearLayoutCompat root,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3,
      @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.cardActivity1 = cardActivity1;
    this.cardActivity2 = cardActivity2;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.root = root;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeHorizontalActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeHorizontalActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView does, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_horizontal_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeHorizontalActivitiesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.cardActivity1;
      MaterialCardView cardActivity1 = ViewBindings.findChildViewById(rootView, id);
      if (cardActivity1 == null) {
        break missingId;
      }

      id = R.id.cardActivity2;
      MaterialCardView cardActivity2 = ViewBindings.findChildViewById(rootView, id);
      if (cardActivity2 == null) {
        break missingId;
      }

      id = R.id.ivLogo1;
      ImageView ivLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo1 == null) {
        break missingId;
      }

      id = R.id.ivLogo2;
      ImageView ivLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo2 == null) {
        break missingId;
      }

      // The root cast sits between the logo and title lookups, so a root that is not a
      // LinearLayoutCompat passes the first four lookups and then throws ClassCastException before
      // the titles are checked. id still holds R.id.ivLogo2 here, but the error path can only be
      // reached after a later title lookup reassigns it.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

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

      // tvTitle4 is the last lookup; if only it is missing, the message ends with id/tvTitle4
      // after three successful title lookups.
      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      return new ViewHomeHorizontalActivitiesBinding((LinearLayoutCompat) rootView, cardActivity1,
          cardActivity2, ivLogo1, ivLogo2, root, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // A NullPointerException carrying the resource name is thrown instead of returning null, in
    // line with the @NonNull return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
