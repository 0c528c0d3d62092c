/*
 * Binds the views of the activity_invited layout to typed fields, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each required descendant by ID in a fixed order and stops at the
 * first one that is absent. Once built, the object holds only final references, set once in the
 * private constructor. getRoot exposes the root ConstraintLayout, the view to be placed on screen
 * or attached to a parent.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.bitmart.R;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * final and non-null once bind returns.
 */
public final class ActivityInvitedBinding implements ViewBinding {
  /**
   * The same view bind was given, cast to ConstraintLayout, and the single value getRoot hands
   * out.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is the descendant whose ID matches its name, such as R.id.bannerLeft
   * here. If the layout lacks any of them, bind throws instead of creating a binding with a null
   * field.
   */
  @NonNull
  public final Banner bannerLeft;

  @NonNull
  public final Banner bannerRight;

  /**
   * A ConstraintLayout helper rather than a visible widget, yet bind requires it like the others,
   * so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView cardContent;

  @NonNull
  public final TextView cardExtra;

  @NonNull
  public final CardView cardShare;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final ConstraintLayout cardTop;

  @NonNull
  public final ConstraintLayout cardTotalEarning;

  @NonNull
  public final ConstraintLayout cardView;

  @NonNull
  public final ImageView circleImageView;

  @NonNull
  public final ConstraintLayout clVerify;

  @NonNull
  public final DslTabLayout dslTab;

  @NonNull
  public final TextView getReward;

  @NonNull
  public final TextView inviteCode;

  /**
   * Bound from R.id.iv_back, because underscored IDs in the layout become camel-case field names,
   * so searching the layout for ivBack finds nothing.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llBindEmail;

  @NonNull
  public final LinearLayout llBindPhone;

  @NonNull
  public final LinearLayout llDeposit;

  @NonNull
  public final LinearLayout llKYC;

  @NonNull
  public final LinearLayout llNoInviteCode;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final Banner ruleBanner;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Several parameters share a type, such as the many TextViews and LinearLayouts, so the argument
   * order in bind must match this list exactly. A swap would still compile and silently bind the
   * wrong views.
   */
  private ActivityInvitedBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerLeft,
      @NonNull Banner bannerRight, @NonNull Barrier barrier, @NonNull TextView cardContent,
      @NonNull TextView cardExtra, @NonNull CardView cardShare, @NonNull TextView cardTitle,
      @NonNull ConstraintLayout cardTop, @NonNull ConstraintLayout cardTotalEarning,
      @NonNull ConstraintLayout cardView, @NonNull ImageView circleImageView,
      @NonNull ConstraintLayout clVerify, @NonNull DslTabLayout dslTab, @NonNull TextView getReward,
      @NonNull TextView inviteCode, @NonNull ImageView ivBack, @NonNull ImageView ivLanguage,
      @NonNull LinearLayout llBanner, @NonNull LinearLayout llBindEmail,
      @NonNull LinearLayout llBindPhone, @NonNull LinearLayout llDeposit,
      @NonNull LinearLayout llKYC, @NonNull LinearLayout llNoInviteCode,
      @NonNull TextView nickname, @NonNull Banner ruleBanner, @NonNull LinearLayout shareBtn,
      @NonNull TextView textView, @NonNull TextView title, @NonNull TextView tvDeposit,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerLeft = bannerLeft;
    this.bannerRight = bannerRight;
    this.barrier = barrier;
    this.cardContent = cardContent;
    this.cardExtra = cardExtra;
    this.cardShare = cardShare;
    this.cardTitle = cardTitle;
    this.cardTop = cardTop;
    this.cardTotalEarning = cardTotalEarning;
    this.cardView = cardView;
    this.circleImageView = circleImageView;
    this.clVerify = clVerify;
    this.dslTab = dslTab;
    this.getReward = getReward;
    this.inviteCode = inviteCode;
    this.ivBack = ivBack;
    this.ivLanguage = ivLanguage;
    this.llBanner = llBanner;
    this.llBindEmail = llBindEmail;
    this.llBindPhone = llBindPhone;
    this.llDeposit = llDeposit;
    this.llKYC = llKYC;
    this.llNoInviteCode = llNoInviteCode;
    this.nickname = nickname;
    this.ruleBanner = ruleBanner;
    this.shareBtn = shareBtn;
    this.textView = textView;
    this.title = title;
    this.tvDeposit = tvDeposit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same instance bind received, so changes made through it or through the fields
    // act on one view tree.
    return rootView;
  }

  @NonNull
  public static ActivityInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes against a
    // container, so use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. Passing true would hand bind the parent, and the ConstraintLayout cast and lookups
    // would then work on the wrong tree.
    View root = inflater.inflate(R.layout.activity_invited, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before binding, so if bind throws for a missing view, the root
    // is already attached.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, but rootView must be the layout's ConstraintLayout
   * root, or the cast at construction throws ClassCastException after every lookup has succeeded.
   */
  @NonNull
  public static ActivityInvitedBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID just tried, so the
    // code after the block reports exactly that view. Success returns from inside and never
    // reaches the throw.
    missingId: {
      // Order matters only for reporting: when several views are missing, only the first in this
      // sequence is named, bannerLeft before all others.
      id = R.id.bannerLeft;
      // findChildViewById searches below rootView, and its generic result is cast to Banner on
      // assignment. A view with this ID but of another class therefore fails with
      // ClassCastException, not through the missing-ID path.
      Banner bannerLeft = ViewBindings.findChildViewById(rootView, id);
      if (bannerLeft == null) {
        break missingId;
      }

      id = R.id.bannerRight;
      Banner bannerRight = ViewBindings.findChildViewById(rootView, id);
      if (bannerRight == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cardContent;
      TextView cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardExtra;
      TextView cardExtra = ViewBindings.findChildViewById(rootView, id);
      if (cardExtra == null) {
        break missingId;
      }

      id = R.id.cardShare;
      CardView cardShare = ViewBindings.findChildViewById(rootView, id);
      if (cardShare == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardTop;
      ConstraintLayout cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.cardTotalEarning;
      ConstraintLayout cardTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (cardTotalEarning == null) {
        break missingId;
      }

      id = R.id.cardView;
      ConstraintLayout cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      ImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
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

      id = R.id.getReward;
      TextView getReward = ViewBindings.findChildViewById(rootView, id);
      if (getReward == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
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

      id = R.id.llNoInviteCode;
      LinearLayout llNoInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (llNoInviteCode == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.ruleBanner;
      Banner ruleBanner = ViewBindings.findChildViewById(rootView, id);
      if (ruleBanner == null) {
        break missingId;
      }

      id = R.id.shareBtn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null views.
      return new ActivityInvitedBinding((ConstraintLayout) rootView, bannerLeft, bannerRight,
          barrier, cardContent, cardExtra, cardShare, cardTitle, cardTop, cardTotalEarning,
          cardView, circleImageView, clVerify, dslTab, getReward, inviteCode, ivBack, ivLanguage,
          llBanner, llBindEmail, llBindPhone, llDeposit, llKYC, llNoInviteCode, nickname,
          ruleBanner, shareBtn, textView, title, tvDeposit, viewPager);
    }
    // getResourceName yields the full package:type/entry form. For example, a missing iv_back
    // produces a message ending in id/iv_back, the layout's name, not the field name ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull return true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
