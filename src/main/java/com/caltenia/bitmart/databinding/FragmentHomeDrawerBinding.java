/*
 * Binds R.layout.fragment_home_drawer, whose root is a ScrollView, to 32 typed child references.
 * inflate builds the tree and passes it to bind. bind resolves every child id in a fixed sequence
 * and builds the binding only after all of them succeed. The fields are final and set once, so an
 * instance describes one inflated tree for its whole life, and calling bind on another root gives
 * a separate instance. getRoot returns the ScrollView type, and bind casts the root to it.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.FontTextView;
import com.caltenia.bitmart.R;

public final class FragmentHomeDrawerBinding implements ViewBinding {
  /**
   * getRoot returns this with the ScrollView type rather than plain View, so callers can use
   * scrolling methods without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbDisplay;

  @NonNull
  public final ConstraintLayout constraintLevel;

  @NonNull
  public final Group groupTrial;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivLeftIcon;

  @NonNull
  public final ImageView ivLevelPanel;

  /**
   * Declared as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvAboutPlatform;

  @NonNull
  public final TextView tvCheckVersion;

  @NonNull
  public final TextView tvCheckVersionValue;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteValue;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvLanguageValue;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvMyVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSafeCenter;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView tvTrial;

  @NonNull
  public final TextView tvUid;

  @NonNull
  public final TextView tvUidValue;

  @NonNull
  public final TextView tvVerified;

  @NonNull
  public final TextView tvVerifiedValue;

  /**
   * The only field typed with a class from com.caltenia.base.views, so code using it can call that
   * class's own members directly.
   */
  @NonNull
  public final FontTextView tvWelcome;

  @NonNull
  public final TextView tvWhiteBook;

  /**
   * Parameters are positional and mirror bind's argument list. Most share the TextView type, so
   * swapping two would still compile and bind the wrong views.
   */
  private FragmentHomeDrawerBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbDisplay,
      @NonNull ConstraintLayout constraintLevel, @NonNull Group groupTrial,
      @NonNull ImageView ivCoin, @NonNull ImageView ivLeftIcon, @NonNull ImageView ivLevelPanel,
      @NonNull View line, @NonNull TextView tvAboutPlatform, @NonNull TextView tvCheckVersion,
      @NonNull TextView tvCheckVersionValue, @NonNull TextView tvDisplay,
      @NonNull TextView tvIntegral, @NonNull TextView tvInvite, @NonNull TextView tvInviteValue,
      @NonNull TextView tvLanguage, @NonNull TextView tvLanguageValue, @NonNull TextView tvLogin,
      @NonNull TextView tvMode, @NonNull TextView tvMyVip, @NonNull TextView tvName,
      @NonNull TextView tvOnline, @NonNull TextView tvRegister, @NonNull TextView tvSafeCenter,
      @NonNull TextView tvSetting, @NonNull TextView tvSignUp, @NonNull TextView tvTrial,
      @NonNull TextView tvUid, @NonNull TextView tvUidValue, @NonNull TextView tvVerified,
      @NonNull TextView tvVerifiedValue, @NonNull FontTextView tvWelcome,
      @NonNull TextView tvWhiteBook) {
    // Assignments only: no view in the tree is changed, so creating a binding has no visible
    // effect on the layout.
    this.rootView = rootView;
    this.cbDisplay = cbDisplay;
    this.constraintLevel = constraintLevel;
    this.groupTrial = groupTrial;
    this.ivCoin = ivCoin;
    this.ivLeftIcon = ivLeftIcon;
    this.ivLevelPanel = ivLevelPanel;
    this.line = line;
    this.tvAboutPlatform = tvAboutPlatform;
    this.tvCheckVersion = tvCheckVersion;
    this.tvCheckVersionValue = tvCheckVersionValue;
    this.tvDisplay = tvDisplay;
    this.tvIntegral = tvIntegral;
    this.tvInvite = tvInvite;
    this.tvInviteValue = tvInviteValue;
    this.tvLanguage = tvLanguage;
    this.tvLanguageValue = tvLanguageValue;
    this.tvLogin = tvLogin;
    this.tvMode = tvMode;
    this.tvMyVip = tvMyVip;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvRegister = tvRegister;
    this.tvSafeCenter = tvSafeCenter;
    this.tvSetting = tvSetting;
    this.tvSignUp = tvSignUp;
    this.tvTrial = tvTrial;
    this.tvUid = tvUid;
    this.tvUidValue = tvUidValue;
    this.tvVerified = tvVerified;
    this.tvVerifiedValue = tvVerifiedValue;
    this.tvWelcome = tvWelcome;
    this.tvWhiteBook = tvWhiteBook;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the drawer tree is created detached, and the
    // caller adds it to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the layout root, not the parent, is returned and can be
    // passed to bind. Attaching happens in the addView step and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups follow this fixed order and stop at the first null. If both cb_display and tv_mode
      // are absent, the exception names cb_display.
      id = R.id.cb_display;
      CheckBox cbDisplay = ViewBindings.findChildViewById(rootView, id);
      if (cbDisplay == null) {
        break missingId;
      }

      id = R.id.constraint_level;
      ConstraintLayout constraintLevel = ViewBindings.findChildViewById(rootView, id);
      if (constraintLevel == null) {
        break missingId;
      }

      // A ConstraintLayout Group applies its visibility to the views it references. It is still
      // found by id like any other child, so a layout without group_trial makes bind throw.
      id = R.id.group_trial;
      Group groupTrial = ViewBindings.findChildViewById(rootView, id);
      if (groupTrial == null) {
        break missingId;
      }

      id = R.id.ivCoin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.ivLeftIcon;
      ImageView ivLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftIcon == null) {
        break missingId;
      }

      id = R.id.ivLevelPanel;
      ImageView ivLevelPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelPanel == null) {
        break missingId;
      }

      // Bound as a generic View, so any view class carrying this id satisfies the lookup.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvAboutPlatform;
      TextView tvAboutPlatform = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutPlatform == null) {
        break missingId;
      }

      id = R.id.tvCheckVersion;
      TextView tvCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVersion == null) {
        break missingId;
      }

      id = R.id.tvCheckVersionValue;
      TextView tvCheckVersionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckVersionValue == null) {
        break missingId;
      }

      // Ids here mix snake_case and camelCase (tv_display, tvCheckVersion), while field names are
      // camelCase either way. When renaming, search the layout by the id string, not by the field
      // name.
      id = R.id.tv_display;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_value;
      TextView tvInviteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteValue == null) {
        break missingId;
      }

      id = R.id.tv_language;
      TextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_language_value;
      TextView tvLanguageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguageValue == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_my_vip;
      TextView tvMyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvMyVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSafeCenter;
      TextView tvSafeCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvSafeCenter == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      id = R.id.tv_trial;
      TextView tvTrial = ViewBindings.findChildViewById(rootView, id);
      if (tvTrial == null) {
        break missingId;
      }

      id = R.id.tv_uid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      id = R.id.tv_uid_value;
      TextView tvUidValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUidValue == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      id = R.id.tv_verified_value;
      TextView tvVerifiedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifiedValue == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      // findChildViewById infers its type from this variable. If the view with id tvWelcome is not
      // a FontTextView, the assignment throws ClassCastException instead of reaching the null
      // check.
      FontTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // Last lookup: passing this check means every one of the 32 ids resolved.
      id = R.id.tvWhiteBook;
      TextView tvWhiteBook = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteBook == null) {
        break missingId;
      }

      // The root is cast to ScrollView, which throws ClassCastException if the layout's root
      // element is another type.
      return new FragmentHomeDrawerBinding((ScrollView) rootView, cbDisplay, constraintLevel,
          groupTrial, ivCoin, ivLeftIcon, ivLevelPanel, line, tvAboutPlatform, tvCheckVersion,
          tvCheckVersionValue, tvDisplay, tvIntegral, tvInvite, tvInviteValue, tvLanguage,
          tvLanguageValue, tvLogin, tvMode, tvMyVip, tvName, tvOnline, tvRegister, tvSafeCenter,
          tvSetting, tvSignUp, tvTrial, tvUid, tvUidValue, tvVerified, tvVerifiedValue, tvWelcome,
          tvWhiteBook);
    }
    // Reached only by a break from the labeled block, so id holds the lookup that failed.
    // getResourceName turns it into a readable name, for example one ending in id/tv_uid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
