/*
 * Wraps the wallet_fragment_transction_record layout, whose root must be a LinearLayout holding a
 * RecyclerView and a BaseFilterView. Both inflate overloads build the tree and hand the root to
 * bind. bind checks recycler first and viewFliter second, and the first id it cannot find is the
 * one named in the thrown exception.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.BaseFilterView;
import com.caltenia.wallet.R;

public final class WalletFragmentTransctionRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  /**
   * The field and the id both use the spelling viewFliter, so the layout must declare exactly that
   * id for bind to succeed.
   */
  @NonNull
  public final BaseFilterView viewFliter;

  private WalletFragmentTransctionRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycler, @NonNull BaseFilterView viewFliter) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.viewFliter = viewFliter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletFragmentTransctionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentTransctionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; the parent, when given, only supplies layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.wallet_fragment_transction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletFragmentTransctionRecordBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Checked only after recycler is found, so a layout missing both views reports recycler.
      id = R.id.viewFliter;
      BaseFilterView viewFliter = ViewBindings.findChildViewById(rootView, id);
      if (viewFliter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout rather than ConstraintLayout as in WalletFragmentBinding,
      // so a change to the root type in the XML must be matched by this cast.
      return new WalletFragmentTransctionRecordBinding((LinearLayout) rootView, recycler,
          viewFliter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
