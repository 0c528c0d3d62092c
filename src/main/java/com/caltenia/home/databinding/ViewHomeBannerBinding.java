/*
 * Binds the view_home_banner layout, exposing its ConstraintLayout root, a Banner view and a
 * TextView named tvPosition. inflate always inflates detached, optionally adds the result to
 * parent, and then hands it to bind. bind requires both children and throws on the first one it
 * cannot find.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;
import com.youth.banner.Banner;

public final class ViewHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvPosition;

  private ViewHomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.banner = banner;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than parent, which bind
    // relies on.
    View root = inflater.inflate(R.layout.view_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBannerBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // banner is checked before tvPosition, so when both are missing the exception names banner.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      return new ViewHomeBannerBinding((ConstraintLayout) rootView, banner, tvPosition);
    }
    // The message appends the full resource name of the missing id, so a layout without tvPosition
    // reports a name ending in id/tvPosition.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
