/*
 * Binds the item_select_coin layout, exposing two ImageViews, two TextViews and the root
 * ConstraintLayout under a second name. bind resolves the child ids one by one and builds the
 * holder only when all four exist. The inflate methods just produce the root and pass it to bind.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class ItemSelectCoinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * cyRoot is the same object that getRoot() returns, so changes made through either reference
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout cyRoot;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRight;

  private ItemSelectCoinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cyRoot, @NonNull ImageView ivLogo, @NonNull ImageView ivYes,
      @NonNull TextView tvName, @NonNull TextView tvRight) {
    this.rootView = rootView;
    this.cyRoot = cyRoot;
    this.ivLogo = ivLogo;
    this.ivYes = ivYes;
    this.tvName = tvName;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_select_coin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken directly instead of being looked up, so cyRoot never triggers the
      // missing-view exception. A root that is not a ConstraintLayout fails here with a
      // ClassCastException before any child lookup.
      ConstraintLayout cyRoot = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivYes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      // The same cast root is passed twice, once as rootView and once as cyRoot.
      return new ItemSelectCoinBinding((ConstraintLayout) rootView, cyRoot, ivLogo, ivYes, tvName,
          tvRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
