/*
 * Wraps the activity_login_v2 layout, whose FrameLayout root carries two FormEditText inputs, five
 * images, a NestedScrollView, three TextViews and a FontTextView. Callers reach the holder through
 * either inflate overload or through bind on an existing tree. Every path funnels into bind, which
 * checks all twelve children before constructing anything. A missing child stops the checks at
 * that point and throws, so a returned holder never has a null field. The public fields are final
 * and set once in the private constructor.
 */
package com.caltenia.registerlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.FontTextView;
import com.caltenia.base.views.FormEditText;
import com.caltenia.registerlogin.R;

public final class ActivityLoginV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FormEditText formAccount;

  @NonNull
  public final FormEditText formPassword;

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
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginBottom;

  @NonNull
  public final FontTextView tvWelcomeTitle;

  private ActivityLoginV2Binding(@NonNull FrameLayout rootView,
      @NonNull FormEditText formAccount, @NonNull FormEditText formPassword,
      @NonNull ImageView ivCustomer, @NonNull ImageView ivHeaderBack, @NonNull ImageView ivLanguage,
      @NonNull ImageView ivLoginBanner, @NonNull ImageView ivLoginLogo,
      @NonNull NestedScrollView scroll, @NonNull TextView tvForgetPassword,
      @NonNull TextView tvLogin, @NonNull TextView tvLoginBottom,
      @NonNull FontTextView tvWelcomeTitle) {
    this.rootView = rootView;
    this.formAccount = formAccount;
    this.formPassword = formPassword;
    this.ivCustomer = ivCustomer;
    this.ivHeaderBack = ivHeaderBack;
    this.ivLanguage = ivLanguage;
    this.ivLoginBanner = ivLoginBanner;
    this.ivLoginLogo = ivLoginLogo;
    this.scroll = scroll;
    this.tvForgetPassword = tvForgetPassword;
    this.tvLogin = tvLogin;
    this.tvLoginBottom = tvLoginBottom;
    this.tvWelcomeTitle = tvWelcomeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind was given, not a new or copied view.
    return rootView;
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no container layout params, and adding it to a
    // container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater. The parent
    // argument only shapes the root's layout params, and a null parent with a true flag throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_login_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginV2Binding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    // Twelve lookups run in this order and the first null ends the block. For example, if tvLogin
    // and tvWelcomeTitle are both missing, the break occurs at the tenth lookup, and the message
    // names only tvLogin.
    missingId: {
      id = R.id.formAccount;
      FormEditText formAccount = ViewBindings.findChildViewById(rootView, id);
      if (formAccount == null) {
        break missingId;
      }

      id = R.id.formPassword;
      FormEditText formPassword = ViewBindings.findChildViewById(rootView, id);
      if (formPassword == null) {
        break missingId;
      }

      // The resource id is iv_customer but the field is ivCustomer, so a failure here reports
      // iv_customer.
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

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tvForgetPassword;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvLoginBottom;
      TextView tvLoginBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginBottom == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTitle;
      FontTextView tvWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The root cast throws ClassCastException if
      // bind was handed a view that is not a FrameLayout.
      return new ActivityLoginV2Binding((FrameLayout) rootView, formAccount, formPassword,
          ivCustomer, ivHeaderBack, ivLanguage, ivLoginBanner, ivLoginLogo, scroll,
          tvForgetPassword, tvLogin, tvLoginBottom, tvWelcomeTitle);
    }
    // id was last set by the lookup that failed, so the resolved name matches the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
