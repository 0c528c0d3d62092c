/*
 * Binds the kline_type_target layout: a divider view and two DslTabLayout rows under a
 * ConstraintLayout root. inflate creates the view tree and hands it to bind. bind resolves the
 * three ids in order and stops at the first missing one with a NullPointerException carrying its
 * resource name.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.base.R;

public final class KlineTypeTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final DslTabLayout tablayout1;

  @NonNull
  public final DslTabLayout tablayout2;

  private KlineTypeTargetBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull DslTabLayout tablayout1, @NonNull DslTabLayout tablayout2) {
    this.rootView = rootView;
    this.line = line;
    this.tablayout1 = tablayout1;
    this.tablayout2 = tablayout2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KlineTypeTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KlineTypeTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only provides layout parameters here; attaching is done separately below
    // so the binding always wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.kline_type_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KlineTypeTargetBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is line, tablayout1, tablayout2; when more than one is absent, only the first
    // in this order is reported.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tablayout1;
      DslTabLayout tablayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tablayout1 == null) {
        break missingId;
      }

      id = R.id.tablayout2;
      DslTabLayout tablayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tablayout2 == null) {
        break missingId;
      }

      return new KlineTypeTargetBinding((ConstraintLayout) rootView, line, tablayout1, tablayout2);
    }
    // id is read here only after a break, so it names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
