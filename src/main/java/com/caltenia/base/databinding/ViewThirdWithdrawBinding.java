/*
 * Binds the view_third_withdraw layout to typed references. inflate creates the tree from that
 * layout and passes its root to bind. bind finds 20 child views by id in a fixed order and hands
 * them, with the root cast to LinearLayout, to the private constructor. The result exposes each
 * view as a non-null final field. If any lookup returns null, bind throws a NullPointerException
 * naming the first missing id instead of returning a partial binding.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;

/**
 * 第三方提现
 */
public final class ViewThirdWithdrawBinding implements ViewBinding {

    /**
     * Private and reachable only through getRoot. It is typed LinearLayout because bind casts the
     * given root to that type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout contranstFee;
    @NonNull
    public final EditText editAmount;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final LinearLayout llAmount;
    /**
     * Bound as a RelativeLayout, so the view under llCommon in the layout must be one, or bind
     * throws ClassCastException at the lookup.
     */
    @NonNull
    public final RelativeLayout llCommon;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout rlCountent;
    @NonNull
    public final TextView tvAmountTitle;
    @NonNull
    public final TextView tvAmountValue;
    @NonNull
    public final TextView tvAmountValueRate;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCoin;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvError1;
    @NonNull
    public final TextView tvFeeTitle;
    @NonNull
    public final TextView tvFeeValue;
    @NonNull
    public final TextView tvFeeValueRate;
    @NonNull
    public final TextView tvLine;
    @NonNull
    public final TextView tvRules;
    @NonNull
    public final TextView tvTitle;

    /**
     * Called only from bind once all 20 lookups succeeded, so every stored reference is non-null.
     * It performs no lookups of its own.
     */
    private ViewThirdWithdrawBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout contranstFee, @NonNull EditText editAmount,
            @NonNull ImageView ivRight, @NonNull LinearLayout llAmount,
            @NonNull RelativeLayout llCommon, @NonNull RecyclerView recycler,
            @NonNull LinearLayout rlCountent, @NonNull TextView tvAmountTitle,
            @NonNull TextView tvAmountValue, @NonNull TextView tvAmountValueRate,
            @NonNull TextView tvBalance, @NonNull TextView tvCoin, @NonNull TextView tvError,
            @NonNull TextView tvError1, @NonNull TextView tvFeeTitle, @NonNull TextView tvFeeValue,
            @NonNull TextView tvFeeValueRate, @NonNull TextView tvLine, @NonNull TextView tvRules,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contranstFee = contranstFee;
        this.editAmount = editAmount;
        this.ivRight = ivRight;
        this.llAmount = llAmount;
        this.llCommon = llCommon;
        this.recycler = recycler;
        this.rlCountent = rlCountent;
        this.tvAmountTitle = tvAmountTitle;
        this.tvAmountValue = tvAmountValue;
        this.tvAmountValueRate = tvAmountValueRate;
        this.tvBalance = tvBalance;
        this.tvCoin = tvCoin;
        this.tvError = tvError;
        this.tvError1 = tvError1;
        this.tvFeeTitle = tvFeeTitle;
        this.tvFeeValue = tvFeeValue;
        this.tvFeeValueRate = tvFeeValueRate;
        this.tvLine = tvLine;
        this.tvRules = tvRules;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root passed to bind, which callers attach or set as content.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attach, so the root carries no parent LayoutParams and the caller must
     * add it somewhere.
     */
    @NonNull
    public static ViewThirdWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewThirdWithdrawBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false gives the root LayoutParams built from parent without
        // attaching it, and returns the layout root that bind expects.
        View root = inflater.inflate(R.layout.view_third_withdraw, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException. The root is added before bind runs, so it remains in parent even
        // if bind later throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewThirdWithdrawBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Every successful path returns inside this block, so the statements after it run only
        // after a break.
        missingId: {
            // The id contranst_fee backs the field contranstFee. Several ids here use underscores
            // while their fields are camel-cased.
            id = R.id.contranst_fee;
            // findChildViewById returns null if no child subtree of the root holds this id. The
            // root itself is not searched, and a view of the wrong class throws ClassCastException
            // on assignment.
            ConstraintLayout contranstFee = ViewBindings.findChildViewById(rootView, id);
            if (contranstFee == null) {
                break missingId;
            }

            id = R.id.editAmount;
            EditText editAmount = ViewBindings.findChildViewById(rootView, id);
            if (editAmount == null) {
                break missingId;
            }

            id = R.id.ivRight;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.llAmount;
            LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
            if (llAmount == null) {
                break missingId;
            }

            id = R.id.llCommon;
            RelativeLayout llCommon = ViewBindings.findChildViewById(rootView, id);
            if (llCommon == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.rlCountent;
            LinearLayout rlCountent = ViewBindings.findChildViewById(rootView, id);
            if (rlCountent == null) {
                break missingId;
            }

            // tv_amount_title, tv_amount_value and tv_amount_value_rate back tvAmountTitle,
            // tvAmountValue and tvAmountValueRate.
            id = R.id.tv_amount_title;
            TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountTitle == null) {
                break missingId;
            }

            id = R.id.tv_amount_value;
            TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountValue == null) {
                break missingId;
            }

            id = R.id.tv_amount_value_rate;
            TextView tvAmountValueRate = ViewBindings.findChildViewById(rootView, id);
            if (tvAmountValueRate == null) {
                break missingId;
            }

            id = R.id.tvBalance;
            TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvCoin;
            TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvError1;
            TextView tvError1 = ViewBindings.findChildViewById(rootView, id);
            if (tvError1 == null) {
                break missingId;
            }

            id = R.id.tv_fee_title;
            TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeTitle == null) {
                break missingId;
            }

            id = R.id.tv_fee_value;
            TextView tvFeeValue = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeValue == null) {
                break missingId;
            }

            id = R.id.tv_fee_value_rate;
            TextView tvFeeValueRate = ViewBindings.findChildViewById(rootView, id);
            if (tvFeeValueRate == null) {
                break missingId;
            }

            id = R.id.tvLine;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            // The id tv_rules backs the field tvRules.
            id = R.id.tv_rules;
            TextView tvRules = ViewBindings.findChildViewById(rootView, id);
            if (tvRules == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all 20 lookups succeeded. The root must be a LinearLayout for the
            // cast to succeed.
            return new ViewThirdWithdrawBinding((LinearLayout) rootView, contranstFee, editAmount,
                    ivRight, llAmount, llCommon, recycler, rlCountent, tvAmountTitle, tvAmountValue,
                    tvAmountValueRate, tvBalance, tvCoin, tvError, tvError1, tvFeeTitle, tvFeeValue,
                    tvFeeValueRate, tvLine, tvRules, tvTitle);
        }
        // id holds the lookup that broke out. For example, if tvCoin is absent, the first eleven
        // lookups pass and the name ends in id/tvCoin.
        String missingId = rootView.getResources().getResourceName(id);
        // Only that first missing view is named, even if later lookups would also fail.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
