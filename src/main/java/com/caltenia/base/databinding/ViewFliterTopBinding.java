/*
 * Binds the view_fliter_top layout, a LinearLayout root with two BaseFliterItemHistroyView rows
 * and a tvTime text view, to typed fields. Both inflate overloads end in bind, which checks
 * ItemFliter1, ItemFliter2 and tvTime in that order. It throws on the first one not found, so a
 * built instance never holds a null field.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;
import com.caltenia.base.views.BaseFliterItemHistroyView;

public final class ViewFliterTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseFliterItemHistroyView ItemFliter1;

  @NonNull
  public final BaseFliterItemHistroyView ItemFliter2;

  @NonNull
  public final TextView tvTime;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private ViewFliterTopBinding(@NonNull LinearLayout rootView,
      @NonNull BaseFliterItemHistroyView ItemFliter1,
      @NonNull BaseFliterItemHistroyView ItemFliter2, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ItemFliter1 = ItemFliter1;
    this.ItemFliter2 = ItemFliter2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFliterTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFliterTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not parent, is returned; parent is used only
    // for layout parameters. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_fliter_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFliterTopBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ItemFliter1;
      BaseFliterItemHistroyView ItemFliter1 = ViewBindings.findChildViewById(rootView, id);
      if (ItemFliter1 == null) {
        break missingId;
      }

      id = R.id.ItemFliter2;
      BaseFliterItemHistroyView ItemFliter2 = ViewBindings.findChildViewById(rootView, id);
      if (ItemFliter2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewFliterTopBinding((LinearLayout) rootView, ItemFliter1, ItemFliter2, tvTime);
    }
    // Resolves the failing id to its full resource name for the message. For example, when only
    // tvTime is absent, the checks pass both items and the message names id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
