/*
 * Binds the app_add_earnest_money layout: an amount EditText, nine TextViews (confirm, max, title
 * and three label/value pairs) and a plain View at the top, all under a ConstraintLayout root.
 * inflate builds the tree from that layout and calls bind. bind also works on a tree the caller
 * already has. bind checks the eleven children in a fixed order, throws on the first one missing,
 * and otherwise returns an instance whose final fields all point into the tree that getRoot
 * returns. The class holds views only; it reads no values and attaches no listeners.
 */
package com.caltenia.bitmart.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.bitmart.R;

public final class AppAddEarnestMoneyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Typed as EditText, so the view with id et_amount must be an EditText or a subclass for the
     * lookup result to fit this field.
     */
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvEstimatedPrice;
    @NonNull
    public final TextView tvEstimatedPriceValue;
    @NonNull
    public final TextView tvHoldings;
    @NonNull
    public final TextView tvHoldingsValue;
    @NonNull
    public final TextView tvMax;
    @NonNull
    public final TextView tvSecurityDeposit;
    @NonNull
    public final TextView tvSecurityDepositValue;
    @NonNull
    public final TextView tvTitle;
    /**
     * Kept as a plain View, so this id may belong to a widget of any class.
     */
    @NonNull
    public final View viewTop;

    private AppAddEarnestMoneyBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etAmount, @NonNull TextView tvConfirm, @NonNull TextView tvEstimatedPrice, @NonNull TextView tvEstimatedPriceValue, @NonNull TextView tvHoldings, @NonNull TextView tvHoldingsValue, @NonNull TextView tvMax, @NonNull TextView tvSecurityDeposit, @NonNull TextView tvSecurityDepositValue, @NonNull TextView tvTitle, @NonNull View viewTop) {
        this.rootView = rootView;
        this.etAmount = etAmount;
        this.tvConfirm = tvConfirm;
        this.tvEstimatedPrice = tvEstimatedPrice;
        this.tvEstimatedPriceValue = tvEstimatedPriceValue;
        this.tvHoldings = tvHoldings;
        this.tvHoldingsValue = tvHoldingsValue;
        this.tvMax = tvMax;
        this.tvSecurityDeposit = tvSecurityDeposit;
        this.tvSecurityDepositValue = tvSecurityDepositValue;
        this.tvTitle = tvTitle;
        this.viewTop = viewTop;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppAddEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: there is no parent, so the root gets no layout params, and the caller
        // is responsible for adding getRoot() to a container.
        return inflate(inflater, (ViewGroup) null, false);
    }

    @NonNull
    public static AppAddEarnestMoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so root is the layout's ConstraintLayout and not the
        // parent; this keeps the argument to bind the same whether or not attaching was requested.
        View root = inflater.inflate(R.layout.app_add_earnest_money, parent, false);
        if (attachToParent) {
            // A null parent together with attachToParent true makes this throw
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppAddEarnestMoneyBinding bind(@NonNull View rootView) {
        // Lookups run et_amount first and viewTop last, and they stop at the first null. For
        // example, a tree missing both tv_max and viewTop reports tv_max, and viewTop is never
        // searched.
        int id = R.id.et_amount;
        // Leaving this block means a required view was not found; id holds the missing one.
        missing: {
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missing;
            }
            id = R.id.tv_confirm;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missing;
            }
            id = R.id.tv_estimated_price;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missing;
            }
            id = R.id.tv_estimated_price_value;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) {
                break missing;
            }
            id = R.id.tv_holdings;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missing;
            }
            id = R.id.tv_holdings_value;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missing;
            }
            id = R.id.tv_max;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) {
                break missing;
            }
            id = R.id.tv_security_deposit;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) {
                break missing;
            }
            id = R.id.tv_security_deposit_value;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missing;
            }
            id = R.id.tv_title;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) {
                break missing;
            }
            id = R.id.viewTop;
            // The last check; only when it passes is the instance built, so no partly filled
            // binding can be created.
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missing;
            }

            // Argument order must match the constructor: the EditText, then the nine TextViews in
            // lookup order, then viewTop. A non-ConstraintLayout root fails the cast here with
            // ClassCastException.
            return new AppAddEarnestMoneyBinding((ConstraintLayout) rootView, editText, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, view1);
        }
        // Reached only through break. The id that failed is converted to its resource name for the
        // message, so the exception names which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
