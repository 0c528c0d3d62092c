/*
 * Gives typed, null-checked access to the seven required views of the app_item_current_order_spot
 * layout: a CardView, an ImageView, a plain View and four text views. The inflate overloads
 * inflate that layout and route its root through bind, which also wraps roots inflated elsewhere.
 * bind checks each id in a fixed order and throws, naming the first one absent; otherwise it
 * builds the object through the private constructor, whose final fields then never change.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class AppItemCurrentOrderSpotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLogo;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvTrade;

  @NonNull
  public final TextView tvUsdt;

  /**
   * Private: bind is the only caller, so each field has already passed a null check.
   */
  private AppItemCurrentOrderSpotBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLogo, @NonNull ImageView ivLogo, @NonNull View line,
      @NonNull TextView tvNum, @NonNull TextView tvSymbol, @NonNull TextView tvTrade,
      @NonNull TextView tvUsdt) {
    this.rootView = rootView;
    this.cardLogo = cardLogo;
    this.ivLogo = ivLogo;
    this.line = line;
    this.tvNum = tvNum;
    this.tvSymbol = tvSymbol;
    this.tvTrade = tvTrade;
    this.tvUsdt = tvUsdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemCurrentOrderSpotBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and not attached: the root keeps no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemCurrentOrderSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false; parent only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.app_item_current_order_spot, parent, false);
    // parent must be non-null when this is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemCurrentOrderSpotBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    // E.g. with both tv_trade and tv_usdt missing, tv_trade is checked sixth and reported;
    // tv_usdt, last in line, is never looked up.
    missingId: {
      id = R.id.cardLogo;
      CardView cardLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_trade;
      TextView tvTrade = ViewBindings.findChildViewById(rootView, id);
      if (tvTrade == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdt == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; the cast needs a ConstraintLayout root.
      return new AppItemCurrentOrderSpotBinding((ConstraintLayout) rootView, cardLogo, ivLogo, line,
          tvNum, tvSymbol, tvTrade, tvUsdt);
    }
    // The full package:type/entry name, e.g. one ending in id/tv_usdt, identifies the missing view
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
