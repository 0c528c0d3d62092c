/*
 * Wraps the coin record screen layout in one object that holds typed references to its
 * LinearLayout root and three child views. These are a BaseFliterItemHistroyView, a nested
 * LinearLayout and a RecyclerView. The inflate overloads build the tree and call bind, which
 * resolves the three ids in order and throws at the first one it cannot find.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.BaseFliterItemHistroyView;
import com.caltenia.home.R;

public final class ActivityNewCoinRecordBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseFliterItemHistroyView ItemFliter1;

  /**
   * A separate LinearLayout inside the root, found by its own id, not the root itself.
   */
  @NonNull
  public final LinearLayout linearType;

  @NonNull
  public final RecyclerView rvRecord;

  /**
   * Private; built only by bind once all three children are found.
   */
  private ActivityNewCoinRecordBinding(@NonNull LinearLayout rootView,
      @NonNull BaseFliterItemHistroyView ItemFliter1, @NonNull LinearLayout linearType,
      @NonNull RecyclerView rvRecord) {
    this.rootView = rootView;
    this.ItemFliter1 = ItemFliter1;
    this.linearType = linearType;
    this.rvRecord = rvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is handled manually after inflation, so bind always receives the layout root.
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_coin_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout holding ItemFliter1, linearType and rvRecord. Otherwise the
   * cast or the missing-view check throws.
   */
  @NonNull
  public static ActivityNewCoinRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its id kept for the error message.
    int id;
    missingId: {
      // ItemFliter1 is checked first, so if it and rvRecord are both absent, the error names
      // ItemFliter1.
      id = R.id.ItemFliter1;
      BaseFliterItemHistroyView ItemFliter1 = ViewBindings.findChildViewById(rootView, id);
      if (ItemFliter1 == null) {
        break missingId;
      }

      id = R.id.linearType;
      LinearLayout linearType = ViewBindings.findChildViewById(rootView, id);
      if (linearType == null) {
        break missingId;
      }

      id = R.id.rvRecord;
      RecyclerView rvRecord = ViewBindings.findChildViewById(rootView, id);
      if (rvRecord == null) {
        break missingId;
      }

      return new ActivityNewCoinRecordBinding((LinearLayout) rootView, ItemFliter1, linearType,
          rvRecord);
    }
    // Resolves the failing id to its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
