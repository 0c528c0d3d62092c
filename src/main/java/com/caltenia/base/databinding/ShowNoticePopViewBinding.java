/*
 * Binds the show_notice_pop_view layout: a ConstraintLayout root with an ImageView, two TextViews,
 * a DslTabLayout, a RelativeLayout and a WebView. The static inflate methods create the views and
 * pass the new root to bind, which finds the six children by id in a fixed order. Only a complete
 * set produces a binding. Otherwise bind throws a NullPointerException naming the first missing
 * id.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.base.R;

public final class ShowNoticePopViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  /**
   * Typed as TextView, so the view under this id must be a TextView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView divider;

  @NonNull
  public final DslTabLayout dslNotice;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView title;

  @NonNull
  public final WebView webView;

  private ShowNoticePopViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull TextView divider, @NonNull DslTabLayout dslNotice, @NonNull RelativeLayout rlBottom,
      @NonNull TextView title, @NonNull WebView webView) {
    this.rootView = rootView;
    this.close = close;
    this.divider = divider;
    this.dslNotice = dslNotice;
    this.rlBottom = rlBottom;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShowNoticePopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShowNoticePopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params without adding it. The add happens below only on request.
    View root = inflater.inflate(R.layout.show_notice_pop_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShowNoticePopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.divider;
      TextView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dslNotice;
      // The DslTabLayout is found the same way as platform views, so the layout must contain it
      // under this id for bind to succeed.
      DslTabLayout dslNotice = ViewBindings.findChildViewById(rootView, id);
      if (dslNotice == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      // The WebView is checked last, so a layout missing both title and webView reports title.
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ShowNoticePopViewBinding((ConstraintLayout) rootView, close, divider, dslNotice,
          rlBottom, title, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
