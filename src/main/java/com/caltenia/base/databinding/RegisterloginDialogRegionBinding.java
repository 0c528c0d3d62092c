/*
 * Declares the data-binding class for the registerlogin_dialog_region layout, holding nine views:
 * a search field with a clear icon, a close icon, a region RecyclerView, a StateLayout, a title
 * and a top view. Unlike plain view bindings, it extends ViewDataBinding and is abstract. Its
 * static inflate and bind methods delegate to the data binding runtime, which creates the instance
 * and fills these fields. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones that accept an explicit
 * component.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.caltenia.base.R;

public abstract class RegisterloginDialogRegionBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout deltaRelative;

  @NonNull
  public final EditText edSeach;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final RecyclerView rvRegion;

  @NonNull
  public final StateLayout stateLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewTop;

  protected RegisterloginDialogRegionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout deltaRelative, EditText edSeach, ImageView ivClear,
      ImageView ivClose, LinearLayout lySearch, RecyclerView rvRegion, StateLayout stateLayout,
      TextView tvTitle, View viewTop) {
    // _localFieldCount tells ViewDataBinding how many observable local fields this binding tracks;
    // it is passed up unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.deltaRelative = deltaRelative;
    this.edSeach = edSeach;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.lySearch = lySearch;
    this.rvRegion = rvRegion;
    this.stateLayout = stateLayout;
    this.tvTitle = tvTitle;
    this.viewTop = viewTop;
  }

  @NonNull
  public static RegisterloginDialogRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterloginDialogRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component and
    // returns the binding created for it.
    return ViewDataBinding.<RegisterloginDialogRegionBinding>inflateInternal(inflater, R.layout.registerlogin_dialog_region, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterloginDialogRegionBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated component overload, which inflates with a null root and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterloginDialogRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterloginDialogRegionBinding>inflateInternal(inflater, R.layout.registerlogin_dialog_region, null, false, component);
  }

  public static RegisterloginDialogRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterloginDialogRegionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view tree; the view must come from registerlogin_dialog_region, the layout
    // id given here.
    return (RegisterloginDialogRegionBinding)bind(component, view, R.layout.registerlogin_dialog_region);
  }
}
