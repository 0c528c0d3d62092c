/*
 * Inflates or wraps the fragment_new_coin_resource layout and exposes its NestedScrollView root
 * with a RecyclerView, two NewCoinSymbolView instances and two TextViews. inflate hands the new
 * tree to bind. bind resolves the five children by id and returns a binding only when all are
 * present; otherwise it throws with the name of the first missing id.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;
import com.caltenia.home.activity.newcoin.widget.NewCoinSymbolView;

public final class FragmentNewCoinResourceBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView rvOtherResource;

  /**
   * symbolUnitView and symbolView share a type, so only their ids keep them apart; swapping the
   * two ids in bind would still compile.
   */
  @NonNull
  public final NewCoinSymbolView symbolUnitView;

  @NonNull
  public final NewCoinSymbolView symbolView;

  @NonNull
  public final TextView tvResourceOther;

  @NonNull
  public final TextView tvResourceSymbol;

  private FragmentNewCoinResourceBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView rvOtherResource, @NonNull NewCoinSymbolView symbolUnitView,
      @NonNull NewCoinSymbolView symbolView, @NonNull TextView tvResourceOther,
      @NonNull TextView tvResourceSymbol) {
    this.rootView = rootView;
    this.rvOtherResource = rvOtherResource;
    this.symbolUnitView = symbolUnitView;
    this.symbolView = symbolView;
    this.tvResourceOther = tvResourceOther;
    this.tvResourceSymbol = tvResourceSymbol;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCoinResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCoinResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params only. With false, the returned view is the layout root,
    // so bind receives the right view whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_new_coin_resource, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCoinResourceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if rvOtherResource and symbolUnitView are found but
    // symbolView is not, id is R.id.symbolView at the break and the two TextViews are never
    // searched.
    missingId: {
      id = R.id.rvOtherResource;
      RecyclerView rvOtherResource = ViewBindings.findChildViewById(rootView, id);
      if (rvOtherResource == null) {
        break missingId;
      }

      id = R.id.symbolUnitView;
      NewCoinSymbolView symbolUnitView = ViewBindings.findChildViewById(rootView, id);
      if (symbolUnitView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      NewCoinSymbolView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.tvResourceOther;
      TextView tvResourceOther = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceOther == null) {
        break missingId;
      }

      id = R.id.tvResourceSymbol;
      TextView tvResourceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvResourceSymbol == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The root must be a NestedScrollView, or this
      // cast throws ClassCastException.
      return new FragmentNewCoinResourceBinding((NestedScrollView) rootView, rvOtherResource,
          symbolUnitView, symbolView, tvResourceOther, tvResourceSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
