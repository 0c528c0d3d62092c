/*
 * Holds typed references to the views of the wallet_fragment layout, so callers reach each view
 * through a final field instead of separate findViewById calls. Both inflate overloads build the
 * view tree and hand its root to bind, which looks up all 26 required child ids in a fixed order.
 * bind either builds the object with every view or throws, naming the first id it could not find.
 * The layout root must be a ConstraintLayout, because bind casts it to one. Once built, the object
 * only hands out the references it captured and keeps no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.angcyo.tablayout.DslTabLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.caltenia.wallet.R;

/**
 * Instances come only from bind, since the constructor is private, so every public field is
 * non-null for the life of the object.
 */
public final class WalletFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is private and reached through getRoot, which keeps its declared
   * type as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout constrait;

  @NonNull
  public final ImageView ivAssetsEye;

  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final ImageView ivLevelPanel;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final ImageView ivRecode;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final View line;

  /**
   * Tab strip from the DslTabLayout library; bind requires it like every other view, so a layout
   * variant without tabWallet cannot be bound.
   */
  @NonNull
  public final DslTabLayout tabWallet;

  @NonNull
  public final TextView tvAssets;

  @NonNull
  public final TextView tvAssetsLocalValue;

  @NonNull
  public final TextView tvAssetsValue;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvFuture;

  @NonNull
  public final TextView tvInvite;

  @NonNull
  public final TextView tvLocalTip;

  @NonNull
  public final TextView tvSpot;

  @NonNull
  public final TextView tvStored;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvUsdtTip;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Many parameters share a type, so swapping two TextView arguments at the call in bind would
   * still compile and silently put, for example, tvCash's view in tvSpot.
   */
  private WalletFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout constrait, @NonNull ImageView ivAssetsEye,
      @NonNull ShapeableImageView ivIcon, @NonNull ImageView ivLevelPanel,
      @NonNull ImageView ivNotice, @NonNull ImageView ivRead, @NonNull ImageView ivRecode,
      @NonNull ImageView ivSetting, @NonNull View line, @NonNull DslTabLayout tabWallet,
      @NonNull TextView tvAssets, @NonNull TextView tvAssetsLocalValue,
      @NonNull TextView tvAssetsValue, @NonNull TextView tvCash, @NonNull TextView tvFuture,
      @NonNull TextView tvInvite, @NonNull TextView tvLocalTip, @NonNull TextView tvSpot,
      @NonNull TextView tvStored, @NonNull TextView tvTitle, @NonNull TextView tvTransfer,
      @NonNull TextView tvUsdtTip, @NonNull TextView tvWallet, @NonNull View viewLine,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.constrait = constrait;
    this.ivAssetsEye = ivAssetsEye;
    this.ivIcon = ivIcon;
    this.ivLevelPanel = ivLevelPanel;
    this.ivNotice = ivNotice;
    this.ivRead = ivRead;
    this.ivRecode = ivRecode;
    this.ivSetting = ivSetting;
    this.line = line;
    this.tabWallet = tabWallet;
    this.tvAssets = tvAssets;
    this.tvAssetsLocalValue = tvAssetsLocalValue;
    this.tvAssetsValue = tvAssetsValue;
    this.tvCash = tvCash;
    this.tvFuture = tvFuture;
    this.tvInvite = tvInvite;
    this.tvLocalTip = tvLocalTip;
    this.tvSpot = tvSpot;
    this.tvStored = tvStored;
    this.tvTitle = tvTitle;
    this.tvTransfer = tvTransfer;
    this.tvUsdtTip = tvUsdtTip;
    this.tvWallet = tvWallet;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot, so callers get the ConstraintLayout without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater does not apply the root's layout_ attributes from the XML,
   * since there is no container to build layout parameters for.
   */
  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout root instead of the parent; the parent,
    // when given, still supplies layout parameters, and attaching is done separately below.
    View root = inflater.inflate(R.layout.wallet_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required id throws here even though its
    // root has already been added to the parent.
    return bind(root);
  }

  /**
   * Also wraps a view tree inflated elsewhere, as long as its root is a ConstraintLayout and every
   * one of the 26 ids is present below it.
   */
  @NonNull
  public static WalletFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups stop at the first miss, in the order written here, so if both iv_notice and tv_cash
    // are absent only iv_notice appears in the exception message.
    missingId: {
      id = R.id.clTop;
      // findChildViewById returns null when nothing below rootView has the id; its generic result
      // is assigned without an explicit cast, so a view of the wrong class throws
      // ClassCastException here instead of being reported as missing.
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.constrait;
      ConstraintLayout constrait = ViewBindings.findChildViewById(rootView, id);
      if (constrait == null) {
        break missingId;
      }

      id = R.id.iv_assets_eye;
      ImageView ivAssetsEye = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetsEye == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivLevelPanel;
      ImageView ivLevelPanel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelPanel == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_read;
      ImageView ivRead = ViewBindings.findChildViewById(rootView, id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.iv_recode;
      ImageView ivRecode = ViewBindings.findChildViewById(rootView, id);
      if (ivRecode == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase; each R.id name must match the layout file exactly, while
      // the field names are always camelCase.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tabWallet;
      DslTabLayout tabWallet = ViewBindings.findChildViewById(rootView, id);
      if (tabWallet == null) {
        break missingId;
      }

      id = R.id.tv_assets;
      TextView tvAssets = ViewBindings.findChildViewById(rootView, id);
      if (tvAssets == null) {
        break missingId;
      }

      id = R.id.tv_assets_local_value;
      TextView tvAssetsLocalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetsLocalValue == null) {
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

      id = R.id.tvFuture;
      TextView tvFuture = ViewBindings.findChildViewById(rootView, id);
      if (tvFuture == null) {
        break missingId;
      }

      id = R.id.tvInvite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      id = R.id.tvLocalTip;
      TextView tvLocalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalTip == null) {
        break missingId;
      }

      id = R.id.tvSpot;
      TextView tvSpot = ViewBindings.findChildViewById(rootView, id);
      if (tvSpot == null) {
        break missingId;
      }

      id = R.id.tv_stored;
      TextView tvStored = ViewBindings.findChildViewById(rootView, id);
      if (tvStored == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      id = R.id.tv_wallet;
      TextView tvWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all 26 lookups succeed; the cast then throws ClassCastException if the
      // layout root is not a ConstraintLayout, even though every child was found.
      return new WalletFragmentBinding((ConstraintLayout) rootView, clTop, constrait, ivAssetsEye,
          ivIcon, ivLevelPanel, ivNotice, ivRead, ivRecode, ivSetting, line, tabWallet, tvAssets,
          tvAssetsLocalValue, tvAssetsValue, tvCash, tvFuture, tvInvite, tvLocalTip, tvSpot,
          tvStored, tvTitle, tvTransfer, tvUsdtTip, tvWallet, viewLine, viewPager);
    }
    // getResourceName turns the integer id into the package:type/entry form, so the message reads
    // like com.caltenia.wallet:id/tv_cash rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException makes a missing view fail at bind time instead of later
    // on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
