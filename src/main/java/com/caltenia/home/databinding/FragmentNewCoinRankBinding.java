/*
 * Inflates or wraps the fragment_new_coin_rank layout and exposes its ConstraintLayout root plus
 * eight children: a View named line, the LinearLayout linearTitle, the RecyclerView rvRankList and
 * five TextViews whose names all end in Label. inflate builds the tree and attaches it only when
 * asked, then bind checks each child by id in declaration order. A binding exists only if all
 * eight are found, so every public field is non-null for the object's whole life.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class FragmentNewCoinRankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so the lookup accepts whatever widget the layout places under that id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearTitle;

  @NonNull
  public final RecyclerView rvRankList;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvChgLabel;

  @NonNull
  public final TextView tvDayLabel;

  @NonNull
  public final TextView tvNoLabel;

  @NonNull
  public final TextView tvUIDLabel;

  /**
   * Takes eight child arguments besides the root. The five TextViews share a type, so their order
   * here must match the order in which bind passes them.
   */
  private FragmentNewCoinRankBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull LinearLayout linearTitle, @NonNull RecyclerView rvRankList,
      @NonNull TextView tvBalanceLabel, @NonNull TextView tvChgLabel, @NonNull TextView tvDayLabel,
      @NonNull TextView tvNoLabel, @NonNull TextView tvUIDLabel) {
    this.rootView = rootView;
    this.line = line;
    this.linearTitle = linearTitle;
    this.rvRankList = rvRankList;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvChgLabel = tvChgLabel;
    this.tvDayLabel = tvDayLabel;
    this.tvNoLabel = tvNoLabel;
    this.tvUIDLabel = tvUIDLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewCoinRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCoinRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides the LayoutParams, and false keeps the root as the return value.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_new_coin_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewCoinRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For instance, if the first three lookups succeed and tvBalanceLabel is absent, the break
    // leaves id equal to R.id.tvBalanceLabel and the remaining four labels are not searched.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearTitle;
      LinearLayout linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.rvRankList;
      RecyclerView rvRankList = ViewBindings.findChildViewById(rootView, id);
      if (rvRankList == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvChgLabel;
      TextView tvChgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvChgLabel == null) {
        break missingId;
      }

      id = R.id.tvDayLabel;
      TextView tvDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tvNoLabel;
      TextView tvNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNoLabel == null) {
        break missingId;
      }

      id = R.id.tvUIDLabel;
      TextView tvUIDLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUIDLabel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout last, so a root of another type fails here with
      // ClassCastException even though every child was found.
      return new FragmentNewCoinRankBinding((ConstraintLayout) rootView, line, linearTitle,
          rvRankList, tvBalanceLabel, tvChgLabel, tvDayLabel, tvNoLabel, tvUIDLabel);
    }
    // Converts the failing id to its resource name for the message; in the case above, the name
    // ends in id/tvBalanceLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
