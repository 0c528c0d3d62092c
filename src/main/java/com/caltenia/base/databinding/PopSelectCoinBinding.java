/*
 * Binds the pop_select_coin layout: a search row with a text field and clear icon, a title, a top
 * view and a RecyclerView under a ConstraintLayout root. Either inflate overload ends in bind,
 * which resolves seven ids one after another, and the binding exists only if all seven are found.
 * The fields are final and set once, so one binding instance always refers to the same view
 * objects.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class PopSelectCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout deltaRelative;

  @NonNull
  public final EditText edSeach;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final RecyclerView rvSymbol;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  private PopSelectCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout deltaRelative, @NonNull EditText edSeach, @NonNull ImageView ivClear,
      @NonNull LinearLayout lySearch, @NonNull RecyclerView rvSymbol, @NonNull TextView tvTitle,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.deltaRelative = deltaRelative;
    this.edSeach = edSeach;
    this.ivClear = ivClear;
    this.lySearch = lySearch;
    this.rvSymbol = rvSymbol;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout's own root; with attachToParent true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.pop_select_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectCoinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // deltaRelative is checked first, so if several ids are missing, the message reports this
      // one before any later id.
      id = R.id.deltaRelative;
      RelativeLayout deltaRelative = ViewBindings.findChildViewById(rootView, id);
      if (deltaRelative == null) {
        break missingId;
      }

      id = R.id.edSeach;
      EditText edSeach = ViewBindings.findChildViewById(rootView, id);
      if (edSeach == null) {
        break missingId;
      }

      id = R.id.ivClear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.lySearch;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.rvSymbol;
      RecyclerView rvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rvSymbol == null) {
        break missingId;
      }

      // Here the id is tv_title while the field is tvTitle; the resource id alone decides what is
      // found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Only reached after seven non-null lookups; the cast needs a ConstraintLayout root.
      return new PopSelectCoinBinding((ConstraintLayout) rootView, deltaRelative, edSeach, ivClear,
          lySearch, rvSymbol, tvTitle, viewTop);
    }
    // Built from the id of the failed lookup so the exception message names the missing view; for
    // example, a layout lacking rvSymbol reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
