/*
 * Binds the views of the dialog_select_symbol layout to typed fields, so callers get the search
 * field, container, tab strip and divider line without doing lookups themselves. Either inflate
 * overload builds the view tree and passes it to bind. bind finds each child by id and throws on
 * the first one that is absent; otherwise it builds an immutable holder. bind can also be called
 * directly on a tree that was inflated elsewhere.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.caltenia.home.R;

public final class DialogSelectSymbolBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field instead of
   * searching for a child.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TabLayout tabSelect;

  @NonNull
  public final View viewSelectLine;

  private DialogSelectSymbolBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull EditText etSearch,
      @NonNull FrameLayout flContainer, @NonNull TabLayout tabSelect,
      @NonNull View viewSelectLine) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.tabSelect = tabSelect;
    this.viewSelectLine = viewSelectLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSymbolBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSymbolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the explicit addView. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.dialog_select_symbol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSymbolBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups run in declaration order, so the error names the first absent view. For example, if
    // et_search is found but flContainer is not, the block is left with id holding
    // R.id.flContainer and the later lookups never run.
    missingId: {
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.flContainer;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.tabSelect;
      TabLayout tabSelect = ViewBindings.findChildViewById(rootView, id);
      if (tabSelect == null) {
        break missingId;
      }

      id = R.id.viewSelectLine;
      View viewSelectLine = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectLine == null) {
        break missingId;
      }

      return new DialogSelectSymbolBinding((ConstraintLayout) rootView, constraintRoot, etSearch,
          flContainer, tabSelect, viewSelectLine);
    }
    // getResourceName returns the package:type/entry form, so the message ends in something like
    // "com.caltenia.home:id/flContainer" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
