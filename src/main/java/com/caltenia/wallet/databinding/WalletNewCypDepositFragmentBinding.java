/*
 * Inflates the wallet_new_cyp_deposit_fragment layout, whose root is a StateLayout, and exposes
 * thirty public view references. These cover nested layouts, input fields, constraint groups,
 * image views, two recycler views and many text views. The inflate overloads hand the tree to
 * bind, which resolves each child by id in a fixed order and casts the root for statusLayout
 * partway through. bind calls the private constructor only after every lookup succeeds. The first
 * failed lookup ends bind with a NullPointerException naming that id, so no partly filled instance
 * is created.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.caltenia.wallet.R;

public final class WalletNewCypDepositFragmentBinding implements ViewBinding {
  @NonNull
  private final StateLayout rootView;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout constraintPic;

  @NonNull
  public final ConstraintLayout constraintReplyFront;

  @NonNull
  public final EditText etMoney;

  /**
   * A ConstraintLayout Group: changing its visibility applies to the widgets it references, so one
   * call shows or hides a whole set of views.
   */
  @NonNull
  public final Group groupNetWork;

  /**
   * Works through the same Group mechanism as groupNetWork, over its own referenced widgets.
   */
  @NonNull
  public final Group groupUdun;

  @NonNull
  public final ImageView ivAddressMore;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivNetWorkMore;

  @NonNull
  public final ImageView ivPicFront;

  @NonNull
  public final RecyclerView recyclerCoin;

  @NonNull
  public final RecyclerView rvNum;

  /**
   * Not found by id: bind fills it with the root cast to StateLayout, so it is the same object
   * getRoot() returns.
   */
  @NonNull
  public final StateLayout statusLayout;

  @NonNull
  public final TextView tvAddressValue1;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNetWorkValue;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvPicFront;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final TextView tvRechargeTips;

  @NonNull
  public final TextView tvRechargeTips1;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSymbol;

  /**
   * Declared as EditText despite its tv prefix, so bind's lookup throws ClassCastException if the
   * layout's view with this id is a plain TextView.
   */
  @NonNull
  public final EditText tvSymbolValue;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvWarn;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned non-null.
   * That is what keeps the NonNull annotations on these fields true.
   */
  private WalletNewCypDepositFragmentBinding(@NonNull StateLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout constraintPic,
      @NonNull ConstraintLayout constraintReplyFront, @NonNull EditText etMoney,
      @NonNull Group groupNetWork, @NonNull Group groupUdun, @NonNull ImageView ivAddressMore,
      @NonNull ImageView ivCode, @NonNull ImageView ivCopy, @NonNull ImageView ivNetWorkMore,
      @NonNull ImageView ivPicFront, @NonNull RecyclerView recyclerCoin,
      @NonNull RecyclerView rvNum, @NonNull StateLayout statusLayout,
      @NonNull TextView tvAddressValue1, @NonNull TextView tvError, @NonNull TextView tvMoney,
      @NonNull TextView tvNetWorkValue, @NonNull TextView tvNetwork, @NonNull TextView tvPicFront,
      @NonNull TextView tvPicTitle, @NonNull TextView tvRechargeTips,
      @NonNull TextView tvRechargeTips1, @NonNull TextView tvSave, @NonNull TextView tvSymbol,
      @NonNull EditText tvSymbolValue, @NonNull TextView tvTips, @NonNull TextView tvUnit,
      @NonNull TextView tvUp, @NonNull TextView tvWarn) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.constraintPic = constraintPic;
    this.constraintReplyFront = constraintReplyFront;
    this.etMoney = etMoney;
    this.groupNetWork = groupNetWork;
    this.groupUdun = groupUdun;
    this.ivAddressMore = ivAddressMore;
    this.ivCode = ivCode;
    this.ivCopy = ivCopy;
    this.ivNetWorkMore = ivNetWorkMore;
    this.ivPicFront = ivPicFront;
    this.recyclerCoin = recyclerCoin;
    this.rvNum = rvNum;
    this.statusLayout = statusLayout;
    this.tvAddressValue1 = tvAddressValue1;
    this.tvError = tvError;
    this.tvMoney = tvMoney;
    this.tvNetWorkValue = tvNetWorkValue;
    this.tvNetwork = tvNetwork;
    this.tvPicFront = tvPicFront;
    this.tvPicTitle = tvPicTitle;
    this.tvRechargeTips = tvRechargeTips;
    this.tvRechargeTips1 = tvRechargeTips1;
    this.tvSave = tvSave;
    this.tvSymbol = tvSymbol;
    this.tvSymbolValue = tvSymbolValue;
    this.tvTips = tvTips;
    this.tvUnit = tvUnit;
    this.tvUp = tvUp;
    this.tvWarn = tvWarn;
  }

  /**
   * Returns the StateLayout root, the same instance held in statusLayout.
   */
  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletNewCypDepositFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params and the optional addView. With attachToParent true,
   * parent must be non-null, or parent.addView throws a NullPointerException.
   */
  @NonNull
  public static WalletNewCypDepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wallet_new_cyp_deposit_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletNewCypDepositFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single failure exit. Each lookup writes its id first, so a break
    // leaves id on the first view not found and skips all later lookups. For example, a layout
    // lacking iv_copy stops right after iv_code succeeds and reports iv_copy.
    missingId: {
      id = R.id.clTop;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.constraint_pic;
      ConstraintLayout constraintPic = ViewBindings.findChildViewById(rootView, id);
      if (constraintPic == null) {
        break missingId;
      }

      id = R.id.constraint_reply_front;
      ConstraintLayout constraintReplyFront = ViewBindings.findChildViewById(rootView, id);
      if (constraintReplyFront == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the variable asks for, so the assignment casts. A
      // view with this id that is not an EditText throws ClassCastException instead of reaching
      // the missing-id path.
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.groupNetWork;
      Group groupNetWork = ViewBindings.findChildViewById(rootView, id);
      if (groupNetWork == null) {
        break missingId;
      }

      id = R.id.group_udun;
      Group groupUdun = ViewBindings.findChildViewById(rootView, id);
      if (groupUdun == null) {
        break missingId;
      }

      id = R.id.iv_address_more;
      ImageView ivAddressMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAddressMore == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.ivNetWorkMore;
      ImageView ivNetWorkMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNetWorkMore == null) {
        break missingId;
      }

      id = R.id.iv_pic_front;
      ImageView ivPicFront = ViewBindings.findChildViewById(rootView, id);
      if (ivPicFront == null) {
        break missingId;
      }

      id = R.id.recyclerCoin;
      RecyclerView recyclerCoin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoin == null) {
        break missingId;
      }

      id = R.id.rv_num;
      RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
      if (rvNum == null) {
        break missingId;
      }

      // The root needs no lookup. This cast runs only after the thirteen earlier lookups pass, so
      // a missing earlier id is reported before a wrong root type could surface as a
      // ClassCastException.
      StateLayout statusLayout = (StateLayout) rootView;

      id = R.id.tvAddressValue1;
      TextView tvAddressValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue1 == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tvNetWorkValue;
      TextView tvNetWorkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNetWorkValue == null) {
        break missingId;
      }

      id = R.id.tvNetwork;
      TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
      if (tvNetwork == null) {
        break missingId;
      }

      id = R.id.tv_pic_front;
      TextView tvPicFront = ViewBindings.findChildViewById(rootView, id);
      if (tvPicFront == null) {
        break missingId;
      }

      id = R.id.tv_pic_title;
      TextView tvPicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPicTitle == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tips;
      TextView tvRechargeTips = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTips == null) {
        break missingId;
      }

      id = R.id.tv_recharge_tips1;
      TextView tvRechargeTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeTips1 == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_symbol_value;
      EditText tvSymbolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolValue == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and statusLayout end up as the same
      // StateLayout.
      return new WalletNewCypDepositFragmentBinding((StateLayout) rootView, clTop, constraintPic,
          constraintReplyFront, etMoney, groupNetWork, groupUdun, ivAddressMore, ivCode, ivCopy,
          ivNetWorkMore, ivPicFront, recyclerCoin, rvNum, statusLayout, tvAddressValue1, tvError,
          tvMoney, tvNetWorkValue, tvNetwork, tvPicFront, tvPicTitle, tvRechargeTips,
          tvRechargeTips1, tvSave, tvSymbol, tvSymbolValue, tvTips, tvUnit, tvUp, tvWarn);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view in text rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
