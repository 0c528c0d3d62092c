/*
 * Binds the fragment_sub_proxy layout, a ConstraintLayout root with one EditText and three
 * TextViews that bind treats as required. Callers inflate through either overload, both of which
 * end in bind, or call bind on a tree that is already inflated. The result exposes the four
 * children as final fields and the root through getRoot, and bind throws on the first child it
 * cannot find.
 */
package com.caltenia.home.databinding;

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

import com.caltenia.home.R;

public final class FragmentSubProxyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editInviteCode;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUploadPictureTips;

  /**
   * Only bind calls this, passing each child after its lookup returned non-null.
   */
  private FragmentSubProxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editInviteCode, @NonNull TextView tvContactLabel,
      @NonNull TextView tvSubmit, @NonNull TextView tvUploadPictureTips) {
    this.rootView = rootView;
    this.editInviteCode = editInviteCode;
    this.tvContactLabel = tvContactLabel;
    this.tvSubmit = tvSubmit;
    this.tvUploadPictureTips = tvUploadPictureTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned and parent only supplies its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_sub_proxy, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubProxyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id kept for the error message.
    int id;
    // With editInviteCode and tvContactLabel found but tvSubmit absent, id is R.id.tvSubmit at the
    // throw and tvUploadPictureTips is never searched.
    missingId: {
      id = R.id.editInviteCode;
      // Searches below the root only, and a view with this id that is not an EditText fails the
      // cast with ClassCastException.
      EditText editInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (editInviteCode == null) {
        break missingId;
      }

      id = R.id.tvContactLabel;
      TextView tvContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLabel == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUploadPictureTips;
      TextView tvUploadPictureTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPictureTips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even when all four
      // children were found.
      return new FragmentSubProxyBinding((ConstraintLayout) rootView, editInviteCode,
          tvContactLabel, tvSubmit, tvUploadPictureTips);
    }
    // The full package:type/entry name of the missing id goes into the message so it matches the
    // id written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
