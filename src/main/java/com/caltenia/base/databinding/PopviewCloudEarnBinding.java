/*
 * Binds the popview_cloud_earn layout, three text views under a ConstraintLayout root. inflate
 * produces the tree, and bind resolves tv_earn, tv_earn_title and tv_earn_value in that order. It
 * builds the binding only when all three exist, and otherwise throws a NullPointerException naming
 * the first absent id.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class PopviewCloudEarnBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvEarn;

  @NonNull
  public final TextView tvEarnTitle;

  @NonNull
  public final TextView tvEarnValue;

  private PopviewCloudEarnBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvEarn,
      @NonNull TextView tvEarnTitle, @NonNull TextView tvEarnValue) {
    this.rootView = rootView;
    this.tvEarn = tvEarn;
    this.tvEarnTitle = tvEarnTitle;
    this.tvEarnValue = tvEarnValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopviewCloudEarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopviewCloudEarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params at this step; the explicit addView below controls
    // attachment.
    View root = inflater.inflate(R.layout.popview_cloud_earn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopviewCloudEarnBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor and lands on the error path with id still set
    // to the failing lookup.
    missingId: {
      id = R.id.tv_earn;
      TextView tvEarn = ViewBindings.findChildViewById(rootView, id);
      if (tvEarn == null) {
        break missingId;
      }

      id = R.id.tv_earn_title;
      TextView tvEarnTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnTitle == null) {
        break missingId;
      }

      id = R.id.tv_earn_value;
      TextView tvEarnValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEarnValue == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; getRoot later returns it with
      // that type.
      return new PopviewCloudEarnBinding((ConstraintLayout) rootView, tvEarn, tvEarnTitle,
          tvEarnValue);
    }
    // getResourceName maps the numeric id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
