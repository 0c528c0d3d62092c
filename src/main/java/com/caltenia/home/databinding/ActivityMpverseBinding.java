/*
 * Collects the views of the activity_mpverse layout into one object. It holds TextViews, an
 * EditText, image views, a Group and a NestedScrollView, and for the included captain layout it
 * holds a nested LayoutCaptainBinding instead of a raw view. inflate creates the tree and hands
 * its root to bind. bind finds each child by id in a fixed order and binds the included layout as
 * soon as its view is found. A missing child stops the walk with an exception naming that id, so a
 * partly filled binding is never returned.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.caltenia.home.R;

public final class ActivityMpverseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCustomer;

  @NonNull
  public final TextView btnJoinTeam;

  @NonNull
  public final TextView btnLeave;

  @NonNull
  public final EditText etUid;

  @NonNull
  public final ImageView iconVerse;

  @NonNull
  public final TextView invalidTv;

  /**
   * Typed as ShapeableImageView, so callers can use its shape API without casting.
   */
  @NonNull
  public final ShapeableImageView ivHead;

  /**
   * A binding, not a view: the included layout's children are reached through this object, and its
   * top view through its getRoot.
   */
  @NonNull
  public final LayoutCaptainBinding layoutCaptain;

  /**
   * A ConstraintLayout Group rather than a container, so setting its visibility changes the views
   * it references.
   */
  @NonNull
  public final Group layoutMember;

  @NonNull
  public final NestedScrollView nstVerse;

  @NonNull
  public final ImageView topBg;

  @NonNull
  public final TextView tvNotJoined;

  @NonNull
  public final TextView tvTeamId;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Private, so bind is the only caller. Most parameters are TextViews, so argument order alone
   * decides which view lands in which field.
   */
  private ActivityMpverseBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCustomer, @NonNull TextView btnJoinTeam, @NonNull TextView btnLeave,
      @NonNull EditText etUid, @NonNull ImageView iconVerse, @NonNull TextView invalidTv,
      @NonNull ShapeableImageView ivHead, @NonNull LayoutCaptainBinding layoutCaptain,
      @NonNull Group layoutMember, @NonNull NestedScrollView nstVerse, @NonNull ImageView topBg,
      @NonNull TextView tvNotJoined, @NonNull TextView tvTeamId, @NonNull TextView tvTeamName,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvTips4,
      @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btnCustomer = btnCustomer;
    this.btnJoinTeam = btnJoinTeam;
    this.btnLeave = btnLeave;
    this.etUid = etUid;
    this.iconVerse = iconVerse;
    this.invalidTv = invalidTv;
    this.ivHead = ivHead;
    this.layoutCaptain = layoutCaptain;
    this.layoutMember = layoutMember;
    this.nstVerse = nstVerse;
    this.topBg = topBg;
    this.tvNotJoined = tvNotJoined;
    this.tvTeamId = tvTeamId;
    this.tvTeamName = tvTeamName;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMpverseBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no parent layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMpverseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here; parent only shapes layout parameters. The manual
    // addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mpverse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMpverseBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides which id is reported when more than one view is missing; for example,
    // btnCustomer is reported ahead of btnJoinTeam.
    missingId: {
      id = R.id.btnCustomer;
      TextView btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      id = R.id.btnJoinTeam;
      TextView btnJoinTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinTeam == null) {
        break missingId;
      }

      id = R.id.btnLeave;
      TextView btnLeave = ViewBindings.findChildViewById(rootView, id);
      if (btnLeave == null) {
        break missingId;
      }

      id = R.id.etUid;
      EditText etUid = ViewBindings.findChildViewById(rootView, id);
      if (etUid == null) {
        break missingId;
      }

      id = R.id.iconVerse;
      ImageView iconVerse = ViewBindings.findChildViewById(rootView, id);
      if (iconVerse == null) {
        break missingId;
      }

      id = R.id.invalidTv;
      TextView invalidTv = ViewBindings.findChildViewById(rootView, id);
      if (invalidTv == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutCaptain;
      // Found as a plain View. Only its presence is checked here before it is handed to
      // LayoutCaptainBinding.bind.
      View layoutCaptain = ViewBindings.findChildViewById(rootView, id);
      if (layoutCaptain == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If LayoutCaptainBinding.bind throws, that exception
      // leaves this method as it is, and the message below is never built.
      LayoutCaptainBinding binding_layoutCaptain = LayoutCaptainBinding.bind(layoutCaptain);

      id = R.id.layoutMember;
      Group layoutMember = ViewBindings.findChildViewById(rootView, id);
      if (layoutMember == null) {
        break missingId;
      }

      id = R.id.nstVerse;
      NestedScrollView nstVerse = ViewBindings.findChildViewById(rootView, id);
      if (nstVerse == null) {
        break missingId;
      }

      // The resource id top_bg maps to the field topBg. The other ids in this layout are already
      // camel case.
      id = R.id.top_bg;
      ImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.tvNotJoined;
      TextView tvNotJoined = ViewBindings.findChildViewById(rootView, id);
      if (tvNotJoined == null) {
        break missingId;
      }

      id = R.id.tvTeamId;
      TextView tvTeamId = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamId == null) {
        break missingId;
      }

      id = R.id.tvTeamName;
      TextView tvTeamName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamName == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tvTips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The nested binding, not the raw layoutCaptain view, is passed. The cast needs a
      // ConstraintLayout top view, otherwise it throws ClassCastException.
      return new ActivityMpverseBinding((ConstraintLayout) rootView, btnCustomer, btnJoinTeam,
          btnLeave, etUid, iconVerse, invalidTv, ivHead, binding_layoutCaptain, layoutMember,
          nstVerse, topBg, tvNotJoined, tvTeamId, tvTeamName, tvTips2, tvTips3, tvTips4, tvWelcome);
    }
    // Only a break reaches here, with id left at the lookup that failed. For example, a missing
    // tvWelcome gives a message ending in id/tvWelcome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
