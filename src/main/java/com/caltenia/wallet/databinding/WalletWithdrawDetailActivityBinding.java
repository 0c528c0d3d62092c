/*
 * Holds typed references to the views of the wallet_withdraw_detail_activity layout, so screen
 * code can reach each one without its own ID lookup. A caller gets an instance either from
 * inflate, which turns the layout resource into a view tree and hands it to bind, or from bind
 * alone when the tree already exists. bind looks up each required ID below the root in a fixed
 * sequence and passes every found view to the private constructor, which stores them in final
 * fields. If any lookup comes back empty, no instance is made and a NullPointerException naming
 * the first absent ID is thrown instead. Once built, the object holds no other state, and getRoot
 * returns the top-level ConstraintLayout that every field sits under.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.wallet.R;

/**
 * Every public field is final and marked non-null. That holds because the only way to build an
 * instance is through bind, which refuses to construct one when any view is missing. Implementing
 * ViewBinding lets generic code ask any binding for its root.
 */
public final class WalletWithdrawDetailActivityBinding implements ViewBinding {
  /**
   * The top of the view tree: the same object bind received, cast to ConstraintLayout. It is
   * private and reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found below the root by its ID. Like every public field here, it
   * refers to the view that sits in the tree itself, so changes made through it act on what is
   * displayed.
   */
  @NonNull
  public final ConstraintLayout constraint;

  /**
   * constraint_lending, constraint_recharge and constraint_withdraw each have their own ID and
   * their own lookup in bind. Changing the visibility of one leaves the others as they are.
   */
  @NonNull
  public final ConstraintLayout constraintLending;

  @NonNull
  public final ConstraintLayout constraintRecharge;

  @NonNull
  public final ConstraintLayout constraintWithdraw;

  /**
   * This is a ConstraintLayout Group helper. A Group draws nothing itself, and setting its
   * visibility applies that visibility to every view it references, so one call shows or hides a
   * whole block.
   */
  @NonNull
  public final Group groupAddress;

  /**
   * group_address1 has its own ID, separate from group_address. The two are resolved and held
   * independently.
   */
  @NonNull
  public final Group groupAddress1;

  @NonNull
  public final Group groupBank;

  @NonNull
  public final Group groupFee;

  @NonNull
  public final Group groupWay;

  @NonNull
  public final Group groupWithdraw;

  @NonNull
  public final Group groupWithdraw1;

  @NonNull
  public final ImageView ivIcon;

  /**
   * These LinearLayout fields are real parents in the hierarchy, unlike the Group fields, so
   * setting one to GONE also removes all of its children from layout.
   */
  @NonNull
  public final LinearLayout lyRecherName;

  @NonNull
  public final LinearLayout lyRecherRemake;

  /**
   * lyWay and groupWay are different objects with different IDs. Hiding lyWay affects its own
   * children, while groupWay acts on whatever views that Group references.
   */
  @NonNull
  public final LinearLayout lyWay;

  /**
   * From here to tvWayValue2 every field is a TextView. A stem with a 1 or 2 suffix, such as
   * tvAisle, tvAisle1 and tvAisle2, is bound to a separate ID each time, so text set on one is not
   * mirrored to the others.
   */
  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvAddressValue1;

  @NonNull
  public final TextView tvAisle;

  @NonNull
  public final TextView tvAisle1;

  @NonNull
  public final TextView tvAisle2;

  @NonNull
  public final TextView tvAisleValue;

  @NonNull
  public final TextView tvAisleValue1;

  @NonNull
  public final TextView tvAisleValue2;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNameValue;

  @NonNull
  public final TextView tvBankNo;

  @NonNull
  public final TextView tvBankNoValue;

  /**
   * The channel views go only up to suffix 1, like the address and total-money views. The aisle,
   * date, money, number, symbol, way and order-number views go up to 2. Code that walks the
   * suffixes must not assume a 2 variant for every stem.
   */
  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvChannel1;

  @NonNull
  public final TextView tvChannelValue;

  @NonNull
  public final TextView tvChannelValue1;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate1;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDateValue1;

  @NonNull
  public final TextView tvDateValue2;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvGetAmount;

  @NonNull
  public final TextView tvGetAmountValue;

  /**
   * Its ID is the camel-case tvInvailedTips, spelled as it stands, unlike the snake_case IDs
   * around it.
   */
  @NonNull
  public final TextView tvInvailedTips;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoney1;

