/*
 * Wraps the notice details layout in one object that holds typed references to its LinearLayout
 * root and six child views. These are a constraint Group, a plain View, three TextViews and a
 * WebView. Both inflate overloads end in bind, which checks the ids in order and throws
 * NullPointerException at the first one absent. A built instance therefore has all six fields set.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ActivityNoticeDetailsBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a Group even though the root is a LinearLayout; the binding only requires that a view
   * with this id and type exists in the tree.
   */
  @NonNull
  public final Group groupHtml;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView webview;

  /**
   * Private; bind supplies each argument only after its null check passes.
   */
  private ActivityNoticeDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Group groupHtml, @NonNull View line, @NonNull TextView tvMore,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull WebView webview) {
    this.rootView = rootView;
    this.groupHtml = groupHtml;
    this.line = line;
    this.tvMore = tvMore;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. If attachToParent is true, the root is added
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout that contains all six ids, or construction fails with
   * ClassCastException or NullPointerException.
   */
  @NonNull
  public static ActivityNoticeDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.groupHtml;
      Group groupHtml = ViewBindings.findChildViewById(rootView, id);
      if (groupHtml == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // The ids tv_more, tv_time and tv_title differ from the field names, so a failure reports
      // the underscore id name.
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityNoticeDetailsBinding((LinearLayout) rootView, groupHtml, line, tvMore,
          tvTime, tvTitle, webview);
    }
    // The message names the id held when the block was left. For example, it names groupHtml if
    // that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
