/*
 * Wraps the wallet_new_withdraw_cyp_fragment layout, whose root is a StateLayout, in one object
 * with a final field per required view: three EditText inputs, a RecyclerView, ConstraintLayout
 * helpers (a Barrier, a Guideline and four Groups), a nested ConstraintLayout, two ImageViews, one
 * plain View and 27 TextViews. Both inflate methods funnel into bind, which is also the entry
 * point for a view inflated elsewhere. bind checks the views one at a time in field order and
 * stops at the first absent ID, so the private constructor runs only with a full set and no field
 * is null afterwards. The root is held twice, as rootView and as statusLayout.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.statelayout.StateLayout;
import com.caltenia.wallet.R;

public final class WalletNewWithdrawCypFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind fills it and statusLayout from the same cast root, so both name
   * one StateLayout.
   */
  @NonNull
  private final StateLayout rootView;

  /**
   * A ConstraintLayout Barrier draws nothing itself, but it is still a View in the hierarchy,
   * which is why an ID lookup can find it and why bind demands it.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * A nested ConstraintLayout, required by ID like any leaf view; views placed inside it are still
   * found by the other lookups because they search every level below the root.
   */
  @NonNull
  public final ConstraintLayout contranstFee;

  /**
   * The EditText fields are handed out as they are, so callers read and write their text directly;
   * bind only checks that they exist and sets no content.
   */
  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCash;

  @NonNull
  public final EditText etUdunCash;

  /**
   * Each of the four Group fields is a ConstraintLayout helper whose visibility is applied to
   * every view it references, so changing one Group shows or hides its set of views together.
   */
  @NonNull
  public final Group groupCopy;

  @NonNull
  public final Group groupNetWork;

  @NonNull
  public final Group groupNormal;

  @NonNull
  public final Group groupUdun;

  /**
   * A Guideline is only an anchor for constraints and is never drawn; it is still required, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guildline;

  @NonNull
  public final ImageView ivNetWorkMore;

  @NonNull
  public final ImageView ivUdunCopy;

  @NonNull
  public final View lineCopy;

  /**
   * Bound with no adapter or layout manager set; anything shown in it has to be set up by the
   * caller.
   */
  @NonNull
  public final RecyclerView recyclerCoin;

  /**
   * Filled by casting the root in bind, not by an ID lookup, so no missing-ID message can ever
   * name it; a root of the wrong type fails with ClassCastException instead.
   */
  @NonNull
  public final StateLayout statusLayout;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvAmountValueRate;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvFeeValue;

  @NonNull
  public final TextView tvFeeValueRate;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvNetWorkValue;

  @NonNull
  public final TextView tvNetwork;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTipsNote;

  @NonNull
  public final TextView tvUdunAddress;

  @NonNull
  public final TextView tvUdunAddressValue;

  @NonNull
  public final TextView tvUdunCash;

  @NonNull
  public final TextView tvUdunOnline;

  @NonNull
  public final TextView tvUdunSymbol;

  @NonNull
  public final TextView tvUdunUp;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUsdt;

  @NonNull
  public final TextView tvUse;

  /**
   * Private, so instances come only from bind after every argument passed its null check; the
   * argument order must match the call in bind, and since most arguments are TextViews, a swapped
   * pair would still compile and bind the wrong views.
   */
  private WalletNewWithdrawCypFragmentBinding(@NonNull StateLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout contranstFee, @NonNull EditText etAddress,
      @NonNull EditText etCash, @NonNull EditText etUdunCash, @NonNull Group groupCopy,
      @NonNull Group groupNetWork, @NonNull Group groupNormal, @NonNull Group groupUdun,
      @NonNull Guideline guildline, @NonNull ImageView ivNetWorkMore,
      @NonNull ImageView ivUdunCopy, @NonNull View lineCopy, @NonNull RecyclerView recyclerCoin,
      @NonNull StateLayout statusLayout, @NonNull TextView tvAddress1,
      @NonNull TextView tvAmountTitle, @NonNull TextView tvAmountValue,
      @NonNull TextView tvAmountValueRate, @NonNull TextView tvCash, @NonNull TextView tvCopy,
      @NonNull TextView tvError, @NonNull TextView tvFeeTitle, @NonNull TextView tvFeeValue,
      @NonNull TextView tvFeeValueRate, @NonNull TextView tvLine, @NonNull TextView tvNetWorkValue,
      @NonNull TextView tvNetwork, @NonNull TextView tvOnline, @NonNull TextView tvRules,
      @NonNull TextView tvTips, @NonNull TextView tvTips1, @NonNull TextView tvTipsNote,
      @NonNull TextView tvUdunAddress, @NonNull TextView tvUdunAddressValue,
      @NonNull TextView tvUdunCash, @NonNull TextView tvUdunOnline, @NonNull TextView tvUdunSymbol,
      @NonNull TextView tvUdunUp, @NonNull TextView tvUp, @NonNull TextView tvUsdt,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.contranstFee = contranstFee;
    this.etAddress = etAddress;
    this.etCash = etCash;
    this.etUdunCash = etUdunCash;
    this.groupCopy = groupCopy;
    this.groupNetWork = groupNetWork;
    this.groupNormal = groupNormal;
    this.groupUdun = groupUdun;
    this.guildline = guildline;
    this.ivNetWorkMore = ivNetWorkMore;
    this.ivUdunCopy = ivUdunCopy;
    this.lineCopy = lineCopy;
    this.recyclerCoin = recyclerCoin;
    this.statusLayout = statusLayout;
    this.tvAddress1 = tvAddress1;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvAmountValueRate = tvAmountValueRate;
    this.tvCash = tvCash;
    this.tvCopy = tvCopy;
    this.tvError = tvError;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFeeValue = tvFeeValue;
    this.tvFeeValueRate = tvFeeValueRate;
    this.tvLine = tvLine;
    this.tvNetWorkValue = tvNetWorkValue;
    this.tvNetwork = tvNetwork;
    this.tvOnline = tvOnline;
    this.tvRules = tvRules;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTipsNote = tvTipsNote;
    this.tvUdunAddress = tvUdunAddress;
    this.tvUdunAddressValue = tvUdunAddressValue;
    this.tvUdunCash = tvUdunCash;
    this.tvUdunOnline = tvUdunOnline;
    this.tvUdunSymbol = tvUdunSymbol;
    this.tvUdunUp = tvUdunUp;
    this.tvUp = tvUp;
    this.tvUsdt = tvUsdt;
    this.tvUse = tvUse;
  }

  /**
   * This StateLayout is what a caller adds to a container when inflating with attachToParent
   * false.
   */
  @Override
  @NonNull
  public StateLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params from, so the root's
   * layout_width and layout_height take effect only once it is added to some container.
   */
  @NonNull
  public static WalletNewWithdrawCypFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletNewWithdrawCypFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; the parent, when given, only supplies layout params, and the
    // add below is done by hand, so attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.wallet_new_withdraw_cyp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's StateLayout root itself, not a container holding it: the
   * lookups search only below rootView, and the cast needs the root's own type.
   */
  @NonNull
  public static WalletNewWithdrawCypFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Every failed check breaks out of this block with id still holding the ID that failed; the
    // only normal way out of the block is the return at its end.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.contranst_fee;
      ConstraintLayout contranstFee = ViewBindings.findChildViewById(rootView, id);
      if (contranstFee == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_cash;
      EditText etCash = ViewBindings.findChildViewById(rootView, id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.et_udun_cash;
      EditText etUdunCash = ViewBindings.findChildViewById(rootView, id);
      if (etUdunCash == null) {
        break missingId;
      }

      id = R.id.groupCopy;
      Group groupCopy = ViewBindings.findChildViewById(rootView, id);
      if (groupCopy == null) {
        break missingId;
      }

      id = R.id.groupNetWork;
      Group groupNetWork = ViewBindings.findChildViewById(rootView, id);
      if (groupNetWork == null) {
        break missingId;
      }

      id = R.id.group_normal;
      Group groupNormal = ViewBindings.findChildViewById(rootView, id);
      if (groupNormal == null) {
        break missingId;
      }

      id = R.id.group_udun;
      Group groupUdun = ViewBindings.findChildViewById(rootView, id);
      if (groupUdun == null) {
        break missingId;
      }

      id = R.id.guildline;
      Guideline guildline = ViewBindings.findChildViewById(rootView, id);
      if (guildline == null) {
        break missingId;
      }

      id = R.id.ivNetWorkMore;
      ImageView ivNetWorkMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNetWorkMore == null) {
        break missingId;
      }

      id = R.id.iv_udun_copy;
      ImageView ivUdunCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivUdunCopy == null) {
        break missingId;
      }

      // Bound as a plain View, unlike the similarly named tvLine, so only View methods are
      // available on it without a cast.
      id = R.id.lineCopy;
      View lineCopy = ViewBindings.findChildViewById(rootView, id);
      if (lineCopy == null) {
        break missingId;
      }

      id = R.id.recyclerCoin;
      RecyclerView recyclerCoin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoin == null) {
        break missingId;
      }

      // The root is cast here, after recyclerCoin in field order, so a missing view among the
      // earlier IDs is reported before a wrong root type can raise ClassCastException, while a
      // missing view among the later IDs is only detected after the cast.
      StateLayout statusLayout = (StateLayout) rootView;

      id = R.id.tv_address1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_amount_value_rate;
      TextView tvAmountValueRate = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValueRate == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      TextView tvCash = ViewBindings.findChildViewById(rootView, id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee_value;
      TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValue == null) {
        break missingId;
      }

      id = R.id.tv_fee_value_rate;
      TextView tvFeeValueRate = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeValueRate == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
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

      id = R.id.tv_online;
      TextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips_note;
      TextView tvTipsNote = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsNote == null) {
        break missingId;
      }

      id = R.id.tv_udun_address;
      TextView tvUdunAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUdunAddress == null) {
        break missingId;
      }

      id = R.id.tv_udun_address_value;
      TextView tvUdunAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUdunAddressValue == null) {
        break missingId;
      }

      id = R.id.tv_udun_cash;
      TextView tvUdunCash = ViewBindings.findChildViewById(rootView, id);
      if (tvUdunCash == null) {
        break missingId;
      }

      id = R.id.tv_udun_online;
      TextView tvUdunOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvUdunOnline == null) {
        break missingId;
      }

      id = R.id.tv_udun_symbol;
      TextView tvUdunSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvUdunSymbol == null) {
        break missingId;
      }

      id = R.id.tv_udun_up;
      TextView tvUdunUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUdunUp == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.tv_usdt;
      TextView tvUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdt == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail once the one above passed, so rootView and
      // statusLayout end up as one object.
      return new WalletNewWithdrawCypFragmentBinding((StateLayout) rootView, barrier, contranstFee,
          etAddress, etCash, etUdunCash, groupCopy, groupNetWork, groupNormal, groupUdun, guildline,
          ivNetWorkMore, ivUdunCopy, lineCopy, recyclerCoin, statusLayout, tvAddress1, tvAmountTitle,
          tvAmountValue, tvAmountValueRate, tvCash, tvCopy, tvError, tvFeeTitle, tvFeeValue,
          tvFeeValueRate, tvLine, tvNetWorkValue, tvNetwork, tvOnline, tvRules, tvTips, tvTips1,
          tvTipsNote, tvUdunAddress, tvUdunAddressValue, tvUdunCash, tvUdunOnline, tvUdunSymbol,
          tvUdunUp, tvUp, tvUsdt, tvUse);
    }
    // Example: if only tv_use is missing, every earlier check passes, id is left at R.id.tv_use,
    // and the message ends in id/tv_use, since getResourceName returns the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
