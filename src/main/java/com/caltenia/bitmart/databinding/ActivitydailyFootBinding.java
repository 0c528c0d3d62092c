/*
 * Holds typed references to the seven TextViews of the activitydaily_foot layout, whose root must
 * be a ConstraintLayout. Callers either inflate the layout through one of the inflate overloads,
 * both of which end in bind, or call bind on a view tree they already have. bind looks up each
 * child by id and builds an instance only when all seven are present. The fields are final and
 * point into the same view tree that getRoot returns.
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

public final class ActivitydailyFootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTag1;
    @NonNull
    public final TextView tvTag2;
    @NonNull
    public final TextView tvTag3;
    @NonNull
    public final TextView tvTips1;
    @NonNull
    public final TextView tvTips2;
    @NonNull
    public final TextView tvTips3;
    @NonNull
    public final TextView tvTitle;

    private ActivitydailyFootBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView tvTag3, @NonNull TextView tvTips1, @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.tvTag3 = tvTag3;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTips3 = tvTips3;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitydailyFootBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root has no parent, and the inflater creates no
        // layout params for it; the caller must add getRoot() to a container itself.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivitydailyFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params that fit it. Attaching is
        // always false here and is done by addView below, because an attaching inflate would
        // return the parent, and bind needs the layout's own root.
        View root = inflater.inflate(R.layout.activitydaily_foot, parent, false);
        if (attachToParent) {
            // With attachToParent true the parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitydailyFootBinding bind(@NonNull View rootView) {
        // Ids are checked in a fixed order, tv_tag1 first and tv_title last, so when several are
        // missing the error names the earliest one. For example, if only tv_tips2 and tv_title are
        // absent, the message names tv_tips2.
        int id = R.id.tv_tag1;
        // Leaving this block means a required view was not found; id holds the missing one.
        missing: {
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missing;
            }
            id = R.id.tv_tag2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missing;
            }
            id = R.id.tv_tag3;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missing;
            }
            id = R.id.tv_tips1;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missing;
            }
            id = R.id.tv_tips2;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missing;
            }
            id = R.id.tv_tips3;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missing;
            }
            id = R.id.tv_title;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missing;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // makes bind throw ClassCastException even when every id was found.
            return new ActivitydailyFootBinding((ConstraintLayout) rootView, textView1, textView2, textView3, textView4, textView5, textView6, textView7);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view instead of a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
