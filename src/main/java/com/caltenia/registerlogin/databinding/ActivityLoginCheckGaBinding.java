/*
 * Wraps the activity_login_check_ga layout. Both inflate overloads, or a direct call with an
 * existing tree, go through bind. bind looks up nine required children and keeps them as public
 * final fields beside the private ConstraintLayout root. Lookups run in a fixed order and stop at
 * the first miss, so one failed call reports only one missing id. The fields are set once in the
 * private constructor, and getRoot always returns the root that bind received.
 */
package com.caltenia.registerlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.registerlogin.R;

public final class ActivityLoginCheckGaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edCode;

  @NonNull
  public final LinearLayout llPaste;

  @NonNull
  public final LinearLayout llPasteClick;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvPaste;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewTop;

  private ActivityLoginCheckGaBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edCode, @NonNull LinearLayout llPaste, @NonNull LinearLayout llPasteClick,
      @NonNull TextView tvCustom, @NonNull TextView tvPaste, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull View viewLine, @NonNull View viewTop) {
    this.rootView = rootView;
    this.edCode = edCode;
    this.llPaste = llPaste;
    this.llPasteClick = llPasteClick;
    this.tvCustom = tvCustom;
    this.tvPaste = tvPaste;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.viewLine = viewLine;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCheckGaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container until the caller adds it to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCheckGaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build the root's layout params. Adding is done separately by
    // addView, so attachToParent true needs a non-null parent or the next line throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_check_ga, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCheckGaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    // Example: if both llPaste and tvTips2 are absent, the block breaks at the second lookup and
    // the message names llPaste, in the form package:id/llPaste. tvTips2 is reported only by a
    // later call, once llPaste is present.
    missingId: {
      id = R.id.edCode;
      EditText edCode = ViewBindings.findChildViewById(rootView, id);
      if (edCode == null) {
        break missingId;
      }

      id = R.id.llPaste;
      LinearLayout llPaste = ViewBindings.findChildViewById(rootView, id);
      if (llPaste == null) {
        break missingId;
      }

      id = R.id.llPasteClick;
      LinearLayout llPasteClick = ViewBindings.findChildViewById(rootView, id);
      if (llPasteClick == null) {
        break missingId;
      }

      id = R.id.tvCustom;
      TextView tvCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvCustom == null) {
        break missingId;
      }

      id = R.id.tvPaste;
      TextView tvPaste = ViewBindings.findChildViewById(rootView, id);
      if (tvPaste == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Every child is non-null by this point, so the constructor never receives null. The cast
      // throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ActivityLoginCheckGaBinding((ConstraintLayout) rootView, edCode, llPaste,
          llPasteClick, tvCustom, tvPaste, tvTips1, tvTips2, viewLine, viewTop);
    }
    // id still holds the value from the lookup that broke out, so the resolved name is the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
