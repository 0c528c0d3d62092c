/*
 * Binds the child views of the contract_history_activity layout into final, non-null fields so
 * callers reach them without repeated lookups. inflate always inflates detached, adds the root to
 * the parent itself only when asked, and hands the root to bind. bind looks up each required child
 * by id in a fixed order and builds the binding only when every lookup succeeds. The first missing
 * id ends the lookups and becomes a NullPointerException naming that resource.
 */
package com.caltenia.contract.databinding;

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

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.caltenia.base.views.BaseFliterItemHistroyView;
import com.caltenia.contract.R;

public final class ContractHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseFliterItemHistroyView ItemFliter1;

  @NonNull
  public final View line;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvSymbolTitle;

  private ContractHistoryActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseFliterItemHistroyView ItemFliter1, @NonNull View line,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rv, @NonNull StateLayout state,
      @NonNull TextView tvNeedHelp, @NonNull TextView tvSymbolTitle) {
    this.rootView = rootView;
    this.ItemFliter1 = ItemFliter1;
    this.line = line;
    this.page = page;
    this.rv = rv;
    this.state = state;
    this.tvNeedHelp = tvNeedHelp;
    this.tvSymbolTitle = tvSymbolTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from the
    // layout's root attributes, while attaching is done by addView below; if attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.contract_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractHistoryActivityBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it still holds the id that
    // failed; if rv is absent, for example, the message names R.id.rv.
    int id;
    missingId: {
      id = R.id.ItemFliter1;
      // findChildViewById searches the root's descendants, so these views may sit at any depth
      // below rootView.
      BaseFliterItemHistroyView ItemFliter1 = ViewBindings.findChildViewById(rootView, id);
      if (ItemFliter1 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tv_symbol_title;
      TextView tvSymbolTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, so bind
      // expects the root of this exact layout.
      return new ContractHistoryActivityBinding((ConstraintLayout) rootView, ItemFliter1, line,
          page, rv, state, tvNeedHelp, tvSymbolTitle);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