  @NonNull
  public final TextView tvMoney2;

  @NonNull
  public final TextView tvMoneyValue;

  @NonNull
  public final TextView tvMoneyValue1;

  @NonNull
  public final TextView tvMoneyValue2;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvOrderNumberValue;

  @NonNull
  public final TextView tvOrderNumberValue1;

  @NonNull
  public final TextView tvOrderNumberValue2;

  @NonNull
  public final TextView tvRecherName;

  @NonNull
  public final TextView tvRecherNameValue;

  @NonNull
  public final TextView tvRecherRemake;

  /**
   * There is no tvRecherRemakeValue or tvRecherRemakeValue1 field. This is the only value view for
   * that stem, despite its 2 suffix.
   */
  @NonNull
  public final TextView tvRecherRemakeValue2;

  @NonNull
  public final TextView tvRemake;

  @NonNull
  public final TextView tvRemakeValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final TextView tvSymbol2;

  @NonNull
  public final TextView tvSymbolValue;

  @NonNull
  public final TextView tvSymbolValue1;

  @NonNull
  public final TextView tvSymbolValue2;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoney1;

  @NonNull
  public final TextView tvTotalMoneyValue;

  @NonNull
  public final TextView tvTotalMoneyValue1;

  @NonNull
  public final TextView tvUsdt;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserNameValue;

  @NonNull
  public final TextView tvWay;

  @NonNull
  public final TextView tvWay1;

  @NonNull
  public final TextView tvWay2;

  @NonNull
  public final TextView tvWayValue;

  @NonNull
  public final TextView tvWayValue1;

  @NonNull
  public final TextView tvWayValue2;

