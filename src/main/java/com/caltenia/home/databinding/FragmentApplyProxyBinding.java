/*
 * Gives typed access to the eleven views of the fragment_apply_proxy layout: two EditText inputs,
 * an error FrameLayout, an image RecyclerView and seven TextView labels and actions. Both inflate
 * overloads create the tree and hand it to bind. bind finds each child by id in declaration order
 * and constructs the holder only when all eleven exist. The first id missing from the layout
 * aborts binding with a NullPointerException that carries its resource name.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class FragmentApplyProxyBinding implements ViewBinding {
  /**
   * This is the layout root, a ConstraintLayout that contains all the public fields below; getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final EditText editRemark;

  @NonNull
  public final FrameLayout frameApplyError;

  @NonNull
  public final RecyclerView recyclerImages;

  @NonNull
  public final TextView tvApplyError;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvRemarkLabel;

  @NonNull
  public final TextView tvRemarkLength;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUploadPictureLabel;

  @NonNull
  public final TextView tvUploadPictureTips;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private FragmentApplyProxyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editContact, @NonNull EditText editRemark,
      @NonNull FrameLayout frameApplyError, @NonNull RecyclerView recyclerImages,
      @NonNull TextView tvApplyError, @NonNull TextView tvContactLabel,
      @NonNull TextView tvRemarkLabel, @NonNull TextView tvRemarkLength, @NonNull TextView tvSubmit,
      @NonNull TextView tvUploadPictureLabel, @NonNull TextView tvUploadPictureTips) {
    this.rootView = rootView;
    this.editContact = editContact;
    this.editRemark = editRemark;
    this.frameApplyError = frameApplyError;
    this.recyclerImages = recyclerImages;
    this.tvApplyError = tvApplyError;
    this.tvContactLabel = tvContactLabel;
    this.tvRemarkLabel = tvRemarkLabel;
    this.tvRemarkLength = tvRemarkLength;
    this.tvSubmit = tvSubmit;
    this.tvUploadPictureLabel = tvUploadPictureLabel;
    this.tvUploadPictureTips = tvUploadPictureTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the caller decides later where
    // the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing itself, and the addView below does the attaching only on
    // request. A true attachToParent therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_apply_proxy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyProxyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // A failed lookup breaks out with id still holding the view being searched for. For example,
    // if the first seven views exist but tvRemarkLength does not, the error names tvRemarkLength,
    // and tvSubmit, tvUploadPictureLabel and tvUploadPictureTips are not searched.
    missingId: {
      id = R.id.editContact;
      EditText editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.editRemark;
      EditText editRemark = ViewBindings.findChildViewById(rootView, id);
      if (editRemark == null) {
        break missingId;
      }

      id = R.id.frameApplyError;
      FrameLayout frameApplyError = ViewBindings.findChildViewById(rootView, id);
      if (frameApplyError == null) {
        break missingId;
      }

      id = R.id.recyclerImages;
      RecyclerView recyclerImages = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImages == null) {
        break missingId;
      }

      id = R.id.tvApplyError;
      TextView tvApplyError = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyError == null) {
        break missingId;
      }

      id = R.id.tvContactLabel;
      TextView tvContactLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLabel == null) {
        break missingId;
      }

      id = R.id.tvRemarkLabel;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      id = R.id.tvRemarkLength;
      TextView tvRemarkLength = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLength == null) {
        break missingId;
      }

      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvUploadPictureLabel;
      TextView tvUploadPictureLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPictureLabel == null) {
        break missingId;
      }

      id = R.id.tvUploadPictureTips;
      TextView tvUploadPictureTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadPictureTips == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views. The root is cast here, so a
      // root that is not a ConstraintLayout fails with ClassCastException.
      return new FragmentApplyProxyBinding((ConstraintLayout) rootView, editContact, editRemark,
          frameApplyError, recyclerImages, tvApplyError, tvContactLabel, tvRemarkLabel,
          tvRemarkLength, tvSubmit, tvUploadPictureLabel, tvUploadPictureTips);
    }
    // Only the break path reaches this line, so id always names a view that could not be found
    // under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
