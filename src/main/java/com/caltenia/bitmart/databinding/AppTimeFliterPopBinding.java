/*
 * Binds the views of the layout app_time_fliter_pop to typed final fields, so callers can read
 * them without repeated lookups. Both inflate methods create the view tree and pass its root to
 * bind. bind looks up each required child by id in a fixed order. It either builds one instance
 * holding all of them, or throws a NullPointerException naming the first id it could not find. The
 * root must be a ConstraintLayout, and an instance keeps no state beyond these references.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

/**
 * <p>从布局文件{@code res/layout/app_time_fliter_pop.xml}产生的视图绑定类
 * <p>生成方式为:
 * <ul>
 *    <li>{@link #inflate(LayoutInflater)} 包裹在一个新创建的根视图中</li>
 *    <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)} 绑定到 {@code parent} 里面</li>
 *    <li>{@link #bind(View)} 从现有的层次结构中绑定</li>
 * </ul>
 */
public final class AppTimeFliterPopBinding implements ViewBinding {
    /**
     * Root of the bound tree, which is the exact view passed to bind. It is not one of the
     * looked-up children, which findChildViewById searches for only below it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View ViewBox;

    @NonNull
    public final LinearLayout lyTimeSelect;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv30;

    @NonNull
    public final TextView tv7;

    @NonNull
    public final TextView tv90;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvMid;

    @NonNull
    public final TextView tvReset;

    @NonNull
    public final TextView tvStarEndTime;

    @NonNull
    public final TextView tvStarTime;

    @NonNull
    public final TextView tvSure;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTips;

    /**
     * Filled from the id tv_title, not tvTitle, so a rename of that id in the layout must be
     * matched in bind.
     */
    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View viewTop;

    /**
     * Private, so bind is the only caller, and it passes only views that have passed their null
     * check. That is why every field can be read without one.
     */
    private AppTimeFliterPopBinding(@NonNull ConstraintLayout rootView, @NonNull View ViewBox,
            @NonNull LinearLayout lyTimeSelect, @NonNull TextView tv3, @NonNull TextView tv30,
            @NonNull TextView tv7, @NonNull TextView tv90, @NonNull TextView tvEndTime,
            @NonNull TextView tvMid, @NonNull TextView tvReset, @NonNull TextView tvStarEndTime,
            @NonNull TextView tvStarTime, @NonNull TextView tvSure, @NonNull TextView tvTime,
            @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull View viewTop) {
        this.rootView = rootView;
        this.ViewBox = ViewBox;
        this.lyTimeSelect = lyTimeSelect;
        this.tv3 = tv3;
        this.tv30 = tv30;
        this.tv7 = tv7;
        this.tv90 = tv90;
        this.tvEndTime = tvEndTime;
        this.tvMid = tvMid;
        this.tvReset = tvReset;
        this.tvStarEndTime = tvStarEndTime;
        this.tvStarTime = tvStarTime;
        this.tvSure = tvSure;
        this.tvTime = tvTime;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
    }

    /**
     * Returns the ConstraintLayout stored at construction, the same object that bind received.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no parent, the inflater has no container from
     * which to build layout params for the root.
     */
    @NonNull
    public static AppTimeFliterPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates and binds in one step. attachToParent true requires a non-null parent, because
     * parent.addView is then called on it directly.
     */
    @NonNull
    public static AppTimeFliterPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed so the root gets layout params from it, but attachToRoot stays false.
        // The call therefore returns the layout's own root rather than parent, and that root is
        // what bind needs.
        View root = inflater.inflate(R.layout.app_time_fliter_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree. If the root is not a ConstraintLayout, the cast in the
     * return throws ClassCastException.
     */
    @NonNull
    public static AppTimeFliterPopBinding bind(@NonNull View rootView) {
        // rootView 是结果视图
        int id;
        // Each step stores its id before the lookup and breaks out of this block on null. The
        // break skips the return, so the code after the block runs with id set to the first
        // missing view. Example: if ViewBox, lyTimeSelect and tv3 are found but tv30 is not, id is
        // R.id.tv30 and no later id is tried.
        missingId: {
            id = R.id.ViewBox;
            View ViewBox = ViewBindings.findChildViewById(rootView, id);
            if (ViewBox == null) {
                break missingId;
            }

            id = R.id.lyTimeSelect;
            LinearLayout lyTimeSelect = ViewBindings.findChildViewById(rootView, id);
            if (lyTimeSelect == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv30;
            TextView tv30 = ViewBindings.findChildViewById(rootView, id);
            if (tv30 == null) {
                break missingId;
            }

            id = R.id.tv7;
            TextView tv7 = ViewBindings.findChildViewById(rootView, id);
            if (tv7 == null) {
                break missingId;
            }

            id = R.id.tv90;
            TextView tv90 = ViewBindings.findChildViewById(rootView, id);
            if (tv90 == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvMid;
            TextView tvMid = ViewBindings.findChildViewById(rootView, id);
            if (tvMid == null) {
                break missingId;
            }

            id = R.id.tvReset;
            TextView tvReset = ViewBindings.findChildViewById(rootView, id);
            if (tvReset == null) {
                break missingId;
            }

            id = R.id.tvStarEndTime;
            TextView tvStarEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStarEndTime == null) {
                break missingId;
            }

            id = R.id.tvStarTime;
            TextView tvStarTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStarTime == null) {
                break missingId;
            }

            id = R.id.tvSure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewTop;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            return new AppTimeFliterPopBinding((ConstraintLayout) rootView, ViewBox, lyTimeSelect,
                    tv3, tv30, tv7, tv90, tvEndTime, tvMid, tvReset, tvStarEndTime, tvStarTime,
                    tvSure, tvTime, tvTips, tvTitle, viewTop);
        }
        // Turns the numeric id into its full resource name, of the form package:id/entry. In the
        // example above the message ends in id/tv30.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
