/*
 * Inflates the item_rule_top layout, whose root is a CardView, and binds three TextViews found
 * beneath it along with the root itself. bind resolves cardContent, cardExtra and cardTitle by id
 * and throws at the first one absent. cardTotalEarning is not looked up but taken as the root, so
 * it and getRoot return the same CardView.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class ItemRuleTopBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView cardContent;

    @NonNull
    public final TextView cardExtra;

    @NonNull
    public final TextView cardTitle;

    /**
     * Holds the same object as rootView, assigned in bind by casting the root.
     */
    @NonNull
    public final CardView cardTotalEarning;

    private ItemRuleTopBinding(@NonNull CardView rootView, @NonNull TextView cardContent, @NonNull TextView cardExtra,
            @NonNull TextView cardTitle, @NonNull CardView cardTotalEarning) {
        this.rootView = rootView;
        this.cardContent = cardContent;
        this.cardExtra = cardExtra;
        this.cardTitle = cardTitle;
        this.cardTotalEarning = cardTotalEarning;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRuleTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRuleTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Returns the CardView root itself, since the inflater is told not to attach; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_rule_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRuleTopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Only three ids are checked, so the missing-view message can name cardContent, cardExtra
        // or cardTitle but never cardTotalEarning.
        missingId: {
            id = R.id.cardContent;
            TextView cardContent = ViewBindings.findChildViewById(rootView, id);
            if (cardContent == null) {
                break missingId;
            }

            id = R.id.cardExtra;
            TextView cardExtra = ViewBindings.findChildViewById(rootView, id);
            if (cardExtra == null) {
                break missingId;
            }

            id = R.id.cardTitle;
            TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
            if (cardTitle == null) {
                break missingId;
            }

            // No lookup and no id here: a root that is not a CardView throws ClassCastException on
            // this line, before the constructor runs.
            CardView cardTotalEarning = (CardView) rootView;

            return new ItemRuleTopBinding((CardView) rootView, cardContent, cardExtra, cardTitle, cardTotalEarning);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
