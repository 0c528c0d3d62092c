/*
 * Binds the activityrule_foot layout: a plain View with id line, three tag TextViews, three tip
 * TextViews and a title, all under a ConstraintLayout root. inflate creates the tree and hands it
 * to bind, which looks up the eight children in a fixed order and stops at the first one missing.
 * This layout reuses several "_new" ids that the activitynew_foot layout also has, so each binding
 * class finds views only within the root it is given.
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

public final class ActivityruleFootBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed only as View, so the layout may use any view class for this id without breaking the
     * lookup.
     */
    @NonNull
    public final View line;
    @NonNull
    public final TextView tvTag1New;
    @NonNull
    public final TextView tvTag2New;
    @NonNull
    public final TextView tvTag3New;
    @NonNull
    public final TextView tvTips1New;
    @NonNull
    public final TextView tvTips2New;
    @NonNull
    public final TextView tvTips3New;
    @NonNull
    public final TextView tvTitleNew;

    private ActivityruleFootBinding(@NonNull ConstraintLayout rootView, @NonNull View line, @NonNull TextView tvTag1New, @NonNull TextView tvTag2New, @NonNull TextView tvTag3New, @NonNull TextView tvTips1New, @NonNull TextView tvTips2New, @NonNull TextView tvTips3New, @NonNull TextView tvTitleNew) {
        this.rootView = rootView;
        this.line = line;
        this.tvTag1New = tvTag1New;
        this.tvTag2New = tvTag2New;
        this.tvTag3New = tvTag3New;
        this.tvTips1New = tvTips1New;
        this.tvTips2New = tvTips2New;
        this.tvTips3New = tvTips3New;
        this.tvTitleNew = tvTitleNew;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityruleFootBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, so the root gets no layout params and the caller must add
        // getRoot() to a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static ActivityruleFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the inflater returns the ConstraintLayout itself and
        // never the parent; the optional attachment is done separately below.
        View root = inflater.inflate(R.layout.activityrule_foot, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityruleFootBinding bind(@NonNull View rootView) {
        // The line view is checked first, so a tree that lacks both line and a tag view reports
        // line as the missing id.
        int id = R.id.line;
        // Leaving this block means a required view was not found; id holds the missing one.
        missing: {
            // Because the variable is a View, any widget with this id is accepted; the TextView
            // lookups after it need TextView instances.
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missing;
            }
            id = R.id.tv_tag1_new;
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
            id = R.id.tv_tips1_new;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missing;
            }
            id = R.id.tv_tips2_new;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missing;
            }
            id = R.id.tv_tips3_new;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missing;
            }
            id = R.id.tv_title_new;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missing;
            }

            // The root cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout, even when every child was found.
            return new ActivityruleFootBinding((ConstraintLayout) rootView, view1, textView1, textView2, textView3, textView4, textView5, textView6, textView7);
        }
        // Reached only by break, with id still naming the lookup that returned null; its resource
        // name is put into the message of the NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
