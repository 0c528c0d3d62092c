/*
 * Binds the contract_item_cycle layout, a ConstraintLayout root with one required TextView child,
 * tvType. inflate creates the view detached, adds it to parent only when attachToParent is true,
 * and passes it to bind. bind finds the child by id and throws a NullPointerException naming the
 * id if it is absent.
 */
package com.caltenia.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.contract.R;

public final class ContractItemCycleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvType;

  private ContractItemCycleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractItemCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractItemCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; the view joins parent through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.contract_item_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractItemCycleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_type may be at any depth under the root, since findChildViewById searches all
      // descendants.
      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException unless the view is a ConstraintLayout.
      return new ContractItemCycleBinding((ConstraintLayout) rootView, tvType);
    }
    // Reached only when tv_type was not found; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
