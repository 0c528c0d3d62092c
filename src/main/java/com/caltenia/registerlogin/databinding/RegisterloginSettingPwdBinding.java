/*
 * Gives typed access to the views of the registerlogin_setting_pwd layout. inflate builds the view
 * tree from that layout, can add it to a parent, and then passes the root to bind. bind looks up
 * nine child views by id and stores them, together with the root, in final fields. After that the
 * object holds no other state, and each public field refers to a view inside the tree returned by
 * getRoot. bind can also wrap a tree inflated elsewhere, as long as its root is a ConstraintLayout
 * and all nine ids are present in it.
 */
package com.caltenia.registerlogin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.registerlogin.R;

public final class RegisterloginSettingPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etConfirm;

  @NonNull
  public final EditText etNew;

  @NonNull
  public final ImageView ivIsshowConfirm;

  @NonNull
  public final ImageView ivIsshowNew;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUp;

  /**
   * Private, so every instance comes from bind and every field is non-null once built.
   */
  private RegisterloginSettingPwdBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etConfirm, @NonNull EditText etNew, @NonNull ImageView ivIsshowConfirm,
      @NonNull ImageView ivIsshowNew, @NonNull TextView tvConfirm, @NonNull TextView tvNeedHelp,
      @NonNull TextView tvNew, @NonNull TextView tvTips, @NonNull TextView tvUp) {
    this.rootView = rootView;
    this.etConfirm = etConfirm;
    this.etNew = etNew;
    this.ivIsshowConfirm = ivIsshowConfirm;
    this.ivIsshowNew = ivIsshowNew;
    this.tvConfirm = tvConfirm;
    this.tvNeedHelp = tvNeedHelp;
    this.tvNew = tvNew;
    this.tvTips = tvTips;
    this.tvUp = tvUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterloginSettingPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root comes back detached and its layout_ attributes are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterloginSettingPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated for it; attaching always
    // happens separately below.
    View root = inflater.inflate(R.layout.registerlogin_setting_pwd, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterloginSettingPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block and skips the return, so the code after the block
    // runs only when a view is missing. For example, if et_confirm is found but et_new is not, id
    // holds R.id.et_new when the block exits, and that is the name reported.
    missingId: {
      id = R.id.et_confirm;
      EditText etConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etConfirm == null) {
        break missingId;
      }

      id = R.id.et_new;
      EditText etNew = ViewBindings.findChildViewById(rootView, id);
      if (etNew == null) {
        break missingId;
      }

      id = R.id.iv_isshow_confirm;
      ImageView ivIsshowConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivIsshowConfirm == null) {
        break missingId;
      }

      id = R.id.iv_isshow_new;
      ImageView ivIsshowNew = ViewBindings.findChildViewById(rootView, id);
      if (ivIsshowNew == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_need_help;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_up;
      TextView tvUp = ViewBindings.findChildViewById(rootView, id);
      if (tvUp == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type fails here with a
      // ClassCastException even when every child is found.
      return new RegisterloginSettingPwdBinding((ConstraintLayout) rootView, etConfirm, etNew,
          ivIsshowConfirm, ivIsshowNew, tvConfirm, tvNeedHelp, tvNew, tvTips, tvUp);
    }
    // Turns the numeric id into its full resource name so the message is readable; an id unknown
    // to the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
