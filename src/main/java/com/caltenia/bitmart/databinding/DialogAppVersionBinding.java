/*
 * Binds the two TextViews of the layout dialog_app_version, tvCancel and tvNoticeInfo, under a
 * ConstraintLayout root. inflate builds the tree, and bind checks both children by id. bind either
 * returns an instance or throws a NullPointerException naming the first missing id.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

/**
 * <p>从布局文件{@code res/layout/dialog_app_version.xml}产生的视图绑定类
 * <p>生成方式为:
 * <ul>
 *    <li>{@link #inflate(LayoutInflater)} 包裹在一个新创建的根视图中</li>
 *    <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)} 绑定到 {@code parent} 里面</li>
 *    <li>{@link #bind(View)} 从现有的层次结构中绑定</li>
 * </ul>
 */
public final class DialogAppVersionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvNoticeInfo;

    /**
     * Reached only through bind, so both text fields are non-null once an instance exists.
     */
    private DialogAppVersionBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvNoticeInfo) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvNoticeInfo = tvNoticeInfo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppVersionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout's own root. It is added to parent
        // only on request, and parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_app_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppVersionBinding bind(@NonNull View rootView) {
        // rootView 是结果视图
        int id;
        // tvCancel is looked up first, so if both ids are missing the exception names tvCancel.
        missingId: {
            id = R.id.tvCancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tvNoticeInfo;
            TextView tvNoticeInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvNoticeInfo == null) {
                break missingId;
            }

            return new DialogAppVersionBinding((ConstraintLayout) rootView, tvCancel, tvNoticeInfo);
        }
        // Converts the id left in id to its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
