/*
 * Holds typed references to the item_message layout: a ConstraintLayout root with an ImageView, a
 * LinearLayout and four TextViews. Both inflate overloads create the layout and then call bind on
 * its root. bind resolves the six children by id in a fixed order. It returns a holder only when
 * all six are present; otherwise it throws NullPointerException naming the first missing id.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

/**
 * An instance can only come from bind, so each public field is guaranteed non-null.
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final TextView tvReadTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind passes the six resolved children in field order.
   */
  private ItemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRead,
      @NonNull LinearLayout llTitle, @NonNull TextView tvDetails, @NonNull TextView tvReadTag,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRead = ivRead;
    this.llTitle = llTitle;
    this.tvDetails = tvDetails;
    this.tvReadTag = tvReadTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below handles attachment. When attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Layout ids mix styles: iv_read, tv_details, tv_time and tv_title use underscores, while
    // llTitle and tvReadTag do not. Each lookup uses the id exactly as written. id is updated
    // first, so a break leaves the failing id for the message below.
    missingId: {
      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_details;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvReadTag;
      TextView tvReadTag = ViewBindings.findChildViewById(rootView, id);
      if (tvReadTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Last lookup; if only tv_title is missing, the five earlier views are discarded and the
      // error names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if bind received a root that is not a ConstraintLayout.
      return new ItemMessageBinding((ConstraintLayout) rootView, ivRead, llTitle, tvDetails,
          tvReadTag, tvTime, tvTitle);
    }
    // The message carries the full resource name, e.g. ending in id/tv_details when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
