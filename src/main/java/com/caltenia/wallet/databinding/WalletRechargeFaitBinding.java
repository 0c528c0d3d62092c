/*
 * Gives typed access to the wallet_recharge_fait layout, whose root is a ScrollView holding four
 * EditTexts, a Group and twelve TextViews. inflate creates the tree and passes it to bind. bind
 * resolves the seventeen ids in sequence and throws on the first that is absent. Otherwise the
 * private constructor stores every view in a final field.
 */
package com.caltenia.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.wallet.R;

/**
 * The root is a ScrollView, so getRoot returns that type and bind casts the given view to it.
 */
public final class WalletRechargeFaitBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final EditText etStoredNumber;

  @NonNull
  public final EditText etStoredPwd;

  /**
   * A ConstraintLayout Group draws nothing; its visibility is applied to each view it references,
   * so those views can be shown or hidden with one call.
   */
  @NonNull
  public final Group groupStored;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSelectChannel;

  @NonNull
  public final TextView tvSelectStoredType;

  @NonNull
  public final TextView tvStoredNumber;

  @NonNull
  public final TextView tvStoredPwd;

  @NonNull
  public final TextView tvStoredType;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final TextView tvUsdt;

  /**
   * Private, so bind is the only source of instances and every field holds a found view.
   */
  private WalletRechargeFaitBinding(@NonNull ScrollView rootView, @NonNull EditText etMoney,
      @NonNull EditText etNumber, @NonNull EditText etStoredNumber,
      @NonNull EditText etStoredPwd, @NonNull Group groupStored, @NonNull TextView tvError,
      @NonNull TextView tvMoney, @NonNull TextView tvNumber, @NonNull TextView tvSelectChannel,
      @NonNull TextView tvSelectStoredType, @NonNull TextView tvStoredNumber,
      @NonNull TextView tvStoredPwd, @NonNull TextView tvStoredType, @NonNull TextView tvType,
      @NonNull TextView tvUnit, @NonNull TextView tvUp, @NonNull TextView tvUsdt) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etNumber = etNumber;
    this.etStoredNumber = etStoredNumber;
    this.etStoredPwd = etStoredPwd;
    this.groupStored = groupStored;
    this.tvError = tvError;
    this.tvMoney = tvMoney;
    this.tvNumber = tvNumber;
    this.tvSelectChannel = tvSelectChannel;
    this.tvSelectStoredType = tvSelectStoredType;
    this.tvStoredNumber = tvStoredNumber;
    this.tvStoredPwd = tvStoredPwd;
    this.tvStoredType = tvStoredType;
    this.tvType = tvType;
    this.tvUnit = tvUnit;
    this.tvUp = tvUp;
    this.tvUsdt = tvUsdt;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletRechargeFaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletRechargeFaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated ScrollView rather than the parent, while
    // the parent, if any, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.wallet_recharge_fait, parent, false);
    // Attaching is done separately; true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a tree from either inflate overload or from other code, provided the root is a
   * ScrollView and all seventeen ids exist below it.
   */
  @NonNull
  public static WalletRechargeFaitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks to the error code with id still set to the id being tried. If
    // tv_stored_type is absent, the twelve lookups before it succeed and the message names
    // tv_stored_type. Ids after it are never checked.
    missingId: {
      id = R.id.et_money;
      // Only views below rootView are searched, not the root itself; a view with this id but of
      // another class throws ClassCastException on assignment.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_stored_number;
      EditText etStoredNumber = ViewBindings.findChildViewById(rootView, id);
      if (etStoredNumber == null) {
        break missingId;
      }

      id = R.id.et_stored_pwd;
      EditText etStoredPwd = ViewBindings.findChildViewById(rootView, id);
      if (etStoredPwd == null) {
        break missingId;
      }

      id = R.id.group_stored;
      Group groupStored = ViewBindings.findChildViewById(rootView, id);
      if (groupStored == null) {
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

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_select_channel;
      TextView tvSelectChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectChannel == null) {
        break missingId;
      }

      id = R.id.tv_select_stored_type;
      TextView tvSelectStoredType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectStoredType == null) {
        break missingId;
      }

      id = R.id.tv_stored_number;
      TextView tvStoredNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStoredNumber == null) {
        break missingId;
      }

      id = R.id.tv_stored_pwd;
      TextView tvStoredPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvStoredPwd == null) {
        break missingId;
      }

      id = R.id.tv_stored_type;
      TextView tvStoredType = ViewBindings.findChildViewById(rootView, id);
      if (tvStoredType == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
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

      id = R.id.tv_usdt;
      TextView tvUsdt = ViewBindings.findChildViewById(rootView, id);
      if (tvUsdt == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; the cast needs the root itself to be a
      // ScrollView.
      return new WalletRechargeFaitBinding((ScrollView) rootView, etMoney, etNumber,
          etStoredNumber, etStoredPwd, groupStored, tvError, tvMoney, tvNumber, tvSelectChannel,
          tvSelectStoredType, tvStoredNumber, tvStoredPwd, tvStoredType, tvType, tvUnit, tvUp,
          tvUsdt);
    }
    // Converts the failed id into its resource name, such as com.caltenia.wallet:id/tv_usdt, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than null surfaces a removed or renamed id as soon as bind
    // runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
