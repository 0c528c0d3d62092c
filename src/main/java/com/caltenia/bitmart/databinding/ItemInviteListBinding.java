/*
 * Inflates the item_invite_list layout and binds four TextViews, commission, level, nickname and
 * rebet, under its ConstraintLayout root. bind looks them up in that order and throws at the first
 * one missing, so a returned binding has all four set. inflate only produces the tree and hands
 * its root to bind.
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

public final class ItemInviteListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView commission;

    @NonNull
    public final TextView level;

    @NonNull
    public final TextView nickname;

    @NonNull
    public final TextView rebet;

    private ItemInviteListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commission,
            @NonNull TextView level, @NonNull TextView nickname, @NonNull TextView rebet) {
        this.rootView = rootView;
        this.commission = commission;
        this.level = level;
        this.nickname = nickname;
        this.rebet = rebet;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemInviteListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The third argument stays false so the returned view is the layout root; the attach step
        // below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_invite_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemInviteListBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // For example, if nickname is absent, commission and level are found first, id is
        // R.id.nickname at the break, and rebet is not looked up.
        missingId: {
            id = R.id.commission;
            TextView commission = ViewBindings.findChildViewById(rootView, id);
            if (commission == null) {
                break missingId;
            }

            id = R.id.level;
            TextView level = ViewBindings.findChildViewById(rootView, id);
            if (level == null) {
                break missingId;
            }

            id = R.id.nickname;
            TextView nickname = ViewBindings.findChildViewById(rootView, id);
            if (nickname == null) {
                break missingId;
            }

            id = R.id.rebet;
            TextView rebet = ViewBindings.findChildViewById(rootView, id);
            if (rebet == null) {
                break missingId;
            }

            // The root cast runs last; a root of another type throws ClassCastException, not the
            // missing-view error.
            return new ItemInviteListBinding((ConstraintLayout) rootView, commission, level, nickname, rebet);
        }
        // Names the first missing view, for example "com.caltenia.bitmart:id/rebet" when only
        // rebet is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
