/*
 * Binds the wallet_bind_bank_activity layout, exposing its ConstraintLayout root, the tvSubmit
 * text view and five XFSimpleEditView children as final fields. Either inflate overload builds the
 * tree and delegates to bind. bind resolves all six children by id in a fixed order and stops at
 * the first absent one. Because the constructor is private and only bind calls it, a binding
 * exists only when every view was found. No state is held beyond these references.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.XFSimpleEditView;
import com.caltenia.wallet.R;

public final class WalletBindBankActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final XFSimpleEditView xfEditViewCardNo;

  @NonNull
  public final XFSimpleEditView xfEditViewCodeWay;

  @NonNull
  public final XFSimpleEditView xfEditViewIFSCBank;

  @NonNull
  public final XFSimpleEditView xfEditViewName;

  @NonNull
  public final XFSimpleEditView xfEditViewOpenBank;

  private WalletBindBankActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSubmit, @NonNull XFSimpleEditView xfEditViewCardNo,
      @NonNull XFSimpleEditView xfEditViewCodeWay, @NonNull XFSimpleEditView xfEditViewIFSCBank,
      @NonNull XFSimpleEditView xfEditViewName, @NonNull XFSimpleEditView xfEditViewOpenBank) {
    this.rootView = rootView;
    this.tvSubmit = tvSubmit;
    this.xfEditViewCardNo = xfEditViewCardNo;
    this.xfEditViewCodeWay = xfEditViewCodeWay;
    this.xfEditViewIFSCBank = xfEditViewIFSCBank;
    this.xfEditViewName = xfEditViewName;
    this.xfEditViewOpenBank = xfEditViewOpenBank;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletBindBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletBindBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives attachToRoot false. A true attachToParent instead leads to an
    // explicit addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.wallet_bind_bank_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletBindBankActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null among tvSubmit, xfEditViewCardNo, xfEditViewCodeWay, xfEditViewIFSCBank,
    // xfEditViewName and xfEditViewOpenBank breaks out of the block. If only xfEditViewName were
    // missing, the four earlier lookups would succeed and id would end as R.id.xfEditViewName.
    missingId: {
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.xfEditViewCardNo;
      // findChildViewById returns its result typed to the declared class. A view of another class
      // under the same id therefore fails with ClassCastException at the assignment rather than at
      // the lookup.
      XFSimpleEditView xfEditViewCardNo = ViewBindings.findChildViewById(rootView, id);
      if (xfEditViewCardNo == null) {
        break missingId;
      }

      id = R.id.xfEditViewCodeWay;
      XFSimpleEditView xfEditViewCodeWay = ViewBindings.findChildViewById(rootView, id);
      if (xfEditViewCodeWay == null) {
        break missingId;
      }

      id = R.id.xfEditViewIFSCBank;
      XFSimpleEditView xfEditViewIFSCBank = ViewBindings.findChildViewById(rootView, id);
      if (xfEditViewIFSCBank == null) {
        break missingId;
      }

      id = R.id.xfEditViewName;
      XFSimpleEditView xfEditViewName = ViewBindings.findChildViewById(rootView, id);
      if (xfEditViewName == null) {
        break missingId;
      }

      id = R.id.xfEditViewOpenBank;
      XFSimpleEditView xfEditViewOpenBank = ViewBindings.findChildViewById(rootView, id);
      if (xfEditViewOpenBank == null) {
        break missingId;
      }

      return new WalletBindBankActivityBinding((ConstraintLayout) rootView, tvSubmit,
          xfEditViewCardNo, xfEditViewCodeWay, xfEditViewIFSCBank, xfEditViewName,
          xfEditViewOpenBank);
    }
    // Converts the stored id to its resource name, so the exception text names the view that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
