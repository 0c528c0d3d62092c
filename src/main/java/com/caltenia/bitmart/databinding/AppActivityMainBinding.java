/*
 * Declares the data-binding fields for app_activity_main: the DrawerLayout root, two FrameLayout
 * containers, an indicator, an image and two ShadowLayouts. The static inflate and bind methods
 * all pass R.layout.app_activity_main to ViewDataBinding, which builds the concrete binding for
 * that layout. The overloads without a component use DataBindingUtil.getDefaultComponent(). The
 * overloads that take an explicit component are marked deprecated.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lihang.ShadowLayout;
import com.caltenia.bitmart.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class AppActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout flLeftContainer;
    @NonNull
    public final FrameLayout fragmentContainer;
    @NonNull
    public final ImageView ivPerpetuals;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final ShadowLayout slPerpetuals;
    @NonNull
    public final ShadowLayout viewShadow;

    /**
     * Subclasses pass the views already found in the tree. _localFieldCount is the number of
     * observable fields the binding tracks.
     */
    protected AppActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout drawerLayout, FrameLayout flLeftContainer, FrameLayout fragmentContainer, ImageView ivPerpetuals, MagicIndicator magicIndicator, ShadowLayout slPerpetuals, ShadowLayout viewShadow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.flLeftContainer = flLeftContainer;
        this.fragmentContainer = fragmentContainer;
        this.ivPerpetuals = ivPerpetuals;
        this.magicIndicator = magicIndicator;
        this.slPerpetuals = slPerpetuals;
        this.viewShadow = viewShadow;
    }

    @NonNull
    public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the four-argument overload, so both
        // paths share one inflateInternal call.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the view is added to root; the returned object is the binding
        // either way, cast from ViewDataBinding's generic result.
        return (AppActivityMainBinding) ViewDataBinding.<AppActivityMainBinding>inflateInternal(inflater, R.layout.app_activity_main, root, attachToRoot, component);
    }

    @NonNull
    public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: the parent is null and attach is false in the overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the layout's root is not added to any container; the
        // caller attaches getRoot() itself.
        return (AppActivityMainBinding) ViewDataBinding.<AppActivityMainBinding>inflateInternal(inflater, R.layout.app_activity_main, null, false, component);
    }

    public static AppActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the static ViewDataBinding.bind with this layout id, so the view must be the root
        // of an app_activity_main tree for the cast to hold.
        return (AppActivityMainBinding) bind(component, view, R.layout.app_activity_main);
    }
}
