/*
 * Wraps the item_member layout, whose ConstraintLayout root contains a nested ConstraintLayout and
 * three TextViews, in one object with typed fields. inflate creates the view tree from the layout
 * resource and then calls bind on its root. bind resolves clHead, tvDepositAndTrading, tvJoinTime
 * and tvUid in that order. If any of them is absent, it throws a NullPointerException naming that
 * id instead of returning.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ItemMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested layout inside the root, distinct from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final TextView tvDepositAndTrading;

  @NonNull
  public final TextView tvJoinTime;

  @NonNull
  public final TextView tvUid;

  /**
   * Only reachable through bind, which supplies children already checked for null.
   */
  private ItemMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull TextView tvDepositAndTrading,
      @NonNull TextView tvJoinTime, @NonNull TextView tvUid) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.tvDepositAndTrading = tvDepositAndTrading;
    this.tvJoinTime = tvJoinTime;
    this.tvUid = tvUid;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent only triggers the manual addView below. That
    // call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Leaving this block early means a lookup returned null. id then holds that lookup's id, e.g.
    // R.id.tvJoinTime when the first two children were found but tvJoinTime was not.
    missingId: {
      id = R.id.clHead;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.tvDepositAndTrading;
      TextView tvDepositAndTrading = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAndTrading == null) {
        break missingId;
      }

      id = R.id.tvJoinTime;
      TextView tvJoinTime = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTime == null) {
        break missingId;
      }

      id = R.id.tvUid;
      TextView tvUid = ViewBindings.findChildViewById(rootView, id);
      if (tvUid == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ItemMemberBinding((ConstraintLayout) rootView, clHead, tvDepositAndTrading,
          tvJoinTime, tvUid);
    }
    // The resource name makes the message readable, ending in id/ plus the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
