/*
 * Gives typed access to an inflated item_new_coin_record_list layout: a ConstraintLayout root and
 * four text views. inflate creates the view tree and passes it to bind, which looks up all four
 * children. bind builds the instance only when every child is present and throws otherwise.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ItemNewCoinRecordListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAddLabel;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateLabel;

  private ItemNewCoinRecordListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAddLabel, @NonNull TextView tvBalance, @NonNull TextView tvDate,
      @NonNull TextView tvDateLabel) {
    this.rootView = rootView;
    this.tvAddLabel = tvAddLabel;
    this.tvBalance = tvBalance;
    this.tvDate = tvDate;
    this.tvDateLabel = tvDateLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewCoinRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewCoinRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout params that fit parent
    // without adding it. Attaching is done separately on the next lines.
    View root = inflater.inflate(R.layout.item_new_coin_record_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewCoinRecordListBinding bind(@NonNull View rootView) {
    // Keeps the id currently being looked up, so the code after the labeled block knows which view
    // was missing.
    int id;
    missingId: {
      // Lookups run in the order tvAddLabel, tvBalance, tvDate, tvDateLabel. When several views
      // are absent, only the first one in this order is reported.
      id = R.id.tvAddLabel;
      TextView tvAddLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddLabel == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDateLabel;
      TextView tvDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLabel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only once all four lookups succeed. It throws
      // ClassCastException for any other root type.
      return new ItemNewCoinRecordListBinding((ConstraintLayout) rootView, tvAddLabel, tvBalance,
          tvDate, tvDateLabel);
    }
    // Only reachable by a break. For example, a layout without tvDate yields "Missing required
    // view with ID: " followed by the resource name of tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
