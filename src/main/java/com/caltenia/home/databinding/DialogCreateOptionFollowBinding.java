/*
 * Binds the dialog_create_option_follow layout, whose root is a RelativeLayout, unlike the
 * ConstraintLayout roots of the other bindings here. bind looks up seventeen required children,
 * including a FollowFormView, a DslTabLayout, a RecyclerView and two plain Views, and passes them
 * to the private constructor, which stores them in final fields. Both inflate overloads end in
 * bind, so a returned binding never has a null field, and a missing id makes bind throw a
 * NullPointerException naming it. getRoot returns the RelativeLayout for use as the dialog's
 * content.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.home.R;
import com.caltenia.home.activity.followbet.widget.FollowFormView;

public final class DialogCreateOptionFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPeriod;

  @NonNull
  public final FollowFormView followFormView;

  @NonNull
  public final ScrollView formScrollView;

  @NonNull
  public final ImageView ivCheckDown;

  @NonNull
  public final ImageView ivCheckUp;

  @NonNull
  public final ImageView ivSymbolSwitch;

  @NonNull
  public final RecyclerView recyclerNumber;

  @NonNull
  public final DslTabLayout tablayoutPeriod;

  @NonNull
  public final TextView tvCancelFollow;

  @NonNull
  public final TextView tvCheckDown;

  @NonNull
  public final TextView tvCheckUp;

  @NonNull
  public final TextView tvConfirmFollow;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFollowSymbol;

  @NonNull
  public final TextView tvOrderLabel;

  /**
   * Typed only as View, so bind accepts any view class carrying this id.
   */
  @NonNull
  public final View viewDialogTop;

  @NonNull
  public final View viewLine;

  /**
   * Private; only bind calls it, with views already found.
   */
  private DialogCreateOptionFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout constraintPeriod, @NonNull FollowFormView followFormView,
      @NonNull ScrollView formScrollView, @NonNull ImageView ivCheckDown,
      @NonNull ImageView ivCheckUp, @NonNull ImageView ivSymbolSwitch,
      @NonNull RecyclerView recyclerNumber, @NonNull DslTabLayout tablayoutPeriod,
      @NonNull TextView tvCancelFollow, @NonNull TextView tvCheckDown, @NonNull TextView tvCheckUp,
      @NonNull TextView tvConfirmFollow, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvFollowSymbol, @NonNull TextView tvOrderLabel,
      @NonNull View viewDialogTop, @NonNull View viewLine) {
    this.rootView = rootView;
    this.constraintPeriod = constraintPeriod;
    this.followFormView = followFormView;
    this.formScrollView = formScrollView;
    this.ivCheckDown = ivCheckDown;
    this.ivCheckUp = ivCheckUp;
    this.ivSymbolSwitch = ivSymbolSwitch;
    this.recyclerNumber = recyclerNumber;
    this.tablayoutPeriod = tablayoutPeriod;
    this.tvCancelFollow = tvCancelFollow;
    this.tvCheckDown = tvCheckDown;
    this.tvCheckUp = tvCheckUp;
    this.tvConfirmFollow = tvConfirmFollow;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFollowSymbol = tvFollowSymbol;
    this.tvOrderLabel = tvOrderLabel;
    this.viewDialogTop = viewDialogTop;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateOptionFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflater builds no LayoutParams for the root; the caller attaches
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateOptionFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives LayoutParams fitted to that parent; the
    // view is added only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_create_option_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateOptionFollowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Seventeen lookups run in the order of the fields; the first null result breaks out with id
    // naming it, and later ids are not searched. Example: without tvConfirmFollow, the views up to
    // tvCheckUp are found, the block exits with id set to R.id.tvConfirmFollow, and the throw
    // below reports that id.
    missingId: {
      id = R.id.constraint_period;
      ConstraintLayout constraintPeriod = ViewBindings.findChildViewById(rootView, id);
      if (constraintPeriod == null) {
        break missingId;
      }

      id = R.id.followFormView;
      // findChildViewById is generic, so this assignment casts the found view to FollowFormView; a
      // view of another class with this id throws ClassCastException here rather than breaking to
      // the missing-id path. The same holds for each typed lookup.
      FollowFormView followFormView = ViewBindings.findChildViewById(rootView, id);
      if (followFormView == null) {
        break missingId;
      }

      id = R.id.formScrollView;
      ScrollView formScrollView = ViewBindings.findChildViewById(rootView, id);
      if (formScrollView == null) {
        break missingId;
      }

      id = R.id.ivCheckDown;
      ImageView ivCheckDown = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckDown == null) {
        break missingId;
      }

      id = R.id.ivCheckUp;
      ImageView ivCheckUp = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckUp == null) {
        break missingId;
      }

      id = R.id.ivSymbolSwitch;
      ImageView ivSymbolSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolSwitch == null) {
        break missingId;
      }

      id = R.id.recyclerNumber;
      RecyclerView recyclerNumber = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNumber == null) {
        break missingId;
      }

      id = R.id.tablayoutPeriod;
      DslTabLayout tablayoutPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutPeriod == null) {
        break missingId;
      }

      id = R.id.tvCancelFollow;
      TextView tvCancelFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelFollow == null) {
        break missingId;
      }

      id = R.id.tvCheckDown;
      TextView tvCheckDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDown == null) {
        break missingId;
      }

      id = R.id.tvCheckUp;
      TextView tvCheckUp = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckUp == null) {
        break missingId;
      }

      id = R.id.tvConfirmFollow;
      TextView tvConfirmFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmFollow == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvFollowSymbol;
      TextView tvFollowSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowSymbol == null) {
        break missingId;
      }

      id = R.id.tvOrderLabel;
      TextView tvOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderLabel == null) {
        break missingId;
      }

      id = R.id.viewDialogTop;
      // Because the target type is plain View, no class check is made, so only absence of the id
      // can fail here; the same holds for viewLine.
      View viewDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogTop == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seventeen views exist; the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      return new DialogCreateOptionFollowBinding((RelativeLayout) rootView, constraintPeriod,
          followFormView, formScrollView, ivCheckDown, ivCheckUp, ivSymbolSwitch, recyclerNumber,
          tablayoutPeriod, tvCancelFollow, tvCheckDown, tvCheckUp, tvConfirmFollow, tvDialogTitle,
          tvFollowSymbol, tvOrderLabel, viewDialogTop, viewLine);
    }
    // The failed id becomes its package:id/entry resource name, which the NullPointerException
    // message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
