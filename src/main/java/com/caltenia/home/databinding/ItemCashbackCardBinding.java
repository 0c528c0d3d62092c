/*
 * Binds an item_cashback_card layout with an icon, a label and a value view of the project's
 * FontTextView type. inflate builds the view tree and hands its root to bind. bind looks up the
 * three children by ID and, if all are present, creates the binding; the first missing one is
 * reported by name in an exception.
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

import com.caltenia.base.views.FontTextView;
import com.caltenia.home.R;

public final class ItemCashbackCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCardIcon;

  /**
   * Typed as the project's FontTextView, so a view under tvCardChg with another type fails the
   * cast in bind rather than the null check.
   */
  @NonNull
  public final FontTextView tvCardChg;

  @NonNull
  public final TextView tvCardLabel;

  /**
   * Private; bind calls it only once all three views are found, so none of the fields is null.
   */
  private ItemCashbackCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCardIcon,
      @NonNull FontTextView tvCardChg, @NonNull TextView tvCardLabel) {
    this.rootView = rootView;
    this.ivCardIcon = ivCardIcon;
    this.tvCardChg = tvCardChg;
    this.tvCardLabel = tvCardLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashbackCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and false, so the card comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashbackCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cashback_card, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashbackCardBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the error message can name the one that failed.
    int id;
    missingId: {
      id = R.id.ivCardIcon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.tvCardChg;
      FontTextView tvCardChg = ViewBindings.findChildViewById(rootView, id);
      if (tvCardChg == null) {
        break missingId;
      }

      id = R.id.tvCardLabel;
      TextView tvCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLabel == null) {
        break missingId;
      }

      // Cast of the root instead of a lookup; a non-ConstraintLayout root throws
      // ClassCastException.
      return new ItemCashbackCardBinding((ConstraintLayout) rootView, ivCardIcon, tvCardChg,
          tvCardLabel);
    }
    // Looks up the name of the ID that returned null; for example, a card without tvCardLabel
    // produces a message with that ID's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
