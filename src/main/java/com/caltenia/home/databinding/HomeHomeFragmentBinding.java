/*
 * Provides typed access to the home_home_fragment layout: an app bar, banner, coordinator, chart
 * list, menu view, search area, several image and text views and a divider, all under a
 * ConstraintLayout root. inflate creates the view tree and hands its root to bind. bind resolves
 * each required view by id in a fixed order and either throws on the first one absent or passes
 * all of them to the private constructor. The root is exposed twice, as the private rootView
 * returned by getRoot and as the public constraintRoot, and both refer to one object.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.caltenia.base.views.FontTextView;
import com.caltenia.base.views.HomeChartRecyclerView;
import com.caltenia.base.views.MarqueTextView;
import com.caltenia.home.R;
import com.caltenia.home.fragment.view.HomeMenuView;
import com.youth.banner.Banner;

public final class HomeHomeFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final CoordinatorLayout coordinator;

  /**
   * These types come from the app's own views packages; a child with the right id but a different
   * class makes its assignment in bind throw ClassCastException.
   */
  @NonNull
  public final HomeChartRecyclerView homeChartRecycler;

  @NonNull
  public final HomeMenuView homeMenuView;

  @NonNull
  public final ShapeableImageView ivBitMartShow;

  @NonNull
  public final ImageView ivCustorm;

  @NonNull
  public final ImageView ivHomeTrans;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final View line;

  @NonNull
  public final MarqueTextView tvMarquee;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final FontTextView tvTransDetails;

  @NonNull
  public final FontTextView tvTransTitle;

  /**
   * Private; reached only from bind, after every lookup has succeeded.
   */
  private HomeHomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull Banner banner, @NonNull ConstraintLayout constraintRoot,
      @NonNull ConstraintLayout constraintSearch, @NonNull CoordinatorLayout coordinator,
      @NonNull HomeChartRecyclerView homeChartRecycler, @NonNull HomeMenuView homeMenuView,
      @NonNull ShapeableImageView ivBitMartShow, @NonNull ImageView ivCustorm,
      @NonNull ImageView ivHomeTrans, @NonNull ImageView ivNotice, @NonNull ImageView ivRead,
      @NonNull View line, @NonNull MarqueTextView tvMarquee, @NonNull TextView tvSearch,
      @NonNull FontTextView tvTransDetails, @NonNull FontTextView tvTransTitle) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.constraintRoot = constraintRoot;
    this.constraintSearch = constraintSearch;
    this.coordinator = coordinator;
    this.homeChartRecycler = homeChartRecycler;
    this.homeMenuView = homeMenuView;
    this.ivBitMartShow = ivBitMartShow;
    this.ivCustorm = ivCustorm;
    this.ivHomeTrans = ivHomeTrans;
    this.ivNotice = ivNotice;
    this.ivRead = ivRead;
    this.line = line;
    this.tvMarquee = tvMarquee;
    this.tvSearch = tvSearch;
    this.tvTransDetails = tvTransDetails;
    this.tvTransTitle = tvTransTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own view. Attaching is done
    // by addView afterwards, which throws NullPointerException when attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.home_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHomeFragmentBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Before every lookup, id is set to the view sought, so a break leaves it naming the first
    // missing view. For example, with only tv_marquee absent, the lookups through line succeed and
    // id ends as R.id.tv_marquee.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches each child of the root in turn and returns the first hit, so a
      // repeated id resolves to the match under the earliest child. If rootView is not a ViewGroup
      // it returns null, and bind reports appbar as missing.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // findChildViewById never matches the root itself, so the root is cast rather than looked
      // up; this step cannot break out and leaves id unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException here, after appbar and banner were already
      // found.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.constraint_search;
      ConstraintLayout constraintSearch = ViewBindings.findChildViewById(rootView, id);
      if (constraintSearch == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.homeChartRecycler;
      HomeChartRecyclerView homeChartRecycler = ViewBindings.findChildViewById(rootView, id);
      if (homeChartRecycler == null) {
        break missingId;
      }

      id = R.id.homeMenuView;
      HomeMenuView homeMenuView = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuView == null) {
        break missingId;
      }

      id = R.id.ivBitMartShow;
      ShapeableImageView ivBitMartShow = ViewBindings.findChildViewById(rootView, id);
      if (ivBitMartShow == null) {
        break missingId;
      }

      id = R.id.iv_custorm;
      ImageView ivCustorm = ViewBindings.findChildViewById(rootView, id);
      if (ivCustorm == null) {
        break missingId;
      }

      id = R.id.ivHomeTrans;
      ImageView ivHomeTrans = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeTrans == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_marquee;
      MarqueTextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvTransDetails;
      FontTextView tvTransDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvTransDetails == null) {
        break missingId;
      }

      id = R.id.tvTransTitle;
      FontTextView tvTransTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTransTitle == null) {
        break missingId;
      }

      // constraintRoot and the cast rootView are the same view, passed both for the private root
      // and for the public field.
      return new HomeHomeFragmentBinding((ConstraintLayout) rootView, appbar, banner, constraintRoot,
          constraintSearch, coordinator, homeChartRecycler, homeMenuView, ivBitMartShow, ivCustorm,
          ivHomeTrans, ivNotice, ivRead, line, tvMarquee, tvSearch, tvTransDetails, tvTransTitle);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
