/*
 * Binds the layout dialog_tips, whose root is a CardView, to fields for the confirm_button and
 * content TextViews and the ll_tip_root LinearLayout. inflate builds the tree and hands the root
 * to bind, which either finds each child by id or throws naming the first missing one.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

/**
 * Holds only final references set once in the private constructor, and nothing is reassigned after
 * bind returns.
 */
public final class DialogTipsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView confirmButton;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout llTipRoot;

    private DialogTipsBinding(@NonNull CardView rootView, @NonNull TextView confirmButton,
            @NonNull TextView content, @NonNull LinearLayout llTipRoot) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.content = content;
        this.llTipRoot = llTipRoot;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the CardView itself is returned. It is added to parent only when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipsBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order confirm_button, content, ll_tip_root. If content is missing,
        // the exception names content and ll_tip_root is not tried.
        missingId: {
            id = R.id.confirm_button;
            TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ll_tip_root;
            LinearLayout llTipRoot = ViewBindings.findChildViewById(rootView, id);
            if (llTipRoot == null) {
                break missingId;
            }

            // ll_tip_root comes from a search below the CardView, so it is a separate view from
            // the root. A root that is not a CardView makes the cast throw ClassCastException.
            return new DialogTipsBinding((CardView) rootView, confirmButton, content, llTipRoot);
        }
        // Converts the id of the first missing view into its package:id/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
