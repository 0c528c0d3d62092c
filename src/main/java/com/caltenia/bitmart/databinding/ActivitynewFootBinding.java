/*
 * Gives typed access to the nine TextViews of the activitynew_foot layout: four tag views, four
 * tip views and a title. The inflate overloads inflate that layout and then call bind. bind can
 * also be called directly on an inflated tree, and it fails unless every one of the nine ids is
 * present under a ConstraintLayout root. An instance is only ever created inside bind, after all
 * lookups succeed, so every field is non-null for its whole life.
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

public final class ActivitynewFootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final TextView tvTag1New;
    @NonNull
    public final TextView tvTag2New;
    @NonNull
    public final TextView tvTag3New;
    @NonNull
    public final TextView tvTag4New;
    @NonNull
    public final TextView tvTips1New;
    @NonNull
    public final TextView tvTips2New;
    @NonNull
    public final TextView tvTips3New;
    @NonNull
    public final TextView tvTips4New;
    @NonNull
    public final TextView tvTitleNew;

    /**
     * Private so that the only path to an instance is bind, which checks every view before calling
     * this.
     */
    private ActivitynewFootBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTag1New, @NonNull TextView tvTag2New, @NonNull TextView tvTag3New, @NonNull TextView tvTag4New, @NonNull TextView tvTips1New, @NonNull TextView tvTips2New, @NonNull TextView tvTips3New, @NonNull TextView tvTips4New, @NonNull TextView tvTitleNew) {
        this.rootView = rootView;
        this.tvTag1New = tvTag1New;
        this.tvTag2New = tvTag2New;
        this.tvTag3New = tvTag3New;
        this.tvTag4New = tvTag4New;
        this.tvTips1New = tvTips1New;
        this.tvTips2New = tvTips2New;
        this.tvTips3New = tvTips3New;
        this.tvTips4New = tvTips4New;
        this.tvTitleNew = tvTitleNew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitynewFootBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached root; the caller must attach getRoot() to a container and set any
        // layout params it needs.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivitynewFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and attaches below if requested. Because of this, root is
        // always the layout's ConstraintLayout and not the parent, which is what bind expects.
        View root = inflater.inflate(R.layout.activitynew_foot, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitynewFootBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so when the labelled block is left it still holds
        // the id that failed. For example, if tv_tag4_new is missing, lookups stop there and
        // tv_tips1_new through tv_title_new are never searched.
        int id = R.id.tv_tag1_new;
        // Leaving this block means a required view was not found; id holds the missing one.
        missing: {
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missing;
            }
            id = R.id.tv_tag2_new;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missing;
            }
            id = R.id.tv_tag3_new;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missing;
            }
            id = R.id.tv_tag4_new;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missing;
            }
            id = R.id.tv_tips1_new;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missing;
            }
            id = R.id.tv_tips2_new;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missing;
            }
            id = R.id.tv_tips3_new;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missing;
            }
            id = R.id.tv_tips4_new;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missing;
            }
            id = R.id.tv_title_new;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missing;
            }

            // The order of arguments matches the constructor: tags 1 to 4, tips 1 to 4, then the
            // title. Reordering the lookups without reordering this call would bind fields to the
            // wrong views.
            return new ActivitynewFootBinding((ConstraintLayout) rootView, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
        }
        // Only reached through break. The resource name of the failed id goes into a
        // NullPointerException, so a layout that lacks a view fails at bind time rather than later
        // when a field is used.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
