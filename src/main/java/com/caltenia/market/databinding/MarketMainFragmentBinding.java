/*
 * Binds the market_main_fragment layout to typed fields: a search field, two tab layouts, a pager
 * and a divider. inflate builds the tree without attaching it and adds it to the parent only when
 * asked. bind then checks each of the five required children in a fixed order and throws on the
 * first absent one. constraintRoot and getRoot return the same root view.
 */
package com.caltenia.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.base.views.CustomViewPager;
import com.caltenia.market.R;

public final class MarketMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final View line;

  @NonNull
  public final DslTabLayout tablayoutFirst;

  @NonNull
  public final DslTabLayout tablayoutSecond;

  @NonNull
  public final CustomViewPager viewPager;

  private MarketMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintRoot, @NonNull EditText etSearch, @NonNull View line,
      @NonNull DslTabLayout tablayoutFirst, @NonNull DslTabLayout tablayoutSecond,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.constraintRoot = constraintRoot;
    this.etSearch = etSearch;
    this.line = line;
    this.tablayoutFirst = tablayoutFirst;
    this.tablayoutSecond = tablayoutSecond;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build the root's layout params for that
    // container. The explicit addView below then attaches it, so a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.market_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketMainFragmentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails before any child is checked.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      // The lookup uses the layout id et_search, not the field name etSearch.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tablayoutFirst;
      DslTabLayout tablayoutFirst = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutFirst == null) {
        break missingId;
      }

      id = R.id.tablayoutSecond;
      DslTabLayout tablayoutSecond = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSecond == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MarketMainFragmentBinding((ConstraintLayout) rootView, constraintRoot, etSearch,
          line, tablayoutFirst, tablayoutSecond, viewPager);
    }
    // id still holds the id whose lookup returned null. If et_search and line are present but
    // tablayoutFirst is missing, the exception names tablayoutFirst and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
