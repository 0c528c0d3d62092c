/*
 * Binds the view_home_activities layout: a ConstraintLayout root holding two MaterialCardView
 * cards, two ImageViews and four TextViews, each exposed as a non-null final field. Both inflate
 * overloads lead into bind, which resolves all eight children by id and only then builds the
 * binding through the private constructor. The eight lookups run in declaration order, so a layout
 * lacking several ids reports the first of them: cards, then logos, then titles 1 to 4.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.caltenia.home.R;

public final class ViewHomeActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardActivity1;

  @NonNull
  public final MaterialCardView cardActivity2;

  @NonNull
  public final ImageView ivLogo1;

  @NonNull
  public final ImageView ivLogo2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  @NonNull
  public final TextView tvTitle4;

  private ViewHomeActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardActivity1, @NonNull MaterialCardView cardActivity2,
      @NonNull ImageView ivLogo1, @NonNull ImageView ivLogo2, @NonNull TextView tvTitle1,
      @NonNull TextView tvTitle2, @NonNull TextView tvTitle3, @NonNull TextView tvTitle4) {
    this.rootView = rootView;
    this.cardActivity1 = cardActivity1;
    this.cardActivity2 = cardActivity2;
    this.ivLogo1 = ivLogo1;
    this.ivLogo2 = ivLogo2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
    this.tvTitle4 = tvTitle4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root instead of the
    // parent; the manual addView then attaches it. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.view_home_activities, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeActivitiesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each break jumps past the return to the error path below, leaving id set to the lookup that
    // failed; reaching the return means all eight children were found.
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

      id = R.id.tvTitle4;
      TextView tvTitle4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle4 == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a root that is not a ConstraintLayout but has
      // all children present throws ClassCastException instead of the missing-view exception.
      return new ViewHomeActivitiesBinding((ConstraintLayout) rootView, cardActivity1, cardActivity2,
          ivLogo1, ivLogo2, tvTitle1, tvTitle2, tvTitle3, tvTitle4);
    }
    // getResourceName turns the int id back into its package:id/name string, so a missing tvTitle3
    // yields a message ending in id/tvTitle3. The exception thrown is a NullPointerException, not
    // a checked exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
