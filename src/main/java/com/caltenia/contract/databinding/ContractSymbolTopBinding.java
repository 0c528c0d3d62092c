/*
 * Binds the contract_symbol_top layout, a LinearLayout root with seven required children, into
 * final fields. The inflate methods delegate to bind. bind resolves the children in declaration
 * order and stops at the first missing one, so an exception names only that ID even if several are
 * absent.
 */
package com.caltenia.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.contract.R;

public final class ContractSymbolTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivColumnar;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that a binding can only come from bind, which has already checked every view for
   * null.
   */
  private ContractSymbolTopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivColumnar,
      @NonNull ImageView ivSwitch, @NonNull View line, @NonNull TextView tvChg,
      @NonNull TextView tvIssue, @NonNull TextView tvSymbol, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivColumnar = ivColumnar;
    this.ivSwitch = ivSwitch;
    this.line = line;
    this.tvChg = tvChg;
    this.tvIssue = tvIssue;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractSymbolTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root neither gets layout params nor is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractSymbolTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when attaching is wanted, so that the addView call below does the
    // attaching exactly once.
    View root = inflater.inflate(R.layout.contract_symbol_top, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractSymbolTopBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Breaking from this labeled block is the single failure path; success always leaves through
    // the return inside it.
    missingId: {
      id = R.id.iv_columnar;
      ImageView ivColumnar = ViewBindings.findChildViewById(rootView, id);
      if (ivColumnar == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as plain View, so any widget with this ID satisfies the lookup.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tvChg;
      TextView tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ContractSymbolTopBinding((LinearLayout) rootView, ivColumnar, ivSwitch, line, tvChg,
          tvIssue, tvSymbol, tvTime);
    }
    // Resolves the last recorded id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
