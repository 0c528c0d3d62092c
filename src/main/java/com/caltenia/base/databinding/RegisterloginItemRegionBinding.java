/*
 * Abstract data binding for one row of the region list. It holds the row's container, an image
 * named ivYes and a name label, plus a bindable RegionBean kept in mM. Subclasses implement setM
 * to store the bean and schedule a rebind. Every static inflate and bind overload resolves to the
 * registerlogin_item_region layout, and the overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenia.base.R;
import com.caltenia.base.bean.RegionBean;

public abstract class RegisterloginItemRegionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout item;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final TextView tvName;

  /**
   * Set through setM. getM returns it as is, so it reads null until a bean has been set.
   */
  @Bindable
  protected RegionBean mM;

  protected RegisterloginItemRegionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item, ImageView ivYes, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item = item;
    this.ivYes = ivYes;
    this.tvName = tvName;
  }

  public abstract void setM(@Nullable RegionBean m);

  @Nullable
  public RegionBean getM() {
    return mM;
  }

  @NonNull
  public static RegisterloginItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterloginItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the row layout and creates its binding. With attachToRoot false,
    // the row takes its layout params from root but is not added to it.
    return ViewDataBinding.<RegisterloginItemRegionBinding>inflateInternal(inflater, R.layout.registerlogin_item_region, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterloginItemRegionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterloginItemRegionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false creates the row detached, with no parent layout params applied.
    return ViewDataBinding.<RegisterloginItemRegionBinding>inflateInternal(inflater, R.layout.registerlogin_item_region, null, false, component);
  }

  public static RegisterloginItemRegionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RegisterloginItemRegionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for an existing view. The cast holds only when the view was
    // inflated from the registerlogin_item_region layout.
    return (RegisterloginItemRegionBinding)bind(component, view, R.layout.registerlogin_item_region);
  }
}
