/*
 * Holds typed references to the seventeen required views of the fragment_scroll_home layout. It
 * covers the same children as FragmentNewHomeBinding except that there is no
 * homeActivitiesHorizontalView or mcv. The two inflate methods build the view tree and pass it to
 * bind, or a caller may call bind on an existing tree. bind resolves each child id in a fixed
 * order and constructs the binding only when all are present, and otherwise throws naming the
 * first absent id. The fields are final and set once, so each binding stays tied to a single tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.caltenia.base.views.MarqueTextView;
import com.caltenia.home.R;
import com.caltenia.home.fragment.view.HomeMenuView;
import com.caltenia.home.widget.HomeActivitiesView;
import com.caltenia.home.widget.HomeTopView;
import com.youth.banner.Banner;

public final class FragmentScrollHomeBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final Banner banner;

  @NonNull
  public final MaterialCardView cardBannerPosition;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final HomeActivitiesView homeActivitiesView;

  @NonNull
  public final ConstraintLayout homeBannerView;

  @NonNull
  public final HomeMenuView homeMenuView;

  @NonNull
  public final HomeTopView homeTopView;

  @NonNull
  public final ShapeableImageView ivBitMartShow;

  @NonNull
  public final ImageView ivCustorm;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final MarqueTextView tvMarquee;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvSearch;

  /**
   * Private so every instance comes from bind, which supplies all seventeen children only after
   * each lookup succeeded.
   */
  private FragmentScrollHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull Banner banner,
      @NonNull MaterialCardView cardBannerPosition,
      @NonNull ConstraintLayout constraintSearch, @NonNull CoordinatorLayout coordinator,
      @NonNull Guideline guideline1, @NonNull HomeActivitiesView homeActivitiesView,
      @NonNull ConstraintLayout homeBannerView, @NonNull HomeMenuView homeMenuView,
      @NonNull HomeTopView homeTopView, @NonNull ShapeableImageView ivBitMartShow,
      @NonNull ImageView ivCustorm, @NonNull ImageView ivNotice, @NonNull ImageView ivRead,
      @NonNull MarqueTextView tvMarquee, @NonNull TextView tvPosition, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.banner = banner;
    this.cardBannerPosition = cardBannerPosition;
    this.constraintSearch = constraintSearch;
    this.coordinator = coordinator;
    this.guideline1 = guideline1;
    this.homeActivitiesView = homeActivitiesView;
    this.homeBannerView = homeBannerView;
    this.homeMenuView = homeMenuView;
    this.homeTopView = homeTopView;
    this.ivBitMartShow = ivBitMartShow;
    this.ivCustorm = ivCustorm;
    this.ivNotice = ivNotice;
    this.ivRead = ivRead;
    this.tvMarquee = tvMarquee;
    this.tvPosition = tvPosition;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Hands back the exact view bind received, not a new one.
    return rootView;
  }

  @NonNull
  public static FragmentScrollHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams for the root, leaving them to the
    // container the view is later added to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScrollHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root; parent, when given,
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_scroll_home, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScrollHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // Only the first absent view is reported. For example, if every lookup up to iv_read succeeds
    // but tv_marquee is absent, id holds R.id.tv_marquee at the throw and tvPosition and tv_search
    // are never looked up.
    missingId: {
      id = R.id.appbar;
      // The lookup searches descendants of the root rather than the root itself, and a view found
      // with the wrong class fails the implicit cast with ClassCastException instead of reaching
      // the throw below.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cardBannerPosition;
      MaterialCardView cardBannerPosition = ViewBindings.findChildViewById(rootView, id);
      if (cardBannerPosition == null) {
        break missingId;
      }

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

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.homeActivitiesView;
      HomeActivitiesView homeActivitiesView = ViewBindings.findChildViewById(rootView, id);
      if (homeActivitiesView == null) {
        break missingId;
      }

      id = R.id.homeBannerView;
      ConstraintLayout homeBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerView == null) {
        break missingId;
      }

      id = R.id.homeMenuView;
      HomeMenuView homeMenuView = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuView == null) {
        break missingId;
      }

      id = R.id.homeTopView;
      HomeTopView homeTopView = ViewBindings.findChildViewById(rootView, id);
      if (homeTopView == null) {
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

      id = R.id.tv_marquee;
      MarqueTextView tvMarquee = ViewBindings.findChildViewById(rootView, id);
      if (tvMarquee == null) {
        break missingId;
      }

      id = R.id.tvPosition;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups pass.
      return new FragmentScrollHomeBinding((ConstraintLayout) rootView, appbar, banner,
          cardBannerPosition, constraintSearch, coordinator, guideline1, homeActivitiesView,
          homeBannerView, homeMenuView, homeTopView, ivBitMartShow, ivCustorm, ivNotice, ivRead,
          tvMarquee, tvPosition, tvSearch);
    }
    // Converts the int id into its package:type/entry name so the message reads as the layout id
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see any missing required view as this NullPointerException; no binding is returned
    // with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
