/*
 * Declares the data-binding fields for app_activity_splash, a ConstraintLayout and an ImageView.
 * Callers get an instance through the static inflate or bind methods. Each of them passes
 * R.layout.app_activity_splash to ViewDataBinding, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caltenia.bitmart.R;

public abstract class AppActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final ImageView ivLogo;

    /**
     * The views arrive already found; _localFieldCount is the number of observable fields the
     * binding tracks.
     */
    protected AppActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout constraintLayout, ImageView ivLogo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout = constraintLayout;
        this.ivLogo = ivLogo;
    }

    @NonNull
    public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the splash layout and, when attachToRoot is true, adds it to root; the result
        // is cast to this type.
        return (AppActivitySplashBinding) ViewDataBinding.<AppActivitySplashBinding>inflateInternal(inflater, R.layout.app_activity_splash, root, attachToRoot, component);
    }

    @NonNull
    public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AppActivitySplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false make a detached tree, so the caller must place getRoot() in a
        // container.
        return (AppActivitySplashBinding) ViewDataBinding.<AppActivitySplashBinding>inflateInternal(inflater, R.layout.app_activity_splash, null, false, component);
    }

    public static AppActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AppActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an app_activity_splash tree, or the cast of the returned
        // binding fails.
        return (AppActivitySplashBinding) bind(component, view, R.layout.app_activity_splash);
    }
}
