/*
 * Binds the proxy-status screen, exposing a status image, a status text drawn with the project's
 * FontTextView, a detail text and a finish text under a constraint root. inflate produces the
 * layout root and always routes it through bind, which can also wrap an existing root. bind
 * resolves the four children by ID and throws on the first one it cannot find. Which image and
 * texts are shown is left to the caller, since the binding only holds references.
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

public final class ActivityProxyStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvFinish;

  /**
   * Typed as FontTextView, so the layout must declare that class for this ID; a plain TextView
   * there would throw ClassCastException in bind.
   */
  @NonNull
  public final FontTextView tvStatus;

  @NonNull
  public final TextView tvStatusDetail;

  private ActivityProxyStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvFinish, @NonNull FontTextView tvStatus,
      @NonNull TextView tvStatusDetail) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvFinish = tvFinish;
    this.tvStatus = tvStatus;
    this.tvStatusDetail = tvStatusDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProxyStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ attributes until the view is
    // attached somewhere, which the caller must do with getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProxyStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_proxy_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProxyStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvFinish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      FontTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDetail;
      TextView tvStatusDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDetail == null) {
        break missingId;
      }

      return new ActivityProxyStatusBinding((ConstraintLayout) rootView, ivStatus, tvFinish,
          tvStatus, tvStatusDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
