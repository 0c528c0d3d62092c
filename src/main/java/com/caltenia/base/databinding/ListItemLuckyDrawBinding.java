/*
 * Binds the list_item_lucky_draw layout, holding a constraint Group, an image, three text views
 * and a shadow view under a ConstraintLayout root. inflate builds the tree and passes it to bind,
 * which resolves six ids in a fixed order. The binding is built only when every lookup succeeds,
 * and the first null lookup ends in a NullPointerException naming that id.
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

public final class ListItemLuckyDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group, which applies visibility changes to the views it references; it is
   * looked up by id like any other child.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvBegin;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewShadow;

  private ListItemLuckyDrawBinding(@NonNull ConstraintLayout rootView, @NonNull Group group,
      @NonNull ImageView iv, @NonNull TextView tv, @NonNull TextView tvBegin,
      @NonNull TextView tvUnit, @NonNull View viewShadow) {
    this.rootView = rootView;
    this.group = group;
    this.iv = iv;
    this.tv = tv;
    this.tvBegin = tvBegin;
    this.tvUnit = tvUnit;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.list_item_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLuckyDrawBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.group;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Ids mix naming styles, such as tv_begin and tvUnit; each must match the layout's
      // android:id exactly, or the lookup returns null and bind throws.
      id = R.id.tv_begin;
      TextView tvBegin = ViewBindings.findChildViewById(rootView, id);
      if (tvBegin == null) {
        break missingId;
      }

      id = R.id.tvUnit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views; the root must be a
      // ConstraintLayout or the cast throws.
      return new ListItemLuckyDrawBinding((ConstraintLayout) rootView, group, iv, tv, tvBegin,
          tvUnit, viewShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
