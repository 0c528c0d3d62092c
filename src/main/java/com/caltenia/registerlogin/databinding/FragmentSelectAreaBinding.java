/*
 * Gives typed access to the views of the fragment_select_area layout. inflate builds the tree and
 * passes its root to bind. bind requires nine child views, including a nested ConstraintLayout,
 * checks them in a fixed order and throws a NullPointerException naming the first one missing. The
 * binding holds final references to the root and the nine views, so callers read them as fields.
 */
package com.caltenia.registerlogin.databinding;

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

import com.caltenia.base.views.FontTextView;
import com.caltenia.registerlogin.R;

public final class FragmentSelectAreaBinding implements ViewBinding {
  /**
   * The layout root, reached through getRoot; it is a separate view from constrainContent below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested under the root and found by id like the other views; getRoot never
   * returns it.
   */
  @NonNull
  public final ConstraintLayout constrainContent;

  @NonNull
  public final ImageView ivAgreeTerm;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final ImageView ivHeaderBack;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvRegisterAgreement;

  /**
   * Typed FontTextView, so the layout must declare that class for tvSelectTitle or bind throws
   * ClassCastException.
   */
  @NonNull
  public final FontTextView tvSelectTitle;

  @NonNull
  public final TextView tvSendToLogin;

  /**
   * Private; bind is the only caller and has already confirmed all nine views exist.
   */
  private FragmentSelectAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainContent, @NonNull ImageView ivAgreeTerm,
      @NonNull ImageView ivFlag, @NonNull ImageView ivHeaderBack, @NonNull TextView tvCountry,
      @NonNull TextView tvNext, @NonNull TextView tvRegisterAgreement,
      @NonNull FontTextView tvSelectTitle, @NonNull TextView tvSendToLogin) {
    this.rootView = rootView;
    this.constrainContent = constrainContent;
    this.ivAgreeTerm = ivAgreeTerm;
    this.ivFlag = ivFlag;
    this.ivHeaderBack = ivHeaderBack;
    this.tvCountry = tvCountry;
    this.tvNext = tvNext;
    this.tvRegisterAgreement = tvRegisterAgreement;
    this.tvSelectTitle = tvSelectTitle;
    this.tvSendToLogin = tvSendToLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and lacks container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params; attaching happens below, so inflate
    // still returns the layout root for bind. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_select_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectAreaBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Starts with constrainContent; each lookup sets id first, so a break leaves the failed id for
    // the message below.
    missingId: {
      id = R.id.constrainContent;
      // A ConstraintLayout under any matching id below the root is accepted here. A view of
      // another class throws ClassCastException on assignment.
      ConstraintLayout constrainContent = ViewBindings.findChildViewById(rootView, id);
      if (constrainContent == null) {
        break missingId;
      }

      id = R.id.ivAgreeTerm;
      ImageView ivAgreeTerm = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeTerm == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.ivHeaderBack;
      ImageView ivHeaderBack = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBack == null) {
        break missingId;
      }

      id = R.id.tvCountry;
      TextView tvCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvCountry == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRegisterAgreement;
      TextView tvRegisterAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterAgreement == null) {
        break missingId;
      }

      id = R.id.tvSelectTitle;
      FontTextView tvSelectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      id = R.id.tvSendToLogin;
      TextView tvSendToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSendToLogin == null) {
        break missingId;
      }

      // Reached only if all nine lookups succeed; the cast requires the layout root itself to be a
      // ConstraintLayout.
      return new FragmentSelectAreaBinding((ConstraintLayout) rootView, constrainContent,
          ivAgreeTerm, ivFlag, ivHeaderBack, tvCountry, tvNext, tvRegisterAgreement, tvSelectTitle,
          tvSendToLogin);
    }
    // For a tree missing ivFlag and tvCountry, the message names only ivFlag, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
