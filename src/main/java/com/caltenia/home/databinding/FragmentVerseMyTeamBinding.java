/*
 * Binds a layout with a ConstraintLayout top view and exposes thirteen children as final fields.
 * These are three nested ConstraintLayouts, three ImageViews, a ShapeableImageView and six
 * TextViews. The inflate overloads inflate the tree and hand it to bind. bind looks up each child
 * by id in declaration order and either returns an instance holding all thirteen or throws for the
 * first absent one. No field of a returned instance is ever null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.caltenia.home.R;

public final class FragmentVerseMyTeamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCustomer;

  @NonNull
  public final ConstraintLayout clApprovals;

  @NonNull
  public final ConstraintLayout clReward;

  @NonNull
  public final ConstraintLayout clTotalMember;

  @NonNull
  public final ImageView iconApprovals;

  @NonNull
  public final ImageView iconReward;

  @NonNull
  public final ImageView iconTotalMember;

  @NonNull
  public final ShapeableImageView ivHead;

  @NonNull
  public final TextView tvTeamId;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvValueApprovals;

  @NonNull
  public final TextView tvValueReward;

  @NonNull
  public final TextView tvValueTotalMember;

  /**
   * Private, so bind is the only caller. The thirteen views must be passed in this exact order,
   * since many share a type and a swap would still compile.
   */
  private FragmentVerseMyTeamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCustomer, @NonNull ConstraintLayout clApprovals,
      @NonNull ConstraintLayout clReward, @NonNull ConstraintLayout clTotalMember,
      @NonNull ImageView iconApprovals, @NonNull ImageView iconReward,
      @NonNull ImageView iconTotalMember, @NonNull ShapeableImageView ivHead,
      @NonNull TextView tvTeamId, @NonNull TextView tvTeamName,
      @NonNull TextView tvValueApprovals, @NonNull TextView tvValueReward,
      @NonNull TextView tvValueTotalMember) {
    this.rootView = rootView;
    this.btnCustomer = btnCustomer;
    this.clApprovals = clApprovals;
    this.clReward = clReward;
    this.clTotalMember = clTotalMember;
    this.iconApprovals = iconApprovals;
    this.iconReward = iconReward;
    this.iconTotalMember = iconTotalMember;
    this.ivHead = ivHead;
    this.tvTeamId = tvTeamId;
    this.tvTeamName = tvTeamName;
    this.tvValueApprovals = tvValueApprovals;
    this.tvValueReward = tvValueReward;
    this.tvValueTotalMember = tvValueTotalMember;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerseMyTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the tree is built but left unattached, and the root
    // gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerseMyTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is decided by the flag just below.
    View root = inflater.inflate(R.layout.fragment_verse_my_team, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerseMyTeamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Thirteen lookups run in order, btnCustomer first and tvValueTotalMember last. If
    // tvValueReward is missing, eleven lookups succeed, the twelfth breaks out, and
    // tvValueTotalMember is never looked up.
    missingId: {
      id = R.id.btnCustomer;
      TextView btnCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomer == null) {
        break missingId;
      }

      // Three ConstraintLayout lookups follow in a row; a wrong id here still compiles and binds
      // the wrong view.
      id = R.id.clApprovals;
      ConstraintLayout clApprovals = ViewBindings.findChildViewById(rootView, id);
      if (clApprovals == null) {
        break missingId;
      }

      id = R.id.clReward;
      ConstraintLayout clReward = ViewBindings.findChildViewById(rootView, id);
      if (clReward == null) {
        break missingId;
      }

      id = R.id.clTotalMember;
      ConstraintLayout clTotalMember = ViewBindings.findChildViewById(rootView, id);
      if (clTotalMember == null) {
        break missingId;
      }

      // The three icon fields are plain ImageViews, resolved by their own ids in the same order as
      // the ConstraintLayouts above.
      id = R.id.iconApprovals;
      ImageView iconApprovals = ViewBindings.findChildViewById(rootView, id);
      if (iconApprovals == null) {
        break missingId;
      }

      id = R.id.iconReward;
      ImageView iconReward = ViewBindings.findChildViewById(rootView, id);
      if (iconReward == null) {
        break missingId;
      }

      id = R.id.iconTotalMember;
      ImageView iconTotalMember = ViewBindings.findChildViewById(rootView, id);
      if (iconTotalMember == null) {
        break missingId;
      }

      // ivHead is typed ShapeableImageView, so the view with this id must be that class or a
      // subclass. Otherwise this assignment throws ClassCastException.
      id = R.id.ivHead;
      ShapeableImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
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

      // The three value TextViews are looked up last; a missing one still aborts the whole bind.
      id = R.id.tvValueApprovals;
      TextView tvValueApprovals = ViewBindings.findChildViewById(rootView, id);
      if (tvValueApprovals == null) {
        break missingId;
      }

      id = R.id.tvValueReward;
      TextView tvValueReward = ViewBindings.findChildViewById(rootView, id);
      if (tvValueReward == null) {
        break missingId;
      }

      id = R.id.tvValueTotalMember;
      TextView tvValueTotalMember = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalMember == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated top view is not a ConstraintLayout.
      return new FragmentVerseMyTeamBinding((ConstraintLayout) rootView, btnCustomer, clApprovals,
          clReward, clTotalMember, iconApprovals, iconReward, iconTotalMember, ivHead, tvTeamId,
          tvTeamName, tvValueApprovals, tvValueReward, tvValueTotalMember);
    }
    // Only reached through a break; id still holds the first id that did not resolve, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
