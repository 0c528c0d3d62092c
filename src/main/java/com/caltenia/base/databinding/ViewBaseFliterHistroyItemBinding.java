/*
 * Binds the view_base_fliter_histroy_item layout, a LinearLayout root holding an ImageView and a
 * TextView. The inflate overloads create the views and pass the root to bind. bind looks up ivDown
 * and tvContent and exposes the root a second time as llRoot. A missing child stops bind with a
 * NullPointerException naming its id.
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

public final class ViewBaseFliterHistroyItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDown;

  /**
   * Same object as rootView: bind assigns the cast root here, not a separate child.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  private ViewBaseFliterHistroyItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDown, @NonNull LinearLayout llRoot, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivDown = ivDown;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBaseFliterHistroyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBaseFliterHistroyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_base_fliter_histroy_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBaseFliterHistroyItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivDown;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      // The cast sits between the two lookups. A missing ivDown is reported before a wrong root
      // type, and a wrong root type is reported before a missing tvContent.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new ViewBaseFliterHistroyItemBinding((LinearLayout) rootView, ivDown, llRoot,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
