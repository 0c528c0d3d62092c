/*
 * Binds the views of the layout app_update_dialog_update to typed final fields; one of them is a
 * NumberProgressBar from the appupdate library. The inflate methods create the tree and pass its
 * root to bind. bind finds each child by id in a fixed order and throws on the first one missing;
 * otherwise it builds the single instance that holds them all. The root must be a LinearLayout.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.azhon.appupdate.view.NumberProgressBar;
import com.caltenia.bitmart.R;

/**
 * <p>从布局文件{@code res/layout/app_update_dialog_update.xml}产生的视图绑定类
 * <p>生成方式为:
 * <ul>
 *    <li>{@link #inflate(LayoutInflater)} 包裹在一个新创建的根视图中</li>
 *    <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)} 绑定到 {@code parent} 里面</li>
 *    <li>{@link #bind(View)} 从现有的层次结构中绑定</li>
 * </ul>
 */
public final class AppUpdateDialogUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnUpdate;

    @NonNull
    public final ImageButton ibClose;

    @NonNull
    public final ImageView ivBg;

    @NonNull
    public final View line;

    /**
     * Obtained from the generic findChildViewById, so the cast happens at the assignment. A view
     * of another class under np_bar throws ClassCastException there instead of being reported as
     * missing.
     */
    @NonNull
    public final NumberProgressBar npBar;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvSize;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind, after every argument has passed its null check.
     */
    private AppUpdateDialogUpdateBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnUpdate, @NonNull ImageButton ibClose, @NonNull ImageView ivBg,
            @NonNull View line, @NonNull NumberProgressBar npBar, @NonNull TextView tvDescription,
            @NonNull TextView tvSize, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnUpdate = btnUpdate;
        this.ibClose = ibClose;
        this.ivBg = ivBg;
        this.line = line;
        this.npBar = npBar;
        this.tvDescription = tvDescription;
        this.tvSize = tvSize;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppUpdateDialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the root gets no layout params derived
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppUpdateDialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated LinearLayout itself. When
        // attaching is wanted, the root is added to parent afterwards, which throws if parent is
        // null.
        View root = inflater.inflate(R.layout.app_update_dialog_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing tree rooted at rootView. The root must be a LinearLayout for the cast in
     * the return to succeed.
     */
    @NonNull
    public static AppUpdateDialogUpdateBinding bind(@NonNull View rootView) {
        // rootView 是结果视图
        int id;
        // Ids are tried in the order btn_update, ib_close, iv_bg, line, np_bar, tv_description,
        // tv_size, tv_title. A null result jumps past the return with id left on that view, so
        // only the first absent one is reported.
        missingId: {
            id = R.id.btn_update;
            Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
            if (btnUpdate == null) {
                break missingId;
            }

            id = R.id.ib_close;
            ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
            if (ibClose == null) {
                break missingId;
            }

            id = R.id.iv_bg;
            ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.np_bar;
            NumberProgressBar npBar = ViewBindings.findChildViewById(rootView, id);
            if (npBar == null) {
                break missingId;
            }

            id = R.id.tv_description;
            TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvDescription == null) {
                break missingId;
            }

            id = R.id.tv_size;
            TextView tvSize = ViewBindings.findChildViewById(rootView, id);
            if (tvSize == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new AppUpdateDialogUpdateBinding((LinearLayout) rootView, btnUpdate, ibClose,
                    ivBg, line, npBar, tvDescription, tvSize, tvTitle);
        }
        // For example, if btn_update is present and ib_close is absent, id holds R.id.ib_close
        // here and the message ends in id/ib_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
