/*
 * Binds the fragment_invite layout to typed references for fifteen child views under a
 * NestedScrollView root. inflate builds the tree and passes it to bind, which looks up every child
 * by ID in a fixed order. bind calls the private constructor only when all fifteen are found, and
 * throws otherwise. The fields are final and set once, so a binding always points at the tree it
 * was created from.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class FragmentInviteBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to NestedScrollView, so a root of any other
   * type fails with ClassCastException before an instance exists.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field is assigned once in the constructor, and bind rejects a missing view, so
   * none is null on a constructed binding.
   */
  @NonNull
  public final ConstraintLayout cardCode;

  @NonNull
  public final ConstraintLayout cardLink;

  @NonNull
  public final CardView cardTop;

  @NonNull
  public final TextView copyCode;

  @NonNull
  public final TextView copyLink;

  @NonNull
  public final TextView getCashReward;

  @NonNull
  public final ImageView iconCash;

  @NonNull
  public final ImageView iconShare;

  @NonNull
  public final ImageView iconTask;

  @NonNull
  public final TextView inviteCashRewards;

  @NonNull
  public final TextView inviteCode;

  @NonNull
  public final TextView inviteLink;

  @NonNull
  public final TextView inviteRule;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView6;

  private FragmentInviteBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout cardCode, @NonNull ConstraintLayout cardLink,
      @NonNull CardView cardTop, @NonNull TextView copyCode, @NonNull TextView copyLink,
      @NonNull TextView getCashReward, @NonNull ImageView iconCash, @NonNull ImageView iconShare,
      @NonNull ImageView iconTask, @NonNull TextView inviteCashRewards,
      @NonNull TextView inviteCode, @NonNull TextView inviteLink, @NonNull TextView inviteRule,
      @NonNull TextView textView4, @NonNull TextView textView6) {
    this.rootView = rootView;
    this.cardCode = cardCode;
    this.cardLink = cardLink;
    this.cardTop = cardTop;
    this.copyCode = copyCode;
    this.copyLink = copyLink;
    this.getCashReward = getCashReward;
    this.iconCash = iconCash;
    this.iconShare = iconShare;
    this.iconTask = iconTask;
    this.inviteCashRewards = inviteCashRewards;
    this.inviteCode = inviteCode;
    this.inviteLink = inviteLink;
    this.inviteRule = inviteRule;
    this.textView4 = textView4;
    this.textView6 = textView6;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * The root is inflated with no parent, so it gets no container-derived layout parameters and
   * stays detached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so it can build matching layout parameters. If
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned value the layout's own root
    // rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInviteBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each lookup writes its ID to id first, so a break leaves id naming the view that was not
    // found. Example: if cardCode and cardLink resolve but cardTop is absent, the constructor is
    // skipped and id equals R.id.cardTop. When several views are missing, only the first in this
    // order is reported.
    missingId: {
      id = R.id.cardCode;
      ConstraintLayout cardCode = ViewBindings.findChildViewById(rootView, id);
      if (cardCode == null) {
        break missingId;
      }

      id = R.id.cardLink;
      ConstraintLayout cardLink = ViewBindings.findChildViewById(rootView, id);
      if (cardLink == null) {
        break missingId;
      }

      id = R.id.cardTop;
      CardView cardTop = ViewBindings.findChildViewById(rootView, id);
      if (cardTop == null) {
        break missingId;
      }

      id = R.id.copyCode;
      TextView copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.copyLink;
      TextView copyLink = ViewBindings.findChildViewById(rootView, id);
      if (copyLink == null) {
        break missingId;
      }

      id = R.id.getCashReward;
      TextView getCashReward = ViewBindings.findChildViewById(rootView, id);
      if (getCashReward == null) {
        break missingId;
      }

      id = R.id.icon_cash;
      ImageView iconCash = ViewBindings.findChildViewById(rootView, id);
      if (iconCash == null) {
        break missingId;
      }

      id = R.id.icon_share;
      ImageView iconShare = ViewBindings.findChildViewById(rootView, id);
      if (iconShare == null) {
        break missingId;
      }

      id = R.id.icon_task;
      ImageView iconTask = ViewBindings.findChildViewById(rootView, id);
      if (iconTask == null) {
        break missingId;
      }

      id = R.id.inviteCashRewards;
      TextView inviteCashRewards = ViewBindings.findChildViewById(rootView, id);
      if (inviteCashRewards == null) {
        break missingId;
      }

      id = R.id.inviteCode;
      TextView inviteCode = ViewBindings.findChildViewById(rootView, id);
      if (inviteCode == null) {
        break missingId;
      }

      id = R.id.inviteLink;
      TextView inviteLink = ViewBindings.findChildViewById(rootView, id);
      if (inviteLink == null) {
        break missingId;
      }

      id = R.id.inviteRule;
      TextView inviteRule = ViewBindings.findChildViewById(rootView, id);
      if (inviteRule == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups returned non-null.
      return new FragmentInviteBinding((NestedScrollView) rootView, cardCode, cardLink, cardTop,
          copyCode, copyLink, getCashReward, iconCash, iconShare, iconTask, inviteCashRewards,
          inviteCode, inviteLink, inviteRule, textView4, textView6);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message
    // identifies the view. Throwing means callers never receive a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
