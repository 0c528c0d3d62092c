/*
 * Binds the views of the view_follow_form layout to typed final fields, so callers can reach each
 * widget without their own findViewById calls. Either inflate overload builds the view tree from
 * R.layout.view_follow_form and hands its root to bind. bind looks up every required id beneath
 * that root in a fixed order and passes the results to the private constructor. If any lookup
 * fails, bind throws a NullPointerException naming the first missing id, so a returned instance
 * never holds a null field. The binding only keeps references and never reads or changes the state
 * of the views.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

/**
 * One instance covers one inflated tree, so binding the layout twice gives two independent sets of
 * views. A maintainer who adds or removes an id in the layout must change the field, the
 * constructor and bind to match.
 */
public final class ViewFollowFormBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. It is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier draws nothing itself, but bind still requires it, so removing it from the layout
   * makes every bind call throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The field is final, but the EditText it points to stays mutable. Text typed into it lives in
   * the view, not in this binding.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText etFollowDiy;

  @NonNull
  public final EditText etFollowUser;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references. Toggling this
   * field shows or hides that whole set at once, instead of each view one by one.
   */
  @NonNull
  public final Group groupFollowDiy;

  @NonNull
  public final Group groupFollowUser;

  /**
   * Like the other Group fields, its member views are listed in the layout resource, not here.
   */
  @NonNull
  public final Group groupQuick;

  @NonNull
  public final Group groupVIP;

  /**
   * Looked up like any other child. Its scroll position belongs to the view, and the binding never
   * reads it.
   */
  @NonNull
  public final HorizontalScrollView hsv;

  @NonNull
  public final ImageView ivAutoNo;

  @NonNull
  public final ImageView ivAutoYes;

  @NonNull
  public final ImageView ivCancelNo;

  @NonNull
  public final ImageView ivCancelYes;

  @NonNull
  public final ImageView ivDiy;

  @NonNull
  public final ImageView ivFollowAmount;

  @NonNull
  public final ImageView ivOpenInvite;

  @NonNull
  public final ImageView ivOpenNo;

  @NonNull
  public final ImageView ivOpenVIP;

  @NonNull
  public final ImageView ivOpenYes;

  @NonNull
  public final ImageView ivQuickCreateNo;

  @NonNull
  public final ImageView ivQuickCreateYes;

  /**
   * The binding attaches no adapter, so this list shows nothing until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvVip;

  @NonNull
  public final TextView tvAutoLabel;

  @NonNull
  public final TextView tvAutoNo;

  @NonNull
  public final TextView tvAutoYes;

  @NonNull
  public final TextView tvCancelLabel;

  @NonNull
  public final TextView tvCancelNo;

  @NonNull
  public final TextView tvCancelYes;

  @NonNull
  public final TextView tvDiy;

  @NonNull
  public final TextView tvDiyAmount;

  @NonNull
  public final TextView tvFollowAmount;

  @NonNull
  public final TextView tvFollowSetting;

  @NonNull
  public final TextView tvInviteUser;

  @NonNull
  public final TextView tvNoticeLabel;

  @NonNull
  public final TextView tvOpenInvite;

  @NonNull
  public final TextView tvOpenLabel;

  @NonNull
  public final TextView tvOpenNo;

  @NonNull
  public final TextView tvOpenVIP;

  @NonNull
  public final TextView tvOpenYes;

  @NonNull
  public final TextView tvQuickCreate;

  @NonNull
  public final TextView tvQuickCreateNo;

  @NonNull
  public final TextView tvQuickCreateYes;

  @NonNull
  public final TextView tvUpperLabel;

  @NonNull
  public final TextView tvVIPLabel;

  private ViewFollowFormBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull EditText editContent, @NonNull EditText etFollowDiy, @NonNull EditText etFollowUser,
      @NonNull Group groupFollowDiy, @NonNull Group groupFollowUser, @NonNull Group groupQuick,
      @NonNull Group groupVIP, @NonNull HorizontalScrollView hsv, @NonNull ImageView ivAutoNo,
      @NonNull ImageView ivAutoYes, @NonNull ImageView ivCancelNo, @NonNull ImageView ivCancelYes,
      @NonNull ImageView ivDiy, @NonNull ImageView ivFollowAmount, @NonNull ImageView ivOpenInvite,
      @NonNull ImageView ivOpenNo, @NonNull ImageView ivOpenVIP, @NonNull ImageView ivOpenYes,
      @NonNull ImageView ivQuickCreateNo, @NonNull ImageView ivQuickCreateYes,
      @NonNull RecyclerView rvVip, @NonNull TextView tvAutoLabel, @NonNull TextView tvAutoNo,
      @NonNull TextView tvAutoYes, @NonNull TextView tvCancelLabel, @NonNull TextView tvCancelNo,
      @NonNull TextView tvCancelYes, @NonNull TextView tvDiy, @NonNull TextView tvDiyAmount,
      @NonNull TextView tvFollowAmount, @NonNull TextView tvFollowSetting,
      @NonNull TextView tvInviteUser, @NonNull TextView tvNoticeLabel,
      @NonNull TextView tvOpenInvite, @NonNull TextView tvOpenLabel, @NonNull TextView tvOpenNo,
      @NonNull TextView tvOpenVIP, @NonNull TextView tvOpenYes, @NonNull TextView tvQuickCreate,
      @NonNull TextView tvQuickCreateNo, @NonNull TextView tvQuickCreateYes,
      @NonNull TextView tvUpperLabel, @NonNull TextView tvVIPLabel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.editContent = editContent;
    this.etFollowDiy = etFollowDiy;
    this.etFollowUser = etFollowUser;
    this.groupFollowDiy = groupFollowDiy;
    this.groupFollowUser = groupFollowUser;
    this.groupQuick = groupQuick;
    this.groupVIP = groupVIP;
    this.hsv = hsv;
    this.ivAutoNo = ivAutoNo;
    this.ivAutoYes = ivAutoYes;
    this.ivCancelNo = ivCancelNo;
    this.ivCancelYes = ivCancelYes;
    this.ivDiy = ivDiy;
    this.ivFollowAmount = ivFollowAmount;
    this.ivOpenInvite = ivOpenInvite;
    this.ivOpenNo = ivOpenNo;
    this.ivOpenVIP = ivOpenVIP;
    this.ivOpenYes = ivOpenYes;
    this.ivQuickCreateNo = ivQuickCreateNo;
    this.ivQuickCreateYes = ivQuickCreateYes;
    this.rvVip = rvVip;
    this.tvAutoLabel = tvAutoLabel;
    this.tvAutoNo = tvAutoNo;
    this.tvAutoYes = tvAutoYes;
    this.tvCancelLabel = tvCancelLabel;
    this.tvCancelNo = tvCancelNo;
    this.tvCancelYes = tvCancelYes;
    this.tvDiy = tvDiy;
    this.tvDiyAmount = tvDiyAmount;
    this.tvFollowAmount = tvFollowAmount;
    this.tvFollowSetting = tvFollowSetting;
    this.tvInviteUser = tvInviteUser;
    this.tvNoticeLabel = tvNoticeLabel;
    this.tvOpenInvite = tvOpenInvite;
    this.tvOpenLabel = tvOpenLabel;
    this.tvOpenNo = tvOpenNo;
    this.tvOpenVIP = tvOpenVIP;
    this.tvOpenYes = tvOpenYes;
    this.tvQuickCreate = tvQuickCreate;
    this.tvQuickCreateNo = tvQuickCreateNo;
    this.tvQuickCreateYes = tvQuickCreateYes;
    this.tvUpperLabel = tvUpperLabel;
    this.tvVIPLabel = tvVIPLabel;
  }

  /**
   * Returns the top view of the inflated tree. A caller hands this to setContentView or returns it
   * from onCreateView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root element's layout_ attributes are not resolved against any
   * container. The caller must attach the returned root itself.
   */
  @NonNull
  public static ViewFollowFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is used for layout parameters during inflation even when
   * attachToParent is false.
   */
  @NonNull
  public static ViewFollowFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that the inflater returns the layout's own root rather than the
    // parent. Attachment is then done by hand below.
    View root = inflater.inflate(R.layout.view_follow_form, parent, false);
    // With attachToParent true and parent null, addView is called on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates the whole tree before constructing anything, so a failure leaves no half-built
   * binding behind.
   */
  @NonNull
  public static ViewFollowFormBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing id.
    // That skips the constructor and falls through to the throw below.
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if both tvDiy and
      // tvVIPLabel are absent, only tvDiy is reported.
      id = R.id.barrier;
      // findChildViewById searches beneath rootView and returns null rather than throwing when
      // nothing matches, which is what feeds the null checks.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.editContent;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.etFollowDiy;
      EditText etFollowDiy = ViewBindings.findChildViewById(rootView, id);
      if (etFollowDiy == null) {
        break missingId;
      }

      id = R.id.etFollowUser;
      EditText etFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (etFollowUser == null) {
        break missingId;
      }

      id = R.id.groupFollowDiy;
      Group groupFollowDiy = ViewBindings.findChildViewById(rootView, id);
      if (groupFollowDiy == null) {
        break missingId;
      }

      id = R.id.groupFollowUser;
      Group groupFollowUser = ViewBindings.findChildViewById(rootView, id);
      if (groupFollowUser == null) {
        break missingId;
      }

      id = R.id.groupQuick;
      Group groupQuick = ViewBindings.findChildViewById(rootView, id);
      if (groupQuick == null) {
        break missingId;
      }

      id = R.id.groupVIP;
      Group groupVIP = ViewBindings.findChildViewById(rootView, id);
      if (groupVIP == null) {
        break missingId;
      }

      id = R.id.hsv;
      HorizontalScrollView hsv = ViewBindings.findChildViewById(rootView, id);
      if (hsv == null) {
        break missingId;
      }

      id = R.id.ivAutoNo;
      ImageView ivAutoNo = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoNo == null) {
        break missingId;
      }

      id = R.id.ivAutoYes;
      ImageView ivAutoYes = ViewBindings.findChildViewById(rootView, id);
      if (ivAutoYes == null) {
        break missingId;
      }

      id = R.id.ivCancelNo;
      ImageView ivCancelNo = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelNo == null) {
        break missingId;
      }

      id = R.id.ivCancelYes;
      ImageView ivCancelYes = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelYes == null) {
        break missingId;
      }

      id = R.id.ivDiy;
      ImageView ivDiy = ViewBindings.findChildViewById(rootView, id);
      if (ivDiy == null) {
        break missingId;
      }

      id = R.id.ivFollowAmount;
      ImageView ivFollowAmount = ViewBindings.findChildViewById(rootView, id);
      if (ivFollowAmount == null) {
        break missingId;
      }

      id = R.id.ivOpenInvite;
      ImageView ivOpenInvite = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenInvite == null) {
        break missingId;
      }

      id = R.id.ivOpenNo;
      ImageView ivOpenNo = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenNo == null) {
        break missingId;
      }

      id = R.id.ivOpenVIP;
      ImageView ivOpenVIP = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenVIP == null) {
        break missingId;
      }

      id = R.id.ivOpenYes;
      ImageView ivOpenYes = ViewBindings.findChildViewById(rootView, id);
      if (ivOpenYes == null) {
        break missingId;
      }

      id = R.id.ivQuickCreateNo;
      ImageView ivQuickCreateNo = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickCreateNo == null) {
        break missingId;
      }

      id = R.id.ivQuickCreateYes;
      ImageView ivQuickCreateYes = ViewBindings.findChildViewById(rootView, id);
      if (ivQuickCreateYes == null) {
        break missingId;
      }

      id = R.id.rvVip;
      RecyclerView rvVip = ViewBindings.findChildViewById(rootView, id);
      if (rvVip == null) {
        break missingId;
      }

      id = R.id.tvAutoLabel;
      TextView tvAutoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoLabel == null) {
        break missingId;
      }

      id = R.id.tvAutoNo;
      TextView tvAutoNo = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoNo == null) {
        break missingId;
      }

      id = R.id.tvAutoYes;
      TextView tvAutoYes = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoYes == null) {
        break missingId;
      }

      id = R.id.tvCancelLabel;
      TextView tvCancelLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelLabel == null) {
        break missingId;
      }

      id = R.id.tvCancelNo;
      TextView tvCancelNo = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelNo == null) {
        break missingId;
      }

      id = R.id.tvCancelYes;
      TextView tvCancelYes = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelYes == null) {
        break missingId;
      }

      id = R.id.tvDiy;
      TextView tvDiy = ViewBindings.findChildViewById(rootView, id);
      if (tvDiy == null) {
        break missingId;
      }

      id = R.id.tvDiyAmount;
      TextView tvDiyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiyAmount == null) {
        break missingId;
      }

      id = R.id.tvFollowAmount;
      TextView tvFollowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowAmount == null) {
        break missingId;
      }

      id = R.id.tvFollowSetting;
      TextView tvFollowSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSetting == null) {
        break missingId;
      }

      id = R.id.tvInviteUser;
      TextView tvInviteUser = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteUser == null) {
        break missingId;
      }

      id = R.id.tvNoticeLabel;
      TextView tvNoticeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeLabel == null) {
        break missingId;
      }

      id = R.id.tvOpenInvite;
      TextView tvOpenInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenInvite == null) {
        break missingId;
      }

      id = R.id.tvOpenLabel;
      TextView tvOpenLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLabel == null) {
        break missingId;
      }

      id = R.id.tvOpenNo;
      TextView tvOpenNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenNo == null) {
        break missingId;
      }

      id = R.id.tvOpenVIP;
      TextView tvOpenVIP = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVIP == null) {
        break missingId;
      }

      id = R.id.tvOpenYes;
      TextView tvOpenYes = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenYes == null) {
        break missingId;
      }

      id = R.id.tvQuickCreate;
      TextView tvQuickCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickCreate == null) {
        break missingId;
      }

      id = R.id.tvQuickCreateNo;
      TextView tvQuickCreateNo = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickCreateNo == null) {
        break missingId;
      }

      id = R.id.tvQuickCreateYes;
      TextView tvQuickCreateYes = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickCreateYes == null) {
        break missingId;
      }

      id = R.id.tvUpperLabel;
      TextView tvUpperLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUpperLabel == null) {
        break missingId;
      }

      id = R.id.tvVIPLabel;
      TextView tvVIPLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvVIPLabel == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that is not a ConstraintLayout
      // then fails with a ClassCastException instead of the missing-id message.
      return new ViewFollowFormBinding((ConstraintLayout) rootView, barrier, editContent,
          etFollowDiy, etFollowUser, groupFollowDiy, groupFollowUser, groupQuick, groupVIP, hsv,
          ivAutoNo, ivAutoYes, ivCancelNo, ivCancelYes, ivDiy, ivFollowAmount, ivOpenInvite, ivOpenNo,
          ivOpenVIP, ivOpenYes, ivQuickCreateNo, ivQuickCreateYes, rvVip, tvAutoLabel, tvAutoNo,
          tvAutoYes, tvCancelLabel, tvCancelNo, tvCancelYes, tvDiy, tvDiyAmount, tvFollowAmount,
          tvFollowSetting, tvInviteUser, tvNoticeLabel, tvOpenInvite, tvOpenLabel, tvOpenNo, tvOpenVIP,
          tvOpenYes, tvQuickCreate, tvQuickCreateNo, tvQuickCreateYes, tvUpperLabel, tvVIPLabel);
    }
    // Turns the numeric id into its readable resource name, of the form package:id/entryName, so
    // the exception names the view. An id unknown to the resources makes getResourceName throw
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so the @NonNull return type
    // holds for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
