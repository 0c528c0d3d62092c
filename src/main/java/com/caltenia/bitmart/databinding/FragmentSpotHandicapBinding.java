/*
 * Holds typed references to the seven child views of the fragment_spot_handicap layout, whose root
 * is a ConstraintLayout. The inflate overloads inflate that layout and pass the root to bind, and
 * bind can also be called on a tree inflated elsewhere. bind looks up each id beneath the root and
 * builds the instance through the private constructor only when all are present. Otherwise it
 * throws a NullPointerException carrying the name of the first absent id.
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

public final class FragmentSpotHandicapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class carrying the line_down id satisfies the lookup.
   */
  @NonNull
  public final View lineDown;

  @NonNull
  public final View lineUp;

  @NonNull
  public final RecyclerView rvDown;

  @NonNull
  public final RecyclerView rvUp;

  @NonNull
  public final TextView tvDeepPrice;

  @NonNull
  public final TextView tvNumVariety;

  @NonNull
  public final TextView tvPriceVariety;

  private FragmentSpotHandicapBinding(@NonNull ConstraintLayout rootView, @NonNull View lineDown,
      @NonNull View lineUp, @NonNull RecyclerView rvDown, @NonNull RecyclerView rvUp,
      @NonNull TextView tvDeepPrice, @NonNull TextView tvNumVariety,
      @NonNull TextView tvPriceVariety) {
    this.rootView = rootView;
    this.lineDown = lineDown;
    this.lineUp = lineUp;
    this.rvDown = rvDown;
    this.rvUp = rvUp;
    this.tvDeepPrice = tvDeepPrice;
    this.tvNumVariety = tvNumVariety;
    this.tvPriceVariety = tvPriceVariety;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotHandicapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the caller to place getRoot() into the
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotHandicapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; parent, when given, only lends its layout params before the explicit addView.
    View root = inflater.inflate(R.layout.fragment_spot_handicap, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotHandicapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Ids here use underscores while the fields are camelCase; rvDown is filled from
      // R.id.rv_down, and each other pair follows the same pattern.
      id = R.id.line_down;
      View lineDown = ViewBindings.findChildViewById(rootView, id);
      if (lineDown == null) {
        break missingId;
      }

      id = R.id.line_up;
      View lineUp = ViewBindings.findChildViewById(rootView, id);
      if (lineUp == null) {
        break missingId;
      }

      id = R.id.rv_down;
      RecyclerView rvDown = ViewBindings.findChildViewById(rootView, id);
      if (rvDown == null) {
        break missingId;
      }

      id = R.id.rv_up;
      RecyclerView rvUp = ViewBindings.findChildViewById(rootView, id);
      if (rvUp == null) {
        break missingId;
      }

      id = R.id.tv_deep_price;
      TextView tvDeepPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDeepPrice == null) {
        break missingId;
      }

      id = R.id.tv_num_variety;
      TextView tvNumVariety = ViewBindings.findChildViewById(rootView, id);
      if (tvNumVariety == null) {
        break missingId;
      }

      id = R.id.tv_price_variety;
      TextView tvPriceVariety = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceVariety == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException if the given root is of another
      // type.
      return new FragmentSpotHandicapBinding((ConstraintLayout) rootView, lineDown, lineUp, rvDown,
          rvUp, tvDeepPrice, tvNumVariety, tvPriceVariety);
    }
    // Reached only via a break, with id set to the lookup that returned null; e.g. if rv_up is
    // missing, the message ends with rv_up's resource name and the later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
