/*
 * Binds the wallet_symbol_detail_activity layout to seventeen typed child views plus its
 * ConstraintLayout root. The children are asset TextViews, an eye ImageView, a MagicIndicator, a
 * PageRefreshLayout, a RecyclerView, a StateLayout and several more TextViews. inflate builds the
 * tree and calls bind, which walks the ids one at a time and constructs the binding only after
 * every lookup succeeds, so a returned instance never holds a null field. All fields are final and
 * set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.drake.statelayout.StateLayout;
import com.caltenia.wallet.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WalletSymbolDetailActivityBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView ivAssetsEye;

  /**
   * Typed as a plain View, so bind accepts a view of any class under this id.
   */
  @NonNull
  public final View line2;

  @NonNull
  public final MagicIndicator magicIndicatorRecordType;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final StateLayout state;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvAssetsValue;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvFreezeBalance;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvStored;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvUsdtTip;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private WalletSymbolDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView ivAssetsEye, @NonNull View line2,
      @NonNull MagicIndicator magicIndicatorRecordType, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView rv, @NonNull StateLayout state, @NonNull TextView tvAssets,
      @NonNull TextView tvAssetsValue, @NonNull TextView tvCash, @NonNull TextView tvFreezeBalance,
      @NonNull TextView tvMore, @NonNull TextView tvRate, @NonNull TextView tvRecord,
      @NonNull TextView tvStored, @NonNull TextView tvTransfer, @NonNull TextView tvUsdtTip) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.ivAssetsEye = ivAssetsEye;
    this.line2 = line2;
    this.magicIndicatorRecordType = magicIndicatorRecordType;
    this.page = page;
    this.rv = rv;
    this.state = state;
    this.tvAssets = tvAssets;
    this.tvAssetsValue = tvAssetsValue;
    this.tvCash = tvCash;
    this.tvFreezeBalance = tvFreezeBalance;
    this.tvMore = tvMore;
    this.tvRate = tvRate;
    this.tvRecord = tvRecord;
    this.tvStored = tvStored;
    this.tvTransfer = tvTransfer;
    this.tvUsdtTip = tvUsdtTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletSymbolDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the tree is built detached and then passed to bind.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletSymbolDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only supplies layout params here, and
    // attaching is left to the check below.
    View root = inflater.inflate(R.layout.wallet_symbol_detail_activity, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletSymbolDetailActivityBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run in a fixed order and each null jumps to the error path with id
    // still set, so if tv_rate and tv_record were both missing, only tv_rate would be reported.
    missingId: {
      id = R.id.constraint_top;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.iv_assets_eye;
      ImageView ivAssetsEye = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetsEye == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.magicIndicator_record_type;
      // findChildViewById is generic, so its result is cast to the declared local type; a view of
      // another class under this id throws ClassCastException instead of reaching the missing-id
      // branch.
      MagicIndicator magicIndicatorRecordType = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicatorRecordType == null) {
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

      id = R.id.tv_assets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tv_assets_value;
      TextView tvAssetsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsValue == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tvFreezeBalance;
      TextView tvFreezeBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeBalance == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_stored;
      TextView tvStored = ViewBindings.findChildViewById(rootView, id);
      if (tvStored == null) {
        break missingId;
      }

      id = R.id.tv_transfer;
      TextView tvTransfer = ViewBindings.findChildViewById(rootView, id);
      if (tvTransfer == null) {
        break missingId;
      }

      id = R.id.tvUsdtTip;
      TextView tvUsdtTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdtTip == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null; the root itself is cast here,
      // not searched for.
      return new WalletSymbolDetailActivityBinding((ConstraintLayout) rootView, constraintTop,
          ivAssetsEye, line2, magicIndicatorRecordType, page, rv, state, tvAssets, tvAssetsValue,
          tvCash, tvFreezeBalance, tvMore, tvRate, tvRecord, tvStored, tvTransfer, tvUsdtTip);
    }
    // getResourceName turns the failing id into its full resource name, so the message shows which
    // layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
