/*
 * Binds the activity_rule_fragment layout. inflate builds the tree, and bind finds the line,
 * rv_rule, tv_rebaterules and tv_teammembers views beneath the root ConstraintLayout. bind refuses
 * to create the binding if any of them is missing. The instance keeps only final references, and
 * getRoot returns the root bind received.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class ActivityRuleFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get plain View methods, and any widget class the layout
   * declares for this ID binds without a cast failure.
   */
  @NonNull
  public final View line;

  /**
   * Bound from R.id.rv_rule, because underscored IDs become camel-case field names, as with
   * tv_rebaterules and tv_teammembers below.
   */
  @NonNull
  public final RecyclerView rvRule;

  @NonNull
  public final TextView tvRebaterules;

  @NonNull
  public final TextView tvTeammembers;

  private ActivityRuleFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull RecyclerView rvRule, @NonNull TextView tvRebaterules,
      @NonNull TextView tvTeammembers) {
    this.rootView = rootView;
    this.line = line;
    this.rvRule = rvRule;
    this.tvRebaterules = tvRebaterules;
    this.tvTeammembers = tvTeammembers;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRuleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRuleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root itself. When attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_rule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRuleFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A lookup that returns null breaks out with id still set to that view's ID. For example, a
    // missing tv_teammembers skips the return and is reported by its resource name below.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rv_rule;
      RecyclerView rvRule = ViewBindings.findChildViewById(rootView, id);
      if (rvRule == null) {
        break missingId;
      }

      id = R.id.tv_rebaterules;
      TextView tvRebaterules = ViewBindings.findChildViewById(rootView, id);
      if (tvRebaterules == null) {
        break missingId;
      }

      id = R.id.tv_teammembers;
      TextView tvTeammembers = ViewBindings.findChildViewById(rootView, id);
      if (tvTeammembers == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, even
      // though every child was found.
      return new ActivityRuleFragmentBinding((ConstraintLayout) rootView, line, rvRule,
          tvRebaterules, tvTeammembers);
    }
    // The message carries the full resource name, such as one ending in id/rv_rule, so the failing
    // view can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
