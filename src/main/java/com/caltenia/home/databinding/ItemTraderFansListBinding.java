/*
 * Binds the item_trader_fans_list layout, exposing three ImageViews, four TextViews and one plain
 * View under a ConstraintLayout root. The two inflate methods create the root and pass it to bind,
 * which also accepts a view inflated elsewhere. bind checks the eight child ids in a fixed
 * sequence. It builds the immutable holder through the private constructor only when all are
 * found, so a holder never carries a null field.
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

import com.caltenia.home.R;

public final class ItemTraderFansListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFansAvatar;

  @NonNull
  public final ImageView ivLevelBody;

  @NonNull
  public final ImageView ivLevelHeader;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvFansTime;

  @NonNull
  public final TextView tvFollowBalanceLabel;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final View viewLine;

  private ItemTraderFansListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFansAvatar, @NonNull ImageView ivLevelBody,
      @NonNull ImageView ivLevelHeader, @NonNull TextView tvFansName,
      @NonNull TextView tvFansTime, @NonNull TextView tvFollowBalanceLabel,
      @NonNull TextView tvLevelName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivFansAvatar = ivFansAvatar;
    this.ivLevelBody = ivLevelBody;
    this.ivLevelHeader = ivLevelHeader;
    this.tvFansName = tvFansName;
    this.tvFansTime = tvFansTime;
    this.tvFollowBalanceLabel = tvFollowBalanceLabel;
    this.tvLevelName = tvLevelName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraderFansListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root returned this way is not in any hierarchy and had no parent to resolve its layout
    // params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraderFansListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, and parent is used for layout params only. The explicit
    // addView below attaches when requested and fails on a null parent.
    View root = inflater.inflate(R.layout.item_trader_fans_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraderFansListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sequence runs avatar, level body, level header, name, time, balance label, level name,
    // divider. id is assigned before each lookup, so a break carries the first absent one: with
    // tvFansTime and viewLine both absent, tvFansTime is reported.
    missingId: {
      id = R.id.ivFansAvatar;
      ImageView ivFansAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFansAvatar == null) {
        break missingId;
      }

      id = R.id.ivLevelBody;
      ImageView ivLevelBody = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelBody == null) {
        break missingId;
      }

      id = R.id.ivLevelHeader;
      ImageView ivLevelHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelHeader == null) {
        break missingId;
      }

      id = R.id.tvFansName;
      TextView tvFansName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName == null) {
        break missingId;
      }

      id = R.id.tvFansTime;
      TextView tvFansTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFansTime == null) {
        break missingId;
      }

      id = R.id.tvFollowBalanceLabel;
      TextView tvFollowBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvLevelName;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, since several parameters
      // share a type and a swap would still compile.
      return new ItemTraderFansListBinding((ConstraintLayout) rootView, ivFansAvatar, ivLevelBody,
          ivLevelHeader, tvFansName, tvFansTime, tvFollowBalanceLabel, tvLevelName, viewLine);
    }
    // Only a break gets here. The id is resolved through the root's resources into its full name
    // for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
