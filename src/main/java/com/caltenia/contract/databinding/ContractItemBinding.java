/*
 * Binds the contract_item layout, whose single view is a TextView that serves as both the root and
 * the tvContractItem field. inflate creates the view without attaching, adds it to parent only
 * when asked, and bind casts it.
 */
package com.caltenia.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.caltenia.contract.R;

public final class ContractItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContractItem;

  private ContractItemBinding(@NonNull TextView rootView, @NonNull TextView tvContractItem) {
    this.rootView = rootView;
    this.tvContractItem = tvContractItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.contract_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractItemBinding bind(@NonNull View rootView) {
    // A null view is rejected here with message rootView, before either cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the named view, so no id lookup happens and both fields refer to the same
    // TextView object; a non-TextView root throws ClassCastException.
    TextView tvContractItem = (TextView) rootView;

    return new ContractItemBinding((TextView) rootView, tvContractItem);
  }
}
