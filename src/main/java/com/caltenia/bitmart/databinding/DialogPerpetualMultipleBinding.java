/*
 * Binds the sixteen child views of the layout dialog_perpetual_multiple to typed final fields,
 * among them two IndicatorSeekBar views from the warkiz widget library. inflate creates the tree
 * and passes its root to bind. bind looks every child up in a fixed order and stops at the first
 * one missing, throwing a NullPointerException that names it; otherwise it builds one instance
 * holding all of them. constraintDown and constraintUp are found below the root, so they are
 * separate views from the ConstraintLayout that getRoot returns.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.warkiz.widget.IndicatorSeekBar;
import com.caltenia.bitmart.R;

/**
 * <p>从布局文件{@code res/layout/dialog_perpetual_multiple.xml}产生的视图绑定类
 * <p>生成方式为:
 * <ul>
 *    <li>{@link #inflate(LayoutInflater)} 包裹在一个新创建的根视图中</li>
 *    <li>{@link #inflate(LayoutInflater, ViewGroup, boolean)} 绑定到 {@code parent} 里面</li>
 *    <li>{@link #bind(View)} 从现有的层次结构中绑定</li>
 * </ul>
 */
public final class DialogPerpetualMultipleBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout. It is distinct from the two nested
     * ConstraintLayout fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintDown;

    @NonNull
    public final ConstraintLayout constraintUp;

    /**
     * Found by id like the rest. Because findChildViewById is generic, a view of another class
     * under this id throws ClassCastException at the assignment in bind.
     */
    @NonNull
    public final IndicatorSeekBar indicatorDownSeekBar;

    @NonNull
    public final IndicatorSeekBar indicatorSeekBar;

    @NonNull
    public final ImageView ivDownMinus;

    @NonNull
    public final ImageView ivDownPlus;

    @NonNull
    public final ImageView ivUpMinus;

    @NonNull
    public final ImageView ivUpPlus;

    @NonNull
    public final View line1;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDialogTitle;

    @NonNull
    public final TextView tvDownLabel;

    @NonNull
    public final TextView tvDownMultiple;

    @NonNull
    public final TextView tvUpLabel;

    @NonNull
    public final TextView tvUpMultiple;

    @NonNull
    public final View viewDialogTop;

    /**
     * Private and called only from bind with arguments that have passed their null check, so none
     * of the seventeen fields is null.
     */
    private DialogPerpetualMultipleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintDown, @NonNull ConstraintLayout constraintUp,
            @NonNull IndicatorSeekBar indicatorDownSeekBar,
            @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull ImageView ivDownMinus,
            @NonNull ImageView ivDownPlus, @NonNull ImageView ivUpMinus,
            @NonNull ImageView ivUpPlus, @NonNull View line1, @NonNull TextView tvConfirm,
            @NonNull TextView tvDialogTitle, @NonNull TextView tvDownLabel,
            @NonNull TextView tvDownMultiple, @NonNull TextView tvUpLabel,
            @NonNull TextView tvUpMultiple, @NonNull View viewDialogTop) {
        this.rootView = rootView;
        this.constraintDown = constraintDown;
        this.constraintUp = constraintUp;
        this.indicatorDownSeekBar = indicatorDownSeekBar;
        this.indicatorSeekBar = indicatorSeekBar;
        this.ivDownMinus = ivDownMinus;
        this.ivDownPlus = ivDownPlus;
        this.ivUpMinus = ivUpMinus;
        this.ivUpPlus = ivUpPlus;
        this.line1 = line1;
        this.tvConfirm = tvConfirm;
        this.tvDialogTitle = tvDialogTitle;
        this.tvDownLabel = tvDownLabel;
        this.tvDownMultiple = tvDownMultiple;
        this.tvUpLabel = tvUpLabel;
        this.tvUpMultiple = tvUpMultiple;
        this.viewDialogTop = viewDialogTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPerpetualMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching; the root then gets no layout params from
        // a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPerpetualMultipleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Kept detached so the inflater returns the root itself. The root is attached by hand only
        // when asked, and a null parent then throws on addView.
        View root = inflater.inflate(R.layout.dialog_perpetual_multiple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated tree. Each lookup searches only below rootView, so none of the
     * fields can be the root.
     */
    @NonNull
    public static DialogPerpetualMultipleBinding bind(@NonNull View rootView) {
        // rootView 是结果视图
        int id;
        // On any null lookup, the break skips the return and leaves id on that view. Example: if
        // constraintDown through line1 are found and tvConfirm is not, id is R.id.tvConfirm and
        // tvDialogTitle and the later ids are never tried.
        missingId: {
            id = R.id.constraintDown;
            ConstraintLayout constraintDown = ViewBindings.findChildViewById(rootView, id);
            if (constraintDown == null) {
                break missingId;
            }

            id = R.id.constraintUp;
            ConstraintLayout constraintUp = ViewBindings.findChildViewById(rootView, id);
            if (constraintUp == null) {
                break missingId;
            }

            id = R.id.indicatorDownSeekBar;
            IndicatorSeekBar indicatorDownSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (indicatorDownSeekBar == null) {
                break missingId;
            }

            id = R.id.indicatorSeekBar;
            IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (indicatorSeekBar == null) {
                break missingId;
            }

            id = R.id.ivDownMinus;
            ImageView ivDownMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivDownMinus == null) {
                break missingId;
            }

            id = R.id.ivDownPlus;
            ImageView ivDownPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivDownPlus == null) {
                break missingId;
            }

            id = R.id.ivUpMinus;
            ImageView ivUpMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivUpMinus == null) {
                break missingId;
            }

            id = R.id.ivUpPlus;
            ImageView ivUpPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivUpPlus == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvDialogTitle;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tvDownLabel;
            TextView tvDownLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvDownLabel == null) {
                break missingId;
            }

            id = R.id.tvDownMultiple;
            TextView tvDownMultiple = ViewBindings.findChildViewById(rootView, id);
            if (tvDownMultiple == null) {
                break missingId;
            }

            id = R.id.tvUpLabel;
            TextView tvUpLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvUpLabel == null) {
                break missingId;
            }

            id = R.id.tvUpMultiple;
            TextView tvUpMultiple = ViewBindings.findChildViewById(rootView, id);
            if (tvUpMultiple == null) {
                break missingId;
            }

            id = R.id.viewDialogTop;
            View viewDialogTop = ViewBindings.findChildViewById(rootView, id);
            if (viewDialogTop == null) {
                break missingId;
            }

            // The root is cast only here, after every lookup has succeeded. A root of another
            // class throws ClassCastException only once all sixteen children have been found.
            return new DialogPerpetualMultipleBinding((ConstraintLayout) rootView, constraintDown,
                    constraintUp, indicatorDownSeekBar, indicatorSeekBar, ivDownMinus, ivDownPlus,
                    ivUpMinus, ivUpPlus, line1, tvConfirm, tvDialogTitle, tvDownLabel,
                    tvDownMultiple, tvUpLabel, tvUpMultiple, viewDialogTop);
        }
        // Builds the message from the full resource name of the id left in id, for example one
        // ending in id/tvConfirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
