/*
 * Holds typed references to the views of the wallet_transaction_record layout, whose root is a
 * ConstraintLayout. An instance comes from one of the inflate methods, which inflate the layout
 * and pass its root to bind, or from bind called directly on a view that already holds this
 * layout. bind looks up all fifteen child views by id in a fixed order and, if every one is
 * present, passes them to the private constructor. The first absent view instead ends the lookup
 * with a NullPointerException naming its resource entry, and the fields never change after
 * construction.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.caltenia.wallet.R;

public final class WalletTransactionRecordBinding implements ViewBinding {
  /**
   * The view bind received, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: setting its visibility applies to each view it references, so one
   * call shows or hides that whole set.
   */
  @NonNull
  public final Group groupRecharge;

  @NonNull
  public final Group groupTransfer;

  @NonNull
  public final Group groupWithdraw;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final DslTabLayout tablayout;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvCryptocurrency;

  @NonNull
  public final TextView tvCryptocurrencyWithdraw;

  @NonNull
  public final TextView tvFait;

  @NonNull
  public final TextView tvFaitWithdraw;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no stored reference is
   * null.
   */
  private WalletTransactionRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupRecharge, @NonNull Group groupTransfer, @NonNull Group groupWithdraw,
      @NonNull ImageView ivFilter, @NonNull PageRefreshLayout page, @NonNull RecyclerView rv,
      @NonNull StateLayout state, @NonNull DslTabLayout tablayout, @NonNull TextView tvAll,
      @NonNull TextView tvCryptocurrency, @NonNull TextView tvCryptocurrencyWithdraw,
      @NonNull TextView tvFait, @NonNull TextView tvFaitWithdraw, @NonNull TextView tvIn,
      @NonNull TextView tvOut) {
    this.rootView = rootView;
    this.groupRecharge = groupRecharge;
    this.groupTransfer = groupTransfer;
    this.groupWithdraw = groupWithdraw;
    this.ivFilter = ivFilter;
    this.page = page;
    this.rv = rv;
    this.state = state;
    this.tablayout = tablayout;
    this.tvAll = tvAll;
    this.tvCryptocurrency = tvCryptocurrency;
    this.tvCryptocurrencyWithdraw = tvCryptocurrencyWithdraw;
    this.tvFait = tvFait;
    this.tvFaitWithdraw = tvFaitWithdraw;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
  }

  /**
   * Returns the same root object on every call; this is the view a caller adds to a parent or sets
   * as content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a parent
   * until someone adds it.
   */
  @NonNull
  public static WalletTransactionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so a given parent only supplies layout
   * params; when attachToParent is true the root is then added with addView as a separate step,
   * and in both cases the binding comes from bind.
   */
  @NonNull
  public static WalletTransactionRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_transaction_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletTransactionRecordBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Example: if both group_recharge and group_transfer are found but group_withdraw is not, id
    // still holds R.id.group_withdraw when the break runs, so the message names that entry and
    // none of the later lookups are tried.
    missingId: {
      id = R.id.group_recharge;
      Group groupRecharge = ViewBindings.findChildViewById(rootView, id);
      if (groupRecharge == null) {
        break missingId;
      }

      id = R.id.group_transfer;
      Group groupTransfer = ViewBindings.findChildViewById(rootView, id);
      if (groupTransfer == null) {
        break missingId;
      }

      id = R.id.group_withdraw;
      Group groupWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (groupWithdraw == null) {
        break missingId;
      }

      id = R.id.iv_filter;
      ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.state;
      StateLayout state = ViewBindings.findChildViewById(rootView, id);
      if (state == null) {
        break missingId;
      }

      id = R.id.tablayout;
      DslTabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_cryptocurrency;
      TextView tvCryptocurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptocurrency == null) {
        break missingId;
      }

      id = R.id.tv_cryptocurrency_withdraw;
      TextView tvCryptocurrencyWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvCryptocurrencyWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_fait;
      TextView tvFait = ViewBindings.findChildViewById(rootView, id);
      if (tvFait == null) {
        break missingId;
      }

      id = R.id.tv_fait_withdraw;
      TextView tvFaitWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvFaitWithdraw == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new WalletTransactionRecordBinding((ConstraintLayout) rootView, groupRecharge,
          groupTransfer, groupWithdraw, ivFilter, page, rv, state, tablayout, tvAll,
          tvCryptocurrency, tvCryptocurrencyWithdraw, tvFait, tvFaitWithdraw, tvIn, tvOut);
    }
    // getResourceName turns the numeric id into its package-qualified name, in the form
    // package:type/entry, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
