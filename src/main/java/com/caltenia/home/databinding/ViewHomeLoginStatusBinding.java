/*
 * Binds the view_home_login_status layout: a ConstraintLayout root with a CardView, a nested
 * ConstraintLayout, an ImageView, a LinearLayoutCompat and eight TextViews, all exposed as
 * non-null final fields. Callers inflate through either inflate overload or pass an existing tree
 * to bind. bind performs twelve id lookups in field order and builds the binding only when all of
 * them succeed. The first absent id ends the search and is reported in the exception message. The
 * root itself is reachable only through getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ViewHomeLoginStatusBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as the outermost ConstraintLayout; clTop is a separate child
   * looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLogin;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivActivityBanner;

  @NonNull
  public final LinearLayoutCompat llTime;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMill;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvNewUser;

  @NonNull
  public final TextView tvNewUserTips;

  @NonNull
  public final TextView tvWelcome;

  private ViewHomeLoginStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLogin, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivActivityBanner, @NonNull LinearLayoutCompat llTime,
      @NonNull TextView tvDay, @NonNull TextView tvHour, @NonNull TextView tvLogin,
      @NonNull TextView tvMill, @NonNull TextView tvMin, @NonNull TextView tvNewUser,
      @NonNull TextView tvNewUserTips, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.cardLogin = cardLogin;
    this.clTop = clTop;
    this.ivActivityBanner = ivActivityBanner;
    this.llTime = llTime;
    this.tvDay = tvDay;
    this.tvHour = tvHour;
    this.tvLogin = tvLogin;
    this.tvMill = tvMill;
    this.tvMin = tvMin;
    this.tvNewUser = tvNewUser;
    this.tvNewUserTips = tvNewUserTips;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeLoginStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeLoginStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false whatever attachToParent is, so the returned view is always this
    // layout's root, which bind expects; attachment happens through addView instead.
    View root = inflater.inflate(R.layout.view_home_login_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeLoginStatusBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Order matters only for reporting: if cardLogin and tvWelcome are both missing, cardLogin
      // is named because the search stops at the first failure.
      id = R.id.cardLogin;
      CardView cardLogin = ViewBindings.findChildViewById(rootView, id);
      if (cardLogin == null) {
        break missingId;
      }

      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.ivActivityBanner;
      ImageView ivActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivActivityBanner == null) {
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

      id = R.id.tvHour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.tvNewUser;
      TextView tvNewUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUser == null) {
        break missingId;
      }

      id = R.id.tvNewUserTips;
      TextView tvNewUserTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserTips == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The ConstraintLayout cast is applied after all twelve lookups, so a root of another type
      // fails with ClassCastException only once every child is present.
      return new ViewHomeLoginStatusBinding((ConstraintLayout) rootView, cardLogin, clTop,
          ivActivityBanner, llTime, tvDay, tvHour, tvLogin, tvMill, tvMin, tvNewUser, tvNewUserTips,
          tvWelcome);
    }
    // getResourceName maps the failing id to its package:id/name form, so a missing tvNewUserTips
    // yields a message ending in id/tvNewUserTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
