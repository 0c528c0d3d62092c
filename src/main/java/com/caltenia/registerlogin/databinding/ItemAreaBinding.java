/*
 * Wraps a layout holding one image view and two text views, so callers reach those views through
 * fields instead of repeated lookups. Either inflate overload builds the view tree from the
 * item_area layout and hands it to bind. bind finds each child by id and fails with the missing
 * view's resource name if one is absent. Otherwise it returns a binding whose getRoot gives back
 * the inflated root.
 */
package com.caltenia.registerlogin.databinding;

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

import com.caltenia.registerlogin.R;

public final class ItemAreaBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAreaIcon;

    @NonNull
    public final TextView tvAreaName;

    @NonNull
    public final TextView tvAreaTitle;

    private ItemAreaBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAreaIcon,
            @NonNull TextView tvAreaName, @NonNull TextView tvAreaTitle) {
        this.rootView = rootView;
        this.ivAreaIcon = ivAreaIcon;
        this.tvAreaName = tvAreaName;
        this.tvAreaTitle = tvAreaTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes root the inflated layout itself rather than the
        // parent, which bind needs; attaching is then done by hand, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_area, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAreaBinding bind(@NonNull View rootView) {
        // Tracks the id currently looked up so a missing view can be reported by name.
        int id;
        // Each lookup stores its id before searching, so breaking out of this block leaves id
        // naming the first view in this fixed order that was not found.
        missingId: {
            id = R.id.ivAreaIcon;
            ImageView ivAreaIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAreaIcon == null) {
                break missingId;
            }

            id = R.id.tvAreaName;
            TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaName == null) {
                break missingId;
            }

            id = R.id.tvAreaTitle;
            TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaTitle == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; a root of another type
            // fails here with a ClassCastException.
            return new ItemAreaBinding((ConstraintLayout) rootView, ivAreaIcon, tvAreaName,
                    tvAreaTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
