/*
 * Gives typed access to the views of the dialog_create_second_pre_follow layout, including a
 * TradeDateTImeView found under the tradeTimeView id. The inflate overloads build the layout and
 * forward its root to bind, and bind can also be called on a tree inflated some other way. bind
 * resolves every required child by id in declaration order and builds the instance only when all
 * of them are present; otherwise it throws, so no public field is ever null. The root view is
 * expected to be a RelativeLayout, which is the type getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;
import com.caltenia.home.activity.followbet.widget.FollowFormView;
import com.caltenia.home.widget.TradeDateTImeView;

public final class DialogCreateSecondPreFollowBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the root view bind was given, typed as
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These public fields are assigned once by the constructor, and bind supplies only views it
   * actually found, so each one can be used directly.
   */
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
  public final RecyclerView recyclerTime;

  /**
   * Declared as TradeDateTImeView, so the generic lookup in bind is cast to that class on
   * assignment; a view of another class under that id would raise ClassCastException there.
   */
  @NonNull
  public final TradeDateTImeView tradeTimeView;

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

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final View viewDialogTop;

  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after confirming that each of the seventeen child views exists.
   */
  private DialogCreateSecondPreFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull FollowFormView followFormView, @NonNull ScrollView formScrollView,
      @NonNull ImageView ivCheckDown, @NonNull ImageView ivCheckUp,
      @NonNull ImageView ivSymbolSwitch, @NonNull RecyclerView recyclerTime,
      @NonNull TradeDateTImeView tradeTimeView, @NonNull TextView tvCancelFollow,
      @NonNull TextView tvCheckDown, @NonNull TextView tvCheckUp, @NonNull TextView tvConfirmFollow,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvFollowSymbol,
      @NonNull TextView tvOrderLabel, @NonNull TextView tvTimeLabel, @NonNull View viewDialogTop,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.followFormView = followFormView;
    this.formScrollView = formScrollView;
    this.ivCheckDown = ivCheckDown;
    this.ivCheckUp = ivCheckUp;
    this.ivSymbolSwitch = ivSymbolSwitch;
    this.recyclerTime = recyclerTime;
    this.tradeTimeView = tradeTimeView;
    this.tvCancelFollow = tvCancelFollow;
    this.tvCheckDown = tvCheckDown;
    this.tvCheckUp = tvCheckUp;
    this.tvConfirmFollow = tvConfirmFollow;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFollowSymbol = tvFollowSymbol;
    this.tvOrderLabel = tvOrderLabel;
    this.tvTimeLabel = tvTimeLabel;
    this.viewDialogTop = viewDialogTop;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attachment, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static DialogCreateSecondPreFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateSecondPreFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. That way inflate returns the layout root instead of
    // parent, and when parent is given it is used only to build layout params. When attachToParent
    // is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_create_second_pre_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Takes the root of a tree built from this layout, whether it came from inflate here or from
   * elsewhere.
   */
  @NonNull
  public static DialogCreateSecondPreFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, and a failed lookup breaks out of the block with that id
    // still set, skipping the constructor. Only the first missing view is reported: if
    // tradeTimeView and viewLine were both absent, tradeTimeView is checked earlier and is the one
    // named.
    missingId: {
      id = R.id.followFormView;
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

      id = R.id.recyclerTime;
      RecyclerView recyclerTime = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTime == null) {
        break missingId;
      }

      id = R.id.tradeTimeView;
      TradeDateTImeView tradeTimeView = ViewBindings.findChildViewById(rootView, id);
      if (tradeTimeView == null) {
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

      id = R.id.tvTimeLabel;
      TextView tvTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      id = R.id.viewDialogTop;
      View viewDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogTop == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; casting the root to RelativeLayout fails with
      // ClassCastException if the layout's root is some other class.
      return new DialogCreateSecondPreFollowBinding((RelativeLayout) rootView, followFormView,
          formScrollView, ivCheckDown, ivCheckUp, ivSymbolSwitch, recyclerTime, tradeTimeView,
          tvCancelFollow, tvCheckDown, tvCheckUp, tvConfirmFollow, tvDialogTitle, tvFollowSymbol,
          tvOrderLabel, tvTimeLabel, viewDialogTop, viewLine);
    }
    // Resolves the id to its full name, e.g. "com.caltenia.home:id/tradeTimeView", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is thrown as NullPointerException rather than returned as null, so a caller
    // never holds a binding with a gap in it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
