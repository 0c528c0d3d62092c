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

/**
 * Binds R.layout.base_send_code_way_item: a LinearLayout root (id lyContent).
 * Children: TextView tvTitle, ImageView ivYes.
 */
public final class BaseSendCodeWayItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final TextView tvTitle;

  private BaseSendCodeWayItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivYes,
      @NonNull LinearLayout lyContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivYes = ivYes;
    this.lyContent = lyContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSendCodeWayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSendCodeWayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_send_code_way_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSendCodeWayItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivYes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      LinearLayout lyContent = (LinearLayout) rootView;

      return new BaseSendCodeWayItemBinding((LinearLayout) rootView, ivYes, lyContent, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