  /**
   * Typed as plain View, so without a cast only View methods such as visibility and background can
   * be used through it.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so bind is the only caller, and bind runs this only after every lookup has succeeded.
   * The constructor stores each argument unchanged and checks nothing itself, so the non-null
   * promises on the fields rest entirely on bind.
   */
  private WalletWithdrawDetailActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintLending,
      @NonNull ConstraintLayout constraintRecharge, @NonNull ConstraintLayout constraintWithdraw,
      @NonNull Group groupAddress, @NonNull Group groupAddress1, @NonNull Group groupBank,
      @NonNull Group groupFee, @NonNull Group groupWay, @NonNull Group groupWithdraw,
      @NonNull Group groupWithdraw1, @NonNull ImageView ivIcon, @NonNull LinearLayout lyRecherName,
      @NonNull LinearLayout lyRecherRemake, @NonNull LinearLayout lyWay, @NonNull TextView tvAddress,
      @NonNull TextView tvAddress1, @NonNull TextView tvAddressValue,
      @NonNull TextView tvAddressValue1, @NonNull TextView tvAisle, @NonNull TextView tvAisle1,
      @NonNull TextView tvAisle2, @NonNull TextView tvAisleValue, @NonNull TextView tvAisleValue1,
      @NonNull TextView tvAisleValue2, @NonNull TextView tvBankName,
      @NonNull TextView tvBankNameValue, @NonNull TextView tvBankNo,
      @NonNull TextView tvBankNoValue, @NonNull TextView tvChannel, @NonNull TextView tvChannel1,
      @NonNull TextView tvChannelValue, @NonNull TextView tvChannelValue1,
      @NonNull TextView tvDate, @NonNull TextView tvDate1, @NonNull TextView tvDate2,
      @NonNull TextView tvDateValue, @NonNull TextView tvDateValue1,
      @NonNull TextView tvDateValue2, @NonNull TextView tvFee, @NonNull TextView tvFeeValue,
      @NonNull TextView tvGetAmount, @NonNull TextView tvGetAmountValue,
      @NonNull TextView tvInvailedTips, @NonNull TextView tvMoney, @NonNull TextView tvMoney1,
      @NonNull TextView tvMoney2, @NonNull TextView tvMoneyValue, @NonNull TextView tvMoneyValue1,
      @NonNull TextView tvMoneyValue2, @NonNull TextView tvNumber, @NonNull TextView tvNumber1,
      @NonNull TextView tvNumber2, @NonNull TextView tvOnline,
      @NonNull TextView tvOrderNumberValue, @NonNull TextView tvOrderNumberValue1,
      @NonNull TextView tvOrderNumberValue2, @NonNull TextView tvRecherName,
      @NonNull TextView tvRecherNameValue, @NonNull TextView tvRecherRemake,
      @NonNull TextView tvRecherRemakeValue2, @NonNull TextView tvRemake,
      @NonNull TextView tvRemakeValue, @NonNull TextView tvStatus, @NonNull TextView tvSymbol,
      @NonNull TextView tvSymbol1, @NonNull TextView tvSymbol2, @NonNull TextView tvSymbolValue,
      @NonNull TextView tvSymbolValue1, @NonNull TextView tvSymbolValue2,
      @NonNull TextView tvTotalMoney, @NonNull TextView tvTotalMoney1,
      @NonNull TextView tvTotalMoneyValue, @NonNull TextView tvTotalMoneyValue1,
      @NonNull TextView tvUsdt, @NonNull TextView tvUserName, @NonNull TextView tvUserNameValue,
      @NonNull TextView tvWay, @NonNull TextView tvWay1, @NonNull TextView tvWay2,
      @NonNull TextView tvWayValue, @NonNull TextView tvWayValue1, @NonNull TextView tvWayValue2,
      @NonNull View viewLine) {
    // Arguments are matched to fields by position, and most of them share the TextView type. A
    // view added out of step between the field list, this parameter list, these assignments and
    // the argument list in bind would still compile, yet it would put the wrong view in a field.
    this.rootView = rootView;
    this.constraint = constraint;
    this.constraintLending = constraintLending;
    this.constraintRecharge = constraintRecharge;
    this.constraintWithdraw = constraintWithdraw;
    this.groupAddress = groupAddress;
    this.groupAddress1 = groupAddress1;
    this.groupBank = groupBank;
    this.groupFee = groupFee;
    this.groupWay = groupWay;
    this.groupWithdraw = groupWithdraw;
    this.groupWithdraw1 = groupWithdraw1;
    this.ivIcon = ivIcon;
    this.lyRecherName = lyRecherName;
    this.lyRecherRemake = lyRecherRemake;
    this.lyWay = lyWay;
    this.tvAddress = tvAddress;
    this.tvAddress1 = tvAddress1;
    this.tvAddressValue = tvAddressValue;
    this.tvAddressValue1 = tvAddressValue1;
    this.tvAisle = tvAisle;
    this.tvAisle1 = tvAisle1;
    this.tvAisle2 = tvAisle2;
    this.tvAisleValue = tvAisleValue;
    this.tvAisleValue1 = tvAisleValue1;
    this.tvAisleValue2 = tvAisleValue2;
    this.tvBankName = tvBankName;
    this.tvBankNameValue = tvBankNameValue;
    this.tvBankNo = tvBankNo;
    this.tvBankNoValue = tvBankNoValue;
    this.tvChannel = tvChannel;
    this.tvChannel1 = tvChannel1;
    this.tvChannelValue = tvChannelValue;
    this.tvChannelValue1 = tvChannelValue1;
    this.tvDate = tvDate;
    this.tvDate1 = tvDate1;
    this.tvDate2 = tvDate2;
    this.tvDateValue = tvDateValue;
    this.tvDateValue1 = tvDateValue1;
    this.tvDateValue2 = tvDateValue2;
    this.tvFee = tvFee;
    this.tvFeeValue = tvFeeValue;
    this.tvGetAmount = tvGetAmount;
    this.tvGetAmountValue = tvGetAmountValue;
    this.tvInvailedTips = tvInvailedTips;
    this.tvMoney = tvMoney;
    this.tvMoney1 = tvMoney1;
    this.tvMoney2 = tvMoney2;
    this.tvMoneyValue = tvMoneyValue;
    this.tvMoneyValue1 = tvMoneyValue1;
    this.tvMoneyValue2 = tvMoneyValue2;
    this.tvNumber = tvNumber;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvOnline = tvOnline;
    this.tvOrderNumberValue = tvOrderNumberValue;
    this.tvOrderNumberValue1 = tvOrderNumberValue1;
    this.tvOrderNumberValue2 = tvOrderNumberValue2;
    this.tvRecherName = tvRecherName;
    this.tvRecherNameValue = tvRecherNameValue;
    this.tvRecherRemake = tvRecherRemake;
    this.tvRecherRemakeValue2 = tvRecherRemakeValue2;
    this.tvRemake = tvRemake;
    this.tvRemakeValue = tvRemakeValue;
    this.tvStatus = tvStatus;
    this.tvSymbol = tvSymbol;
    this.tvSymbol1 = tvSymbol1;
    this.tvSymbol2 = tvSymbol2;
    this.tvSymbolValue = tvSymbolValue;
    this.tvSymbolValue1 = tvSymbolValue1;
    this.tvSymbolValue2 = tvSymbolValue2;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoney1 = tvTotalMoney1;
    this.tvTotalMoneyValue = tvTotalMoneyValue;
    this.tvTotalMoneyValue1 = tvTotalMoneyValue1;
    this.tvUsdt = tvUsdt;
    this.tvUserName = tvUserName;
    this.tvUserNameValue = tvUserNameValue;
    this.tvWay = tvWay;
    this.tvWay1 = tvWay1;
    this.tvWay2 = tvWay2;
    this.tvWayValue = tvWayValue;
    this.tvWayValue1 = tvWayValue1;
    this.tvWayValue2 = tvWayValue2;
    this.viewLine = viewLine;
  }

  /**
   * Returns the stored root with the narrower ConstraintLayout type, which the ViewBinding
   * interface allows as a covariant return, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same stored reference on every call; nothing is looked up again here.
    return rootView;
  }

  /**
   * The short form passes no parent and no attach flag. Without a parent, the inflater creates no
   * layout params from the layout attributes on the top element, and the returned root is not
   * attached anywhere.
   */
  @NonNull
  public static WalletWithdrawDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and does any attaching itself afterward. That way the
   * view handed to bind is the layout's own root. With attachToRoot true the inflater would return
   * parent instead, and the ConstraintLayout cast in bind would act on that.
   */
  @NonNull
  public static WalletWithdrawDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, even though nothing is attached yet, lets the inflater build layout
    // params for the root from parent's type, so the top element's layout sizes carry over.
    View root = inflater.inflate(R.layout.wallet_withdraw_detail_activity, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing ID, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups are left to bind, so both inflate forms fail in exactly the same way when a view
    // is missing.
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a ConstraintLayout with these IDs below it. The cast
   * of the root happens only at the final return, so a root of another type passes every lookup
   * and then fails there with a ClassCastException.
   */
  @NonNull
  public static WalletWithdrawDetailActivityBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below with its ID.
    int id;
    // The labeled block ends in a return, so leaving it by its closing brace is impossible.
    // Control reaches the code after the block only through one of the breaks.
    missingId: {
      // id is set before each lookup and never after it. At a break it therefore holds exactly the
      // ID whose lookup came back null. The checks run in field order, so only the first absent
      // view is reported, even when several are missing.
      id = R.id.constraint;
      // findChildViewById searches below rootView and returns null when no descendant has the ID.
      // Its result is cast to the declared type, so a view of another class under this ID fails
      // here with a ClassCastException instead of breaking out.
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraint_lending;
      ConstraintLayout constraintLending = ViewBindings.findChildViewById(rootView, id);
      if (constraintLending == null) {
        break missingId;
      }

      id = R.id.constraint_recharge;
      ConstraintLayout constraintRecharge = ViewBindings.findChildViewById(rootView, id);
      if (constraintRecharge == null) {
        break missingId;
      }

      id = R.id.constraint_withdraw;
      ConstraintLayout constraintWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (constraintWithdraw == null) {
        break missingId;
      }

      id = R.id.group_address;
      Group groupAddress = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress == null) {
        break missingId;
      }

      id = R.id.group_address1;
      Group groupAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (groupAddress1 == null) {
        break missingId;
      }

      // Example: if group_bank were absent, the lookups from constraint through group_address1
      // would succeed. Then this check would break with id holding R.id.group_bank, and no later
      // lookup would run.
      id = R.id.group_bank;
      Group groupBank = ViewBindings.findChildViewById(rootView, id);
      if (groupBank == null) {
        break missingId;
      }

      id = R.id.group_fee;
      Group groupFee = ViewBindings.findChildViewById(rootView, id);
      if (groupFee == null) {
        break missingId;
      }

      id = R.id.group_way;
      Group groupWay = ViewBindings.findChildViewById(rootView, id);
      if (groupWay == null) {
        break missingId;
      }

      id = R.id.group_withdraw;
      Group groupWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (groupWithdraw == null) {
        break missingId;
      }

      id = R.id.group_withdraw1;
      Group groupWithdraw1 = ViewBindings.findChildViewById(rootView, id);
      if (groupWithdraw1 == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This ID and the next two use the same camel-case spelling as their fields, so the constant
      // named here must match the layout's ID exactly.
      id = R.id.lyRecherName;
      LinearLayout lyRecherName = ViewBindings.findChildViewById(rootView, id);
      if (lyRecherName == null) {
        break missingId;
      }

      id = R.id.lyRecherRemake;
      LinearLayout lyRecherRemake = ViewBindings.findChildViewById(rootView, id);
      if (lyRecherRemake == null) {
        break missingId;
      }

      id = R.id.lyWay;
      LinearLayout lyWay = ViewBindings.findChildViewById(rootView, id);
      if (lyWay == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_address_value;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_address_value1;
      TextView tvAddressValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue1 == null) {
        break missingId;
      }

      id = R.id.tv_aisle;
      TextView tvAisle = ViewBindings.findChildViewById(rootView, id);
      if (tvAisle == null) {
        break missingId;
      }

      id = R.id.tv_aisle1;
      TextView tvAisle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAisle1 == null) {
        break missingId;
      }

      id = R.id.tv_aisle2;
      TextView tvAisle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAisle2 == null) {
        break missingId;
      }

      id = R.id.tv_aisle_value;
      TextView tvAisleValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAisleValue == null) {
        break missingId;
      }

      id = R.id.tv_aisle_value1;
      TextView tvAisleValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAisleValue1 == null) {
        break missingId;
      }

      id = R.id.tv_aisle_value2;
      TextView tvAisleValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAisleValue2 == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_name_value;
      TextView tvBankNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNameValue == null) {
        break missingId;
      }

      id = R.id.tv_bank_no;
      TextView tvBankNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNo == null) {
        break missingId;
      }

      id = R.id.tv_bank_no_value;
      TextView tvBankNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNoValue == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel1;
      TextView tvChannel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel1 == null) {
        break missingId;
      }

      id = R.id.tv_channel_value;
      TextView tvChannelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelValue == null) {
        break missingId;
      }

      id = R.id.tv_channel_value1;
      TextView tvChannelValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelValue1 == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date1;
      TextView tvDate1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate1 == null) {
        break missingId;
      }

      id = R.id.tv_date2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tv_date_value;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tv_date_value1;
      TextView tvDateValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue1 == null) {
        break missingId;
      }

      id = R.id.tv_date_value2;
      TextView tvDateValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue2 == null) {
        break missingId;
      }

      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_get_amount;
      TextView tvGetAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAmount == null) {
        break missingId;
      }

      id = R.id.tv_get_amount_value;
      TextView tvGetAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGetAmountValue == null) {
        break missingId;
      }

      // The lookup uses the tvInvailedTips spelling. A view whose ID is spelled differently in the
      // layout would not be found here and would end binding at this point.
      id = R.id.tvInvailedTips;
      TextView tvInvailedTips = ViewBindings.findChildViewById(rootView, id);
      if (tvInvailedTips == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money1;
      TextView tvMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_money2;
      TextView tvMoney2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney2 == null) {
        break missingId;
      }

      id = R.id.tv_money_value;
      TextView tvMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_money_value1;
      TextView tvMoneyValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValue1 == null) {
        break missingId;
      }

      id = R.id.tv_money_value2;
      TextView tvMoneyValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyValue2 == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_number1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_order_number_value;
      TextView tvOrderNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberValue == null) {
        break missingId;
      }

      id = R.id.tv_order_number_value1;
      TextView tvOrderNumberValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberValue1 == null) {
        break missingId;
      }

      id = R.id.tv_order_number_value2;
      TextView tvOrderNumberValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberValue2 == null) {
        break missingId;
      }

      // Resource IDs are case-sensitive, so tv_RecherName, with its capital letters, is a
      // different ID from any all-lowercase spelling.
      id = R.id.tv_RecherName;
      TextView tvRecherName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecherName == null) {
        break missingId;
      }

      id = R.id.tv_RecherName_value;
      TextView tvRecherNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecherNameValue == null) {
        break missingId;
      }

      id = R.id.tv_RecherRemake;
      TextView tvRecherRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRecherRemake == null) {
        break missingId;
      }

      id = R.id.tv_RecherRemake_value2;
      TextView tvRecherRemakeValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRecherRemakeValue2 == null) {
        break missingId;
      }

      id = R.id.tv_remake;
      TextView tvRemake = ViewBindings.findChildViewById(rootView, id);
      if (tvRemake == null) {
        break missingId;
      }

      id = R.id.tv_remake_value;
      TextView tvRemakeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemakeValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_symbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tv_symbol1;
      TextView tvSymbol1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol1 == null) {
        break missingId;
      }

      id = R.id.tv_symbol2;
      TextView tvSymbol2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol2 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_value;
      TextView tvSymbolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolValue == null) {
        break missingId;
      }

      id = R.id.tv_symbol_value1;
      TextView tvSymbolValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolValue1 == null) {
        break missingId;
      }

      id = R.id.tv_symbol_value2;
      TextView tvSymbolValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbolValue2 == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money1;
      TextView tvTotalMoney1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney1 == null) {
        break missingId;
      }

      id = R.id.tv_total_money_value;
      TextView tvTotalMoneyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyValue == null) {
        break missingId;
      }

      id = R.id.tv_total_money_value1;
      TextView tvTotalMoneyValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyValue1 == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdt == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_name_value;
      TextView tvUserNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUserNameValue == null) {
        break missingId;
      }

      id = R.id.tv_way;
      TextView tvWay = ViewBindings.findChildViewById(rootView, id);
      if (tvWay == null) {
        break missingId;
      }

      id = R.id.tv_way1;
      TextView tvWay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWay1 == null) {
        break missingId;
      }

      id = R.id.tv_way2;
      TextView tvWay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWay2 == null) {
        break missingId;
      }

      id = R.id.tv_way_value;
      TextView tvWayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWayValue == null) {
        break missingId;
      }

      id = R.id.tv_way_value1;
      TextView tvWayValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWayValue1 == null) {
        break missingId;
      }

      id = R.id.tv_way_value2;
      TextView tvWayValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWayValue2 == null) {
        break missingId;
      }

      // Any view class under this ID is accepted, since the variable is plain View. As the final
      // check, passing it means the whole list was found.
      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Every local passed here is non-null, because any null broke out earlier. The order of the
      // arguments must track the constructor's parameters, since nothing but position links them.
      return new WalletWithdrawDetailActivityBinding((ConstraintLayout) rootView, constraint,
          constraintLending, constraintRecharge, constraintWithdraw, groupAddress, groupAddress1,
          groupBank, groupFee, groupWay, groupWithdraw, groupWithdraw1, ivIcon, lyRecherName,
          lyRecherRemake, lyWay, tvAddress, tvAddress1, tvAddressValue, tvAddressValue1, tvAisle,
          tvAisle1, tvAisle2, tvAisleValue, tvAisleValue1, tvAisleValue2, tvBankName,
          tvBankNameValue, tvBankNo, tvBankNoValue, tvChannel, tvChannel1, tvChannelValue,
          tvChannelValue1, tvDate, tvDate1, tvDate2, tvDateValue, tvDateValue1, tvDateValue2, tvFee,
          tvFeeValue, tvGetAmount, tvGetAmountValue, tvInvailedTips, tvMoney, tvMoney1, tvMoney2,
          tvMoneyValue, tvMoneyValue1, tvMoneyValue2, tvNumber, tvNumber1, tvNumber2, tvOnline,
          tvOrderNumberValue, tvOrderNumberValue1, tvOrderNumberValue2, tvRecherName,
          tvRecherNameValue, tvRecherRemake, tvRecherRemakeValue2, tvRemake, tvRemakeValue,
          tvStatus, tvSymbol, tvSymbol1, tvSymbol2, tvSymbolValue, tvSymbolValue1, tvSymbolValue2,
          tvTotalMoney, tvTotalMoney1, tvTotalMoneyValue, tvTotalMoneyValue1, tvUsdt, tvUserName,
          tvUserNameValue, tvWay, tvWay1, tvWay2, tvWayValue, tvWayValue1, tvWayValue2, viewLine);
    }
    // Reached only through a break, with id holding the first ID not found. getResourceName turns
    // that integer into the package:type/entry form, so a missing group_bank is reported as
    // package:id/group_bank instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers receive either a fully populated binding or none at all. The
    // constructor never ran, so no partly filled instance exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
