/*
 * Binds the symbol_top_view layout, which is inflated straight into a caller-supplied parent
 * instead of producing a standalone root. inflate requires a non-null parent, adds the layout's
 * views to it, then calls bind on that parent, so the binding's root is the parent itself, typed
 * only as View. bind finds five ImageViews and two TextViews by id and throws a
 * NullPointerException naming the first missing id.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class SymbolTopViewBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind was given, with no cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivExplain;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSymbolDetails;

  @NonNull
  public final ImageView ivSymbolIcon;

  @NonNull
  public final TextView tvChg;

  @NonNull
  public final TextView tvSymbol;

  private SymbolTopViewBinding(@NonNull View rootView, @NonNull ImageView ivCollect,
      @NonNull ImageView ivExplain, @NonNull ImageView ivMore,
      @NonNull ImageView ivSymbolDetails, @NonNull ImageView ivSymbolIcon, @NonNull TextView tvChg,
      @NonNull TextView tvSymbol) {
    this.rootView = rootView;
    this.ivCollect = ivCollect;
    this.ivExplain = ivExplain;
    this.ivMore = ivMore;
    this.ivSymbolDetails = ivSymbolDetails;
    this.ivSymbolIcon = ivSymbolIcon;
    this.tvChg = tvChg;
    this.tvSymbol = tvSymbol;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SymbolTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails right away with the message "parent" rather than somewhere inside the
    // inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent because parent is non-null,
    // which is why this method has no attachToParent flag.
    inflater.inflate(R.layout.symbol_top_view, parent);
    // bind gets parent, so lookups cover everything under parent, including views that were there
    // before this inflate.
    return bind(parent);
  }

  @NonNull
  public static SymbolTopViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_explain;
      ImageView ivExplain = ViewBindings.findChildViewById(rootView, id);
      if (ivExplain == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_symbol_details;
      ImageView ivSymbolDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolDetails == null) {
        break missingId;
      }

      id = R.id.iv_symbol_icon;
      ImageView ivSymbolIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSymbolIcon == null) {
        break missingId;
      }

      id = R.id.tv_chg;
      TextView tvChg = ViewBindings.findChildViewById(rootView, id);
      if (tvChg == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      // rootView is passed uncast, so any View type is accepted as the root.
      return new SymbolTopViewBinding(rootView, ivCollect, ivExplain, ivMore, ivSymbolDetails,
          ivSymbolIcon, tvChg, tvSymbol);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
