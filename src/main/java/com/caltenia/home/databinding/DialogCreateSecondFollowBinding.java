/*
 * Holds typed references to the views of the dialog_create_second_follow layout so callers can
 * reach them without repeated lookups. Callers get an instance in one of two ways: either inflate,
 * which builds the layout and passes its root to bind, or bind directly on a view tree already
 * inflated from that layout. bind looks up each required child by id in a fixed order. It either
 * hands all of them to the private constructor or throws at the first one missing, so a finished
 * instance never holds a null field. The root must be a RelativeLayout, because bind casts it and
 * getRoot returns it as that type.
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

public final class DialogCreateSecondFollowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field here is set once in the constructor from a view that bind found under the
   * root, and bind throws rather than pass null, so callers can use these fields without null
   * checks.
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
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final View viewDialogTop;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogCreateSecondFollowBinding(@NonNull RelativeLayout rootView,
      @NonNull FollowFormView followFormView, @NonNull ScrollView formScrollView,
      @NonNull ImageView ivCheckDown, @NonNull ImageView ivCheckUp,
      @NonNull ImageView ivSymbolSwitch, @NonNull RecyclerView recyclerTime,
      @NonNull TextView tvCancelFollow, @NonNull TextView tvCheckDown, @NonNull TextView tvCheckUp,
      @NonNull TextView tvConfirmFollow, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvFollowSymbol, @NonNull TextView tvOrderLabel,
      @NonNull TextView tvStartTime, @NonNull TextView tvTimeLabel, @NonNull View viewDialogTop,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.followFormView = followFormView;
    this.formScrollView = formScrollView;
    this.ivCheckDown = ivCheckDown;
    this.ivCheckUp = ivCheckUp;
    this.ivSymbolSwitch = ivSymbolSwitch;
    this.recyclerTime = recyclerTime;
    this.tvCancelFollow = tvCancelFollow;
    this.tvCheckDown = tvCheckDown;
    this.tvCheckUp = tvCheckUp;
    this.tvConfirmFollow = tvConfirmFollow;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFollowSymbol = tvFollowSymbol;
    this.tvOrderLabel = tvOrderLabel;
    this.tvStartTime = tvStartTime;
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
   * Inflates with no parent, so the root element's layout_ attributes are not turned into layout
   * params; use the three-argument form when a container's params matter.
   */
  @NonNull
  public static DialogCreateSecondFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateSecondFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when a parent is given. Passing parent still gives
    // the root layout params made for that container, and with attachment off, inflate returns the
    // layout's own root rather than parent, which is the view bind needs. Calling with
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_create_second_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one produced by inflate here.
   */
  @NonNull
  public static DialogCreateSecondFollowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor call straight to the throw
    // below. id is assigned before each lookup so that, after a break, it still names the view
    // that was not found. Checking stops at the first miss: if ivCheckUp and tvTimeLabel were both
    // absent, ivCheckUp is checked first and is the one reported.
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

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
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

      // Reached only when all seventeen lookups found a view; the cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new DialogCreateSecondFollowBinding((RelativeLayout) rootView, followFormView,
          formScrollView, ivCheckDown, ivCheckUp, ivSymbolSwitch, recyclerTime, tvCancelFollow,
          tvCheckDown, tvCheckUp, tvConfirmFollow, tvDialogTitle, tvFollowSymbol, tvOrderLabel,
          tvStartTime, tvTimeLabel, viewDialogTop, viewLine);
    }
    // getResourceName gives the package:type/entry form, e.g. "com.caltenia.home:id/tvStartTime", so
    // the message names the id in the XML.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException rather than a partly filled binding, so a caller
    // gets either every view or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
