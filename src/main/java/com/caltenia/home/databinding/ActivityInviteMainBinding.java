/*
 * Binds the activity_invite_main layout to typed view references. inflate builds the view tree
 * from the layout and passes its root to bind. bind looks up twenty-one child views by id and
 * hands them, with the root, to the private constructor. Every lookup must succeed: the first view
 * not found stops the chain and raises a NullPointerException naming that view's resource id. The
 * finished object only holds references, so callers read its public fields to fill in the screen
 * and use getRoot wherever the whole tree is needed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.FontTextView;
import com.caltenia.home.R;
import com.caltenia.home.activity.invite.widget.InviteRebateView;

public final class ActivityInviteMainBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once by the constructor, so the references stay fixed for
   * the life of the binding; inflating again produces a new binding instead of updating this one.
   */
  @NonNull
  public final InviteRebateView inviteRebateView;

  @NonNull
  public final ImageView ivInviteQr;

  @NonNull
  public final ImageView ivTopBanner;

  @NonNull
  public final RecyclerView recyclerCashback;

  @NonNull
  public final FontTextView tvBackBalance;

  @NonNull
  public final TextView tvBackUnit;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final FontTextView tvBannerLabel1;

  @NonNull
  public final FontTextView tvBannerLabel2;

  @NonNull
  public final TextView tvBannerLabel3;

  @NonNull
  public final TextView tvCashbackBalanceLabel;

  @NonNull
  public final TextView tvCashbackBalanceLabel2;

  @NonNull
  public final TextView tvCashbackBalanceLabel3;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView tvInviteCodeLabel;

  @NonNull
  public final TextView tvInviteUrl;

  @NonNull
  public final TextView tvInviteUrlLabel;

  @NonNull
  public final TextView tvMakeInviteCode;

  @NonNull
  public final TextView tvMemberReport;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that instances only come from bind, which has already checked that each argument
   * was found; the constructor itself checks nothing and just stores the references.
   */
  private ActivityInviteMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull InviteRebateView inviteRebateView, @NonNull ImageView ivInviteQr,
      @NonNull ImageView ivTopBanner, @NonNull RecyclerView recyclerCashback,
      @NonNull FontTextView tvBackBalance, @NonNull TextView tvBackUnit,
      @NonNull TextView tvBalanceLabel, @NonNull FontTextView tvBannerLabel1,
      @NonNull FontTextView tvBannerLabel2, @NonNull TextView tvBannerLabel3,
      @NonNull TextView tvCashbackBalanceLabel, @NonNull TextView tvCashbackBalanceLabel2,
      @NonNull TextView tvCashbackBalanceLabel3, @NonNull TextView tvInvite,
      @NonNull TextView tvInviteCode, @NonNull TextView tvInviteCodeLabel,
      @NonNull TextView tvInviteUrl, @NonNull TextView tvInviteUrlLabel,
      @NonNull TextView tvMakeInviteCode, @NonNull TextView tvMemberReport,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.inviteRebateView = inviteRebateView;
    this.ivInviteQr = ivInviteQr;
    this.ivTopBanner = ivTopBanner;
    this.recyclerCashback = recyclerCashback;
    this.tvBackBalance = tvBackBalance;
    this.tvBackUnit = tvBackUnit;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvBannerLabel1 = tvBannerLabel1;
    this.tvBannerLabel2 = tvBannerLabel2;
    this.tvBannerLabel3 = tvBannerLabel3;
    this.tvCashbackBalanceLabel = tvCashbackBalanceLabel;
    this.tvCashbackBalanceLabel2 = tvCashbackBalanceLabel2;
    this.tvCashbackBalanceLabel3 = tvCashbackBalanceLabel3;
    this.tvInvite = tvInvite;
    this.tvInviteCode = tvInviteCode;
    this.tvInviteCodeLabel = tvInviteCodeLabel;
    this.tvInviteUrl = tvInviteUrl;
    this.tvInviteUrlLabel = tvInviteUrlLabel;
    this.tvMakeInviteCode = tvMakeInviteCode;
    this.tvMemberReport = tvMemberReport;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no layout params from a
   * parent and is returned unattached.
   */
  @NonNull
  public static ActivityInviteMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attach set to false, even when a parent is given, so the
   * parent only supplies layout params for the root. Attaching is done afterwards by the explicit
   * addView. Passing attachToParent true with a null parent reaches addView on null and throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityInviteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invite_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are checked in field order and the search stops at the first missing one. For
   * example, if both ivTopBanner and tvTips are absent, only ivTopBanner is reported, and the
   * views found before it are dropped.
   */
  @NonNull
  public static ActivityInviteMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return, so control only
    // reaches the code after the block when a view is missing.
    missingId: {
      id = R.id.inviteRebateView;
      // findChildViewById searches rootView's descendants for the id. The result is assigned to
      // the declared type without a check, so a view of another class under this id fails here
      // with a ClassCastException.
      InviteRebateView inviteRebateView = ViewBindings.findChildViewById(rootView, id);
      if (inviteRebateView == null) {
        break missingId;
      }

      id = R.id.ivInviteQr;
      ImageView ivInviteQr = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteQr == null) {
        break missingId;
      }

      id = R.id.ivTopBanner;
      ImageView ivTopBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBanner == null) {
        break missingId;
      }

      id = R.id.recyclerCashback;
      RecyclerView recyclerCashback = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCashback == null) {
        break missingId;
      }

      id = R.id.tvBackBalance;
      FontTextView tvBackBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBackBalance == null) {
        break missingId;
      }

      id = R.id.tvBackUnit;
      TextView tvBackUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvBackUnit == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvBannerLabel1;
      FontTextView tvBannerLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerLabel1 == null) {
        break missingId;
      }

      id = R.id.tvBannerLabel2;
      FontTextView tvBannerLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerLabel2 == null) {
        break missingId;
      }

      id = R.id.tvBannerLabel3;
      TextView tvBannerLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerLabel3 == null) {
        break missingId;
      }

      id = R.id.tvCashbackBalanceLabel;
      TextView tvCashbackBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvCashbackBalanceLabel2;
      TextView tvCashbackBalanceLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackBalanceLabel2 == null) {
        break missingId;
      }

      id = R.id.tvCashbackBalanceLabel3;
      TextView tvCashbackBalanceLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCashbackBalanceLabel3 == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCodeLabel;
      TextView tvInviteCodeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeLabel == null) {
        break missingId;
      }

      id = R.id.tvInviteUrl;
      TextView tvInviteUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUrl == null) {
        break missingId;
      }

      id = R.id.tvInviteUrlLabel;
      TextView tvInviteUrlLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUrlLabel == null) {
        break missingId;
      }

      id = R.id.tvMakeInviteCode;
      TextView tvMakeInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvMakeInviteCode == null) {
        break missingId;
      }

      id = R.id.tvMemberReport;
      TextView tvMemberReport = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberReport == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed; the cast assumes the layout's root
      // element is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityInviteMainBinding((ConstraintLayout) rootView, inviteRebateView,
          ivInviteQr, ivTopBanner, recyclerCashback, tvBackBalance, tvBackUnit, tvBalanceLabel,
          tvBannerLabel1, tvBannerLabel2, tvBannerLabel3, tvCashbackBalanceLabel,
          tvCashbackBalanceLabel2, tvCashbackBalanceLabel3, tvInvite, tvInviteCode,
          tvInviteCodeLabel, tvInviteUrl, tvInviteUrlLabel, tvMakeInviteCode, tvMemberReport,
          tvTips);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so a missing
    // tvInviteCode is reported as ending in id/tvInviteCode rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
