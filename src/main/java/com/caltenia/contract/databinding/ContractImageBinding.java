/*
 * Wraps the contract_image layout, whose root is itself an ImageView, so the binding holds only
 * that root and does no child lookups. inflate creates the view detached, adds it to parent on
 * request, and passes it to bind, which casts it.
 */
package com.caltenia.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltenia.contract.R;

public final class ContractImageBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ContractImageBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; adding to it happens below and requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.contract_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractImageBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is what reports a null view, as a
    // NullPointerException with message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException for any view that is not an ImageView.
    return new ContractImageBinding((ImageView) rootView);
  }
}
