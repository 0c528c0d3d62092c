/*
 * Binds the layout fragment_activity_commission, whose root is a SmartRefreshLayout containing a
 * RecyclerView. bind looks up the one child by id and reuses the root itself for
 * srlActivityCommission. As a result, getRoot and that field return the same object.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.caltenia.bitmart.R;

/**
 * <p>从布局文件{@code res/layout/fragment_activity_commission.xml}产生的视图绑定类
 * <p>生成方式为:
 * <ul>
 *    <li>{@link #inflate(LayoutInflater)} 包裹在一个新创建的根视图中</li>
 *    <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)} 绑定到 {@code parent} 里面</li>
 *    <li>{@link #bind(View)} 从现有的层次结构中绑定</li>
 * </ul>
 */
public final class FragmentActivityCommissionBinding implements ViewBinding {
    @NonNull
    private final SmartRefreshLayout rootView;

    @NonNull
    public final RecyclerView rvActivityCommission;

    /**
     * Same object as rootView. bind sets it from the root instead of looking it up.
     */
    @NonNull
    public final SmartRefreshLayout srlActivityCommission;

    private FragmentActivityCommissionBinding(@NonNull SmartRefreshLayout rootView,
            @NonNull RecyclerView rvActivityCommission,
            @NonNull SmartRefreshLayout srlActivityCommission) {
        this.rootView = rootView;
        this.rvActivityCommission = rvActivityCommission;
        this.srlActivityCommission = srlActivityCommission;
    }

    @Override
    @NonNull
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentActivityCommissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentActivityCommissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the SmartRefreshLayout root is returned. When attaching is
        // requested, it is added to a parent that must be non-null.
        View root = inflater.inflate(R.layout.fragment_activity_commission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentActivityCommissionBinding bind(@NonNull View rootView) {
        // rootView 是结果视图
        int id;
        // Only this one lookup can fail, so any NullPointerException from bind names
        // rvActivityCommission.
        missingId: {
            id = R.id.rvActivityCommission;
            RecyclerView rvActivityCommission = ViewBindings.findChildViewById(rootView, id);
            if (rvActivityCommission == null) {
                break missingId;
            }

            // No lookup is made: findChildViewById searches only below rootView, so it cannot
            // return the root. The root is cast and used directly, which throws ClassCastException
            // if it is not a SmartRefreshLayout.
            SmartRefreshLayout srlActivityCommission = (SmartRefreshLayout) rootView;

            // The root is passed twice, once as rootView and once as srlActivityCommission.
            return new FragmentActivityCommissionBinding((SmartRefreshLayout) rootView,
                    rvActivityCommission, srlActivityCommission);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
