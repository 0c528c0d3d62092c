/*
 * Inflates the item_invite_rule layout, whose root is a LinearLayout, and binds four TextViews
 * found beneath it: ruleAmount, ruleGet, ruleLevel and ruleWhen. inflate builds the tree without
 * letting the inflater attach it. bind then resolves the four ids in order and throws on the first
 * one absent, so the fields of a returned binding are all non-null.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class ItemInviteRuleBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, so getRoot's override returns LinearLayout and bind's final cast
     * expects that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ruleAmount;

    @NonNull
    public final TextView ruleGet;

    @NonNull
    public final TextView ruleLevel;

    @NonNull
    public final TextView ruleWhen;

    private ItemInviteRuleBinding(@NonNull LinearLayout rootView, @NonNull TextView ruleAmount,
            @NonNull TextView ruleGet, @NonNull TextView ruleLevel, @NonNull TextView ruleWhen) {
        this.rootView = rootView;
        this.ruleAmount = ruleAmount;
        this.ruleGet = ruleGet;
        this.ruleLevel = ruleLevel;
        this.ruleWhen = ruleWhen;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInviteRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the layout root rather than parent because attaching is left to the next lines,
        // which need parent non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_invite_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteRuleBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Order matters only for the message: with ruleGet and ruleWhen both absent, the break
        // happens at ruleGet and that is the id reported.
        missingId: {
            id = R.id.ruleAmount;
            TextView ruleAmount = ViewBindings.findChildViewById(rootView, id);
            if (ruleAmount == null) {
                break missingId;
            }

            id = R.id.ruleGet;
            TextView ruleGet = ViewBindings.findChildViewById(rootView, id);
            if (ruleGet == null) {
                break missingId;
            }

            id = R.id.ruleLevel;
            TextView ruleLevel = ViewBindings.findChildViewById(rootView, id);
            if (ruleLevel == null) {
                break missingId;
            }

            id = R.id.ruleWhen;
            TextView ruleWhen = ViewBindings.findChildViewById(rootView, id);
            if (ruleWhen == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException after all
            // four lookups have passed.
            return new ItemInviteRuleBinding((LinearLayout) rootView, ruleAmount, ruleGet, ruleLevel, ruleWhen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
