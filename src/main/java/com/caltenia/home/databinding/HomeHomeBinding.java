/*
 * Declares the typed views of the home_home data-binding layout: a Banner, five ImageViews and
 * four TextViews, which a concrete subclass supplies through the protected constructor. The static
 * inflate and bind methods delegate to ViewDataBinding, which creates the subclass registered for
 * R.layout.home_home and returns it as this type. Overloads without a component argument pass
 * DataBindingUtil's default component. No bindable variables are declared here, so there is no
 * setter.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenia.home.R;
import com.youth.banner.Banner;

public abstract class HomeHomeBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivBitMartShow;

  @NonNull
  public final ImageView ivMortgage;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivTransfer;

  @NonNull
  public final ImageView ivWithDraw;

  @NonNull
  public final TextView tvMortgage;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTransfer;

  @NonNull
  public final TextView tvWithDraw;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks;
   * HomeHomeBindingImpl passes 0.
   */
  protected HomeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ImageView ivBitMartShow, ImageView ivMortgage, ImageView ivSave,
      ImageView ivTransfer, ImageView ivWithDraw, TextView tvMortgage, TextView tvSave,
      TextView tvTransfer, TextView tvWithDraw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.ivBitMartShow = ivBitMartShow;
    this.ivMortgage = ivMortgage;
    this.ivSave = ivSave;
    this.ivTransfer = ivTransfer;
    this.ivWithDraw = ivWithDraw;
    this.tvMortgage = tvMortgage;
    this.tvSave = tvSave;
    this.tvTransfer = tvTransfer;
    this.tvWithDraw = tvWithDraw;
  }

  @NonNull
  public static HomeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.home_home and binds it in one step; when attachToRoot is
    // true, the layout is added to root.
    return ViewDataBinding.<HomeHomeBinding>inflateInternal(inflater, R.layout.home_home, root, attachToRoot, component);
  }

  @NonNull
  public static HomeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the root gets no layout params from a parent.
    return ViewDataBinding.<HomeHomeBinding>inflateInternal(inflater, R.layout.home_home, null, false, component);
  }

  public static HomeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind finds the binding class for the given layout id, and the cast narrows its
    // ViewDataBinding result to this type.
    return (HomeHomeBinding)bind(component, view, R.layout.home_home);
  }
}
