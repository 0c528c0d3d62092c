/*
 * Inflates the item_his_record layout and holds its ConstraintLayout root and eight child views in
 * final fields, so callers can reach those views without searching the tree again. Both inflate
 * overloads end in bind. bind looks up each child by id, stops at the first one that is absent and
 * throws. It builds an instance only when all eight are found. The fields are set once in the
 * private constructor, so a binding stays tied to the view tree it was built from, and getRoot
 * returns that tree's top view.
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

import com.caltenia.base.views.BaseRecordInfoView;
import com.caltenia.bitmart.R;

public final class ItemHisRecordBinding implements ViewBinding {
    /**
     * Private and reached through getRoot, whose override narrows the ViewBinding return type from
     * View to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseRecordInfoView infoAmount;

    @NonNull
    public final BaseRecordInfoView infoClosePrice;

    @NonNull
    public final BaseRecordInfoView infoType;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvTime;

    /**
     * Private, so instances come only from bind; it stores the views as given and checks nothing,
     * leaving the null checks to bind.
     */
    private ItemHisRecordBinding(@NonNull ConstraintLayout rootView, @NonNull BaseRecordInfoView infoAmount,
            @NonNull BaseRecordInfoView infoClosePrice, @NonNull BaseRecordInfoView infoType, @NonNull View line,
            @NonNull TextView tvDirection, @NonNull TextView tvStatus, @NonNull TextView tvSymbol,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.infoAmount = infoAmount;
        this.infoClosePrice = infoClosePrice;
        this.infoType = infoType;
        this.line = line;
        this.tvDirection = tvDirection;
        this.tvStatus = tvStatus;
        this.tvSymbol = tvSymbol;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attaching, so the root gets no LayoutParams from a container
     * until a caller adds it somewhere.
     */
    @NonNull
    public static ItemHisRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHisRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself rather than the parent,
        // which is what bind needs; parent, if given, still supplies the root's LayoutParams, and
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.item_his_record, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHisRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // A break jumps past the return straight to the throw, with id still set to the lookup
        // that failed; when all eight lookups succeed the return exits and the throw is not
        // reached.
        missingId: {
            id = R.id.infoAmount;
            BaseRecordInfoView infoAmount = ViewBindings.findChildViewById(rootView, id);
            if (infoAmount == null) {
                break missingId;
            }

            id = R.id.infoClosePrice;
            BaseRecordInfoView infoClosePrice = ViewBindings.findChildViewById(rootView, id);
            if (infoClosePrice == null) {
                break missingId;
            }

            id = R.id.infoType;
            BaseRecordInfoView infoType = ViewBindings.findChildViewById(rootView, id);
            if (infoType == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvDirection;
            TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
            if (tvDirection == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvSymbol;
            TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
            if (tvSymbol == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast only after all lookups pass, so a root that is not a
            // ConstraintLayout fails here with ClassCastException instead of the missing-view
            // message.
            return new ItemHisRecordBinding((ConstraintLayout) rootView, infoAmount, infoClosePrice, infoType, line,
                    tvDirection, tvStatus, tvSymbol, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is never returned as null. The message carries the full resource name,
        // for example "com.caltenia.bitmart:id/tvTime".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
