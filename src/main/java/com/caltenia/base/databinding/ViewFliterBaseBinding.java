/*
 * Holds direct references to the seven child views of the view_fliter_base layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated tree to bind. Both paths end in bind, which looks up every child by id and
 * is the only place an instance is built. Lookups run in declaration order, and any missing child
 * aborts with a NullPointerException, so a returned binding has every field non-null.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;
import com.caltenia.base.views.BaseFliterItemView;

public final class ViewFliterBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseFliterItemView ItemFliter1;

  @NonNull
  public final BaseFliterItemView ItemFliter2;

  @NonNull
  public final BaseFliterItemView ItemFliter3;

  @NonNull
  public final BaseFliterItemView ItemFliterTime;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private ViewFliterBaseBinding(@NonNull LinearLayout rootView, @NonNull BaseFliterItemView ItemFliter1,
      @NonNull BaseFliterItemView ItemFliter2, @NonNull BaseFliterItemView ItemFliter3,
      @NonNull BaseFliterItemView ItemFliterTime, @NonNull ImageView ivSearch,
      @NonNull TextView tvEndTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ItemFliter1 = ItemFliter1;
    this.ItemFliter2 = ItemFliter2;
    this.ItemFliter3 = ItemFliter3;
    this.ItemFliterTime = ItemFliterTime;
    this.ivSearch = ivSearch;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFliterBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFliterBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs. Parent still supplies layout parameters for that root. Attaching is done by addView
    // below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_fliter_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFliterBaseBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.ItemFliter1;
      BaseFliterItemView ItemFliter1 = ViewBindings.findChildViewById(rootView, id);
      if (ItemFliter1 == null) {
        break missingId;
      }

      id = R.id.ItemFliter2;
      BaseFliterItemView ItemFliter2 = ViewBindings.findChildViewById(rootView, id);
      if (ItemFliter2 == null) {
        break missingId;
      }

      id = R.id.ItemFliter3;
      BaseFliterItemView ItemFliter3 = ViewBindings.findChildViewById(rootView, id);
      if (ItemFliter3 == null) {
        break missingId;
      }

      id = R.id.ItemFliterTime;
      BaseFliterItemView ItemFliterTime = ViewBindings.findChildViewById(rootView, id);
      if (ItemFliterTime == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tvEndTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tvStartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; any other root type throws ClassCastException here,
      // after every child was found.
      return new ViewFliterBaseBinding((LinearLayout) rootView, ItemFliter1, ItemFliter2,
          ItemFliter3, ItemFliterTime, ivSearch, tvEndTime, tvStartTime);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, if
    // ItemFliter1 is found but ItemFliter2 is not, the message ends in id/ItemFliter2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
