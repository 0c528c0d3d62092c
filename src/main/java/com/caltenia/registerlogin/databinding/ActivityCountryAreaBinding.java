/*
 * Binds the country-area screen: it inflates or takes a view tree, finds the search field, the
 * letter bar and the list under the root, and keeps them in final fields. Both inflate overloads
 * end in bind. bind checks the three required children in a fixed order and either builds the
 * holder or throws, naming the first missing id. Instances come only from bind, so a returned
 * holder never has a null field.
 */
package com.caltenia.registerlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.LetterBarView;
import com.caltenia.registerlogin.R;

public final class ActivityCountryAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LetterBarView letterView;

  @NonNull
  public final RecyclerView recyclerArea;

  private ActivityCountryAreaBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull LetterBarView letterView, @NonNull RecyclerView recyclerArea) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.letterView = letterView;
    this.recyclerArea = recyclerArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountryAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountryAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent stays false lets the inflater give the root layout
    // params from the parent without adding it. Attaching happens in the next step, so a true flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_country_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountryAreaBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own id.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.letterView;
      LetterBarView letterView = ViewBindings.findChildViewById(rootView, id);
      if (letterView == null) {
        break missingId;
      }

      id = R.id.recyclerArea;
      RecyclerView recyclerArea = ViewBindings.findChildViewById(rootView, id);
      if (recyclerArea == null) {
        break missingId;
      }

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view error.
      return new ActivityCountryAreaBinding((ConstraintLayout) rootView, etSearch, letterView,
          recyclerArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
