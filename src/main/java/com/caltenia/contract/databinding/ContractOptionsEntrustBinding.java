/*
 * Binds four views of the contract_options_entrust layout: a ConstraintLayout, an EditText, a
 * RecyclerView and a TextView. inflate creates the hierarchy and passes it to bind. bind looks up
 * each view by id and builds the object only when all four are present; otherwise it throws with
 * the name of the first missing id.
 */
package com.caltenia.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.contract.R;

public final class ContractOptionsEntrustBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clQuickFollow;

  @NonNull
  public final EditText etQuickCode;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvFollow;

  private ContractOptionsEntrustBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clQuickFollow, @NonNull EditText etQuickCode,
      @NonNull RecyclerView rv, @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.clQuickFollow = clQuickFollow;
    this.etQuickCode = etQuickCode;
    this.rv = rv;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractOptionsEntrustBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractOptionsEntrustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attaching stays under the explicit addView call. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.contract_options_entrust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractOptionsEntrustBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in the order clQuickFollow, etQuickCode, rv, tvFollow. For example, if
    // etQuickCode is absent, rv and tvFollow are never searched and id still holds etQuickCode's
    // id when control reaches the throw.
    missingId: {
      id = R.id.clQuickFollow;
      ConstraintLayout clQuickFollow = ViewBindings.findChildViewById(rootView, id);
      if (clQuickFollow == null) {
        break missingId;
      }

      id = R.id.etQuickCode;
      EditText etQuickCode = ViewBindings.findChildViewById(rootView, id);
      if (etQuickCode == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvFollow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top element is a ConstraintLayout; any other
      // type fails here with ClassCastException.
      return new ContractOptionsEntrustBinding((ConstraintLayout) rootView, clQuickFollow,
          etQuickCode, rv, tvFollow);
    }
    // Converts the leftover id into its package:type/name form so the exception message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
