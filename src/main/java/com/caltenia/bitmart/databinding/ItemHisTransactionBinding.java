/*
 * Inflates the item_his_transaction layout and exposes its ConstraintLayout root and eight child
 * views as final fields, four of them typed as BaseRecordInfoView. inflate creates the view tree
 * and passes its root to bind. bind finds each child by id in a fixed order. It either builds the
 * binding or, at the first absent child, throws a NullPointerException naming that child. A
 * binding that exists therefore holds no null field and refers to a single inflated tree.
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

public final class ItemHisTransactionBinding implements ViewBinding {
    /**
     * Returned by getRoot; the other fields were all found beneath it in the same tree.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseRecordInfoView infoAmount;

    @NonNull
    public final BaseRecordInfoView infoClosePrice;

    @NonNull
    public final BaseRecordInfoView infoIncome;

    @NonNull
    public final BaseRecordInfoView infoIncomeRate;

    @NonNull
    public final View line;

    @NonNull
    public final TextView tvDirection;

    @NonNull
    public final TextView tvSymbol;

    @NonNull
    public final TextView tvTime;

    private ItemHisTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull BaseRecordInfoView infoAmount,
            @NonNull BaseRecordInfoView infoClosePrice, @NonNull BaseRecordInfoView infoIncome,
            @NonNull BaseRecordInfoView infoIncomeRate, @NonNull View line, @NonNull TextView tvDirection,
            @NonNull TextView tvSymbol, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.infoAmount = infoAmount;
        this.infoClosePrice = infoClosePrice;
        this.infoIncome = infoIncome;
        this.infoIncomeRate = infoIncomeRate;
        this.line = line;
        this.tvDirection = tvDirection;
        this.tvSymbol = tvSymbol;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHisTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so nothing is attached and the root's LayoutParams are left for
        // the caller's container to set.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHisTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false here is fixed whatever attachToParent says, so the inflater returns the layout
        // root rather than parent; that root is what both bind and addView need.
        View root = inflater.inflate(R.layout.item_his_transaction, parent, false);
        // Requires a non-null parent when true; addView places the root after the parent's
        // existing children.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHisTransactionBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Every lookup first overwrites id, so at a break id names the view just missed; with
        // infoAmount and infoClosePrice present but infoIncome absent, the throw reports
        // infoIncome and the later five are not looked up.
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

            id = R.id.infoIncome;
            BaseRecordInfoView infoIncome = ViewBindings.findChildViewById(rootView, id);
            if (infoIncome == null) {
                break missingId;
            }

            id = R.id.infoIncomeRate;
            BaseRecordInfoView infoIncomeRate = ViewBindings.findChildViewById(rootView, id);
            if (infoIncomeRate == null) {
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

            // Only reached after all eight lookups; the root cast is the one remaining failure, a
            // ClassCastException if the top view is not a ConstraintLayout.
            return new ItemHisTransactionBinding((ConstraintLayout) rootView, infoAmount, infoClosePrice, infoIncome,
                    infoIncomeRate, line, tvDirection, tvSymbol, tvTime);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the first absent view by its full resource name, for example
        // "com.caltenia.bitmart:id/infoIncome".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
