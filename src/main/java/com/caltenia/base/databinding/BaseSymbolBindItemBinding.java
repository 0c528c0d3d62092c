/*
 * Binds the base_symbol_bind_item layout: inflate builds the tree and hands it to bind, which
 * finds each required child by ID and returns an instance only when all are present, otherwise
 * throwing with the missing ID's name. The item field is not looked up; it is the root itself, so
 * item and getRoot return the same object.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class BaseSymbolBindItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: a visibility change on it applies to every view it references, so
   * several views of the item can be shown or hidden together.
   */
  @NonNull
  public final Group groupToBind;

  /**
   * Same object as rootView, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvBind;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSymbol;

  private BaseSymbolBindItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupToBind, @NonNull ConstraintLayout item, @NonNull ImageView ivArrow,
      @NonNull ImageView ivIcon, @NonNull TextView tvBind, @NonNull TextView tvStatus,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.groupToBind = groupToBind;
    this.item = item;
    this.ivArrow = ivArrow;
    this.ivIcon = ivIcon;
    this.tvBind = tvBind;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSymbolBindItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSymbolBindItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build fitting layout parameters; attaching is left to the branch
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_symbol_bind_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSymbolBindItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each ID is stored in id before its lookup, so a break carries the ID of the first missing
    // view in this order to the error path.
    missingId: {
      id = R.id.groupToBind;
      Group groupToBind = ViewBindings.findChildViewById(rootView, id);
      if (groupToBind == null) {
        break missingId;
      }

      // The root is item itself, so no lookup or null check is needed; the cast throws
      // ClassCastException if the root is not a ConstraintLayout, before the remaining views are
      // checked.
      ConstraintLayout item = (ConstraintLayout) rootView;

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_bind;
      TextView tvBind = ViewBindings.findChildViewById(rootView, id);
      if (tvBind == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      return new BaseSymbolBindItemBinding((ConstraintLayout) rootView, groupToBind, item, ivArrow,
          ivIcon, tvBind, tvStatus, tvSymbol);
    }
    // Converts the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
