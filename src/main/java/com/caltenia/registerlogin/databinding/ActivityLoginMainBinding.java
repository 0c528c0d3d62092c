/*
 * Wraps the activity_login_main layout, whose FrameLayout root holds five images, a MagicTabView,
 * a NestedScrollView, a FontTextView and a ViewPager. Each inflate overload inflates the layout
 * and passes the result to bind. bind confirms all nine children exist before building the holder,
 * so a returned instance has every field set. On the first absent child, bind stops and throws
 * with that child's resource name. The public fields are final, and getRoot returns the same
 * FrameLayout that bind received.
 */
package com.caltenia.registerlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.caltenia.base.views.FontTextView;
import com.caltenia.base.views.MagicTabView;
import com.caltenia.registerlogin.R;

public final class ActivityLoginMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCustomer;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLoginBanner;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final MagicTabView magicIndicator;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final FontTextView tvWelcomeTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityLoginMainBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCustomer,
      @NonNull ImageView ivHeaderBack, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivLoginBanner, @NonNull ImageView ivLoginLogo,
      @NonNull MagicTabView magicIndicator, @NonNull NestedScrollView scroll,
      @NonNull FontTextView tvWelcomeTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivCustomer = ivCustomer;
    this.ivHeaderBack = ivHeaderBack;
    this.ivLanguage = ivLanguage;
    this.ivLoginBanner = ivLoginBanner;
    this.ivLoginLogo = ivLoginLogo;
    this.magicIndicator = magicIndicator;
    this.scroll = scroll;
    this.tvWelcomeTitle = tvWelcomeTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params here, and a
    // true attachToParent with a null parent throws at the addView call below.
    View root = inflater.inflate(R.layout.activity_login_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginMainBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    // The nine lookups run in this order, and the first null wins. For example, if ivLoginLogo and
    // viewPager are both missing, the break happens at the fifth lookup and only ivLoginLogo is
    // named.
    missingId: {
      // The resource id is iv_customer while the field is ivCustomer, so an error for this view
      // shows iv_customer in its message.
      id = R.id.iv_customer;
      ImageView ivCustomer = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomer == null) {
        break missingId;
      }

      id = R.id.ivHeaderBack;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.ivLanguage;
      ImageView ivLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivLanguage == null) {
        break missingId;
      }

      id = R.id.ivLoginBanner;
      ImageView ivLoginBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBanner == null) {
        break missingId;
      }

      id = R.id.ivLoginLogo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicTabView magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTitle;
      FontTextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root of another type throws ClassCastException rather
      // than the missing-view NullPointerException.
      return new ActivityLoginMainBinding((FrameLayout) rootView, ivCustomer, ivHeaderBack,
          ivLanguage, ivLoginBanner, ivLoginLogo, magicIndicator, scroll, tvWelcomeTitle, viewPager);
    }
    // getResourceName turns the int id from the failed lookup into its package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
