/*
 * Inflates the wallet_new_third_deposit_fragment layout and binds its StateLayout root and seven
 * children to final fields, including two RecyclerViews and a ThirdDepositView. The inflate
 * overloads route the new tree through bind, which resolves the children by id in order and takes
 * the root itself as statusLayout. bind builds the object through the private constructor only
 * once every child is found. Otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.caltenia.base.views.wallet.ThirdDepositView;
import com.caltenia.wallet.R;

public final class WalletNewThirdDepositFragmentBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final LinearLayout llChannel;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerWay;

  @NonNull
  public final RelativeLayout rlSymbol;

  @NonNull
  public final StateLayout statusLayout;

  /**
   * Typed as ThirdDepositView from the com.caltenia.base.views.wallet package. The view with this
   * id must be of that type, or bind throws ClassCastException at the lookup.
   */
  @NonNull
  public final ThirdDepositView thirdDepositView;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView tvUp;

  private WalletNewThirdDepositFragmentBinding(@NonNull StateLayout rootView,
      @NonNull LinearLayout llChannel, @NonNull RecyclerView recycler,
      @NonNull RecyclerView recyclerWay, @NonNull RelativeLayout rlSymbol,
      @NonNull StateLayout statusLayout, @NonNull ThirdDepositView thirdDepositView,
      @NonNull TextView tips, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.llChannel = llChannel;
    this.recycler = recycler;
    this.recyclerWay = recyclerWay;
    this.rlSymbol = rlSymbol;
    this.statusLayout = statusLayout;
    this.thirdDepositView = thirdDepositView;
    this.tips = tips;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletNewThirdDepositFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletNewThirdDepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached by addView after inflation, so bind always gets the inflated root,
    // never the parent. attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.wallet_new_third_deposit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletNewThirdDepositFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first absent view.
    // For example, if rlSymbol is missing, thirdDepositView, tips and tvUp are never searched and
    // the message names rlSymbol.
    missingId: {
      id = R.id.llChannel;
      LinearLayout llChannel = ViewBindings.findChildViewById(rootView, id);
      if (llChannel == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerWay;
      RecyclerView recyclerWay = ViewBindings.findChildViewById(rootView, id);
      if (recyclerWay == null) {
        break missingId;
      }

      id = R.id.rlSymbol;
      RelativeLayout rlSymbol = ViewBindings.findChildViewById(rootView, id);
      if (rlSymbol == null) {
        break missingId;
      }

      // The root is cast rather than looked up, and only after the four earlier lookups succeed. A
      // root that is not a StateLayout then fails with ClassCastException.
      StateLayout statusLayout = (StateLayout) rootView;

      id = R.id.thirdDepositView;
      ThirdDepositView thirdDepositView = ViewBindings.findChildViewById(rootView, id);
      if (thirdDepositView == null) {
        break missingId;
      }

      id = R.id.tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tvUp;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // rootView and statusLayout receive the same StateLayout instance, so getRoot() and
      // statusLayout are interchangeable.
      return new WalletNewThirdDepositFragmentBinding((StateLayout) rootView, llChannel, recycler,
          recyclerWay, rlSymbol, statusLayout, thirdDepositView, tips, tvUp);
    }
    // The numeric id is converted to its resource name so the exception message identifies the
    // missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
