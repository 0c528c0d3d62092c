/*
 * Wraps the wallet_language_activity layout: a LinearLayout root containing one RecyclerView with
 * the id recyclerView. inflate creates the tree and passes its root to bind. bind returns the
 * binding, or throws a NullPointerException naming the id it could not find.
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

import com.caltenia.wallet.R;

public final class WalletLanguageActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The id here is recyclerView, not recycler as in the wallet fragment layouts, so bind looks up
   * R.id.recyclerView.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private WalletLanguageActivityBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletLanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletLanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.wallet_language_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletLanguageActivityBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after recyclerView is found; the cast requires the layout root to be a
      // LinearLayout.
      return new WalletLanguageActivityBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
