/*
 * Binds the four views of the item_wallet_third_sendcode layout so callers reach them as typed
 * fields instead of repeated findViewById calls. Both inflate overloads lead into bind. bind looks
 * up each required id in turn. It builds the binding only when every view is present, and
 * otherwise throws an error naming the first id that is absent.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

public final class ItemWalletThirdSendcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ConstraintLayout rlCountent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  private ItemWalletThirdSendcodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etCode, @NonNull ConstraintLayout rlCountent, @NonNull TextView tvCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.rlCountent = rlCountent;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletThirdSendcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletThirdSendcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, not the
    // parent, while the parent still supplies layout params. Passing attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_wallet_third_sendcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletThirdSendcodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found; for example, a missing tvCode leaves id at R.id.tvCode.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.rlCountent;
      ConstraintLayout rlCountent = ViewBindings.findChildViewById(rootView, id);
      if (rlCountent == null) {
        break missingId;
      }

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new ItemWalletThirdSendcodeBinding((ConstraintLayout) rootView, etCode, rlCountent,
          tvCode, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
