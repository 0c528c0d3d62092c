/*
 * Inflates the item_invited_earning_banner layout and binds three TextViews, amount, title and
 * valid, below its ConstraintLayout root. bind checks them in that order and throws a
 * NullPointerException with the resource name of the first one absent. Otherwise it returns a
 * binding whose three fields are set once and not changed.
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

public final class ItemInvitedEarningBannerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView valid;

    private ItemInvitedEarningBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amount,
            @NonNull TextView title, @NonNull TextView valid) {
        this.rootView = rootView;
        this.amount = amount;
        this.title = title;
        this.valid = valid;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInvitedEarningBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInvitedEarningBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the layout root comes back; when attachToParent is true the
        // next step attaches it, and parent must then be non-null.
        View root = inflater.inflate(R.layout.item_invited_earning_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInvitedEarningBannerBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // If title is absent, amount has already been found, id is R.id.title at the break, and
        // valid is not looked up.
        missingId: {
            id = R.id.amount;
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.valid;
            TextView valid = ViewBindings.findChildViewById(rootView, id);
            if (valid == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout or this cast throws ClassCastException.
            return new ItemInvitedEarningBannerBinding((ConstraintLayout) rootView, amount, title, valid);
        }
        // getResourceName yields the full name, such as "com.caltenia.bitmart:id/valid".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
