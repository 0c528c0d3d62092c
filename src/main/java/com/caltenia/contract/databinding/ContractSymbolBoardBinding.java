/*
 * Wraps one inflated contract_symbol_board layout and exposes its nine child views as non-null
 * fields. Both inflate methods end in bind, and callers may also pass an existing view to bind
 * directly. bind looks up each child by ID in a fixed order, then either builds the binding or
 * throws, naming the first ID it could not find.
 */
package com.caltenia.contract.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.contract.R;

public final class ContractSymbolBoardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guildline;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvIssueNext;

  @NonNull
  public final TextView tvIssueProgress;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTime;

  private ContractSymbolBoardBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guildline, @NonNull ImageView ivLogo, @NonNull ImageView ivSwitch,
      @NonNull TextView tvBalance, @NonNull TextView tvChg, @NonNull TextView tvIssueNext,
      @NonNull TextView tvIssueProgress, @NonNull TextView tvSymbol, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.guildline = guildline;
    this.ivLogo = ivLogo;
    this.ivSwitch = ivSwitch;
    this.tvBalance = tvBalance;
    this.tvChg = tvChg;
    this.tvIssueNext = tvIssueNext;
    this.tvIssueProgress = tvIssueProgress;
    this.tvSymbol = tvSymbol;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractSymbolBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContractSymbolBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params to the root, but attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.contract_symbol_board, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContractSymbolBoardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the return, so control reaches the throw
    // below with id still holding the view that failed.
    missingId: {
      id = R.id.guildline;
      Guideline guildline = ViewBindings.findChildViewById(rootView, id);
      if (guildline == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvChg;
      TextView tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      id = R.id.tv_issue_next;
      TextView tvIssueNext = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueNext == null) {
        break missingId;
      }

      id = R.id.tv_issue_progress;
      TextView tvIssueProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueProgress == null) {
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

      // The root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new ContractSymbolBoardBinding((ConstraintLayout) rootView, guildline, ivLogo,
          ivSwitch, tvBalance, tvChg, tvIssueNext, tvIssueProgress, tvSymbol, tvTime);
    }
    // getResourceName turns the numeric ID into its resource name, so an absent tvChg is reported
    // by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
