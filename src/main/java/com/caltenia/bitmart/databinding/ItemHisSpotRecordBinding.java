/*
 * Inflates the item_his_spot_record layout and wraps its ConstraintLayout root and eleven child
 * views in final fields; the children include a nested ConstraintLayout and two ImageViews. Both
 * inflate overloads hand the inflated root to bind. bind resolves the children one id at a time
 * and throws at the first absent one, so a returned binding has every field non-null. The fields
 * are set once in the private constructor and not reassigned, so one binding stays tied to one
 * view tree and callers reuse it instead of searching again.
 */
package com.caltenia.bitmart.databinding;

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

import com.caltenia.base.views.BaseRecordInfoView;
import com.caltenia.bitmart.R;

public final class ItemHisSpotRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up by id beneath the root, separately from rootView, which is the view handed to
     * bind.
     */
    @NonNull
    public final ConstraintLayout cyContent;

    @NonNull
    public final BaseRecordInfoView infoAmount;

    @NonNull
    public final BaseRecordInfoView infoPrice;

    @NonNull
    public final BaseRecordInfoView infoType;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivTime;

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
     * bind passes the views positionally in field order, so swapping two same-typed parameters
     * such as ivLogo and ivTime would still compile but cross the references.
     */
    private ItemHisSpotRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cyContent,
            @NonNull BaseRecordInfoView infoAmount, @NonNull BaseRecordInfoView infoPrice,
            @NonNull BaseRecordInfoView infoType, @NonNull ImageView ivLogo, @NonNull ImageView ivTime,
            @NonNull View line, @NonNull TextView tvDirection, @NonNull TextView tvStatus, @NonNull TextView tvSymbol,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cyContent = cyContent;
        this.infoAmount = infoAmount;
        this.infoPrice = infoPrice;
        this.infoType = infoType;
        this.ivLogo = ivLogo;
        this.ivTime = ivTime;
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

    @NonNull
    public static ItemHisSpotRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the root is neither attached nor given
        // LayoutParams from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHisSpotRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root that bind expects;
        // attaching, when asked for, happens on the next line and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_his_spot_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHisSpotRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run in field order, so when both cyContent and tvTime are absent, id holds
            // R.id.cyContent at the break and the message names cyContent.
            id = R.id.cyContent;
            ConstraintLayout cyContent = ViewBindings.findChildViewById(rootView, id);
            if (cyContent == null) {
                break missingId;
            }

            id = R.id.infoAmount;
            BaseRecordInfoView infoAmount = ViewBindings.findChildViewById(rootView, id);
            if (infoAmount == null) {
                break missingId;
            }

            id = R.id.infoPrice;
            BaseRecordInfoView infoPrice = ViewBindings.findChildViewById(rootView, id);
            if (infoPrice == null) {
                break missingId;
            }

            id = R.id.infoType;
            BaseRecordInfoView infoType = ViewBindings.findChildViewById(rootView, id);
            if (infoType == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.ivTime;
            ImageView ivTime = ViewBindings.findChildViewById(rootView, id);
            if (ivTime == null) {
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

            // Reached only when all eleven lookups succeeded; the cast of the root throws
            // ClassCastException if the layout's top view is not a ConstraintLayout.
            return new ItemHisSpotRecordBinding((ConstraintLayout) rootView, cyContent, infoAmount, infoPrice,
                    infoType, ivLogo, ivTime, line, tvDirection, tvStatus, tvSymbol, tvTime);
        }
        // id is the last value assigned before the break, that is, the first view not found;
        // getResourceName turns it into a package:type/entry name such as
        // "com.caltenia.bitmart:id/ivLogo".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
