/*
 * Holds typed references to the 31 child views of the fragment_lending_cash layout and to its
 * ConstraintLayout root, so callers reach these views without calling findViewById themselves.
 * inflate creates the view tree from the layout and then hands it to bind; bind can also be called
 * on a tree inflated elsewhere. bind looks up all 31 ids in a fixed order and calls the private
 * constructor only once every lookup has succeeded, so each public field of a returned instance is
 * non-null. The first absent id stops the lookups and is reported in a NullPointerException.
 * Instances hold nothing but these final references.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class FragmentLendingCashBinding implements ViewBinding {
    /**
     * Private and final; callers reach it only through getRoot, which returns the same object bind
     * received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The four EditText fields need EditText or a subclass in the layout; findChildViewById's
     * generic result is cast to the declared type on assignment, so any other class throws
     * ClassCastException inside bind.
     */
    @NonNull
    public final EditText edAddress;

    @NonNull
    public final EditText edCode;

    @NonNull
    public final EditText edContact;

    @NonNull
    public final EditText edLendingAmount;

    /**
     * Group is a ConstraintLayout helper that is itself a View, so it is found by id like the
     * other children; changing its visibility applies to the views it references.
     */
    @NonNull
    public final Group groupContactWay;

    @NonNull
    public final Group groupCurrency;

    /**
     * Declared as CheckBox, so the view with this id must be a CheckBox or subclass, whatever its
     * prefix suggests.
     */
    @NonNull
    public final CheckBox ivAgreeTerm;

    @NonNull
    public final ImageView ivLendingContactWayUp;

    @NonNull
    public final ImageView ivLendingCountryLogo;

    @NonNull
    public final ImageView ivLendingCountryUp;

    /**
     * line and line2 are declared as TextView, so the views with these ids must be TextView
     * instances and not plain View.
     */
    @NonNull
    public final TextView line;

    @NonNull
    public final TextView line2;

    @NonNull
    public final TextView tvAreaCode;

    @NonNull
    public final TextView tvCashType;

    @NonNull
    public final TextView tvError;

    @NonNull
    public final TextView tvLending;

    @NonNull
    public final TextView tvLendingAddressTxt;

    @NonNull
    public final TextView tvLendingCodeTxt;

    @NonNull
    public final TextView tvLendingContactWay;

    @NonNull
    public final TextView tvLendingContactWayTxt;

    @NonNull
    public final TextView tvLendingCountry;

    @NonNull
    public final TextView tvLendingRateTxt;

    @NonNull
    public final TextView tvLendingTypeTxt;

    @NonNull
    public final TextView tvRateLevel;

    @NonNull
    public final TextView tvSendCode;

    @NonNull
    public final TextView tvTerm;

    /**
     * The five background fields are typed as View, so any view class with these ids is accepted
     * and their assignments in bind cannot fail on type.
     */
    @NonNull
    public final View viewLendingAddressBg;

    @NonNull
    public final View viewLendingCodeBg;

    @NonNull
    public final View viewLendingContactWayBg;

    @NonNull
    public final View viewLendingCountryBg;

    @NonNull
    public final View viewLendingTypeBg;

    /**
     * Private, so bind is the only source of instances. The parameter order must match the
     * argument list at the end of bind: many parameters share the type TextView, and the compiler
     * would not catch two of them being swapped.
     */
    private FragmentLendingCashBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edAddress,
            @NonNull EditText edCode, @NonNull EditText edContact, @NonNull EditText edLendingAmount,
            @NonNull Group groupContactWay, @NonNull Group groupCurrency, @NonNull CheckBox ivAgreeTerm,
            @NonNull ImageView ivLendingContactWayUp, @NonNull ImageView ivLendingCountryLogo,
            @NonNull ImageView ivLendingCountryUp, @NonNull TextView line, @NonNull TextView line2,
            @NonNull TextView tvAreaCode, @NonNull TextView tvCashType, @NonNull TextView tvError,
            @NonNull TextView tvLending, @NonNull TextView tvLendingAddressTxt, @NonNull TextView tvLendingCodeTxt,
            @NonNull TextView tvLendingContactWay, @NonNull TextView tvLendingContactWayTxt,
            @NonNull TextView tvLendingCountry, @NonNull TextView tvLendingRateTxt,
            @NonNull TextView tvLendingTypeTxt, @NonNull TextView tvRateLevel, @NonNull TextView tvSendCode,
            @NonNull TextView tvTerm, @NonNull View viewLendingAddressBg, @NonNull View viewLendingCodeBg,
            @NonNull View viewLendingContactWayBg, @NonNull View viewLendingCountryBg,
            @NonNull View viewLendingTypeBg) {
        this.rootView = rootView;
        this.edAddress = edAddress;
        this.edCode = edCode;
        this.edContact = edContact;
        this.edLendingAmount = edLendingAmount;
        this.groupContactWay = groupContactWay;
        this.groupCurrency = groupCurrency;
        this.ivAgreeTerm = ivAgreeTerm;
        this.ivLendingContactWayUp = ivLendingContactWayUp;
        this.ivLendingCountryLogo = ivLendingCountryLogo;
        this.ivLendingCountryUp = ivLendingCountryUp;
        this.line = line;
        this.line2 = line2;
        this.tvAreaCode = tvAreaCode;
        this.tvCashType = tvCashType;
        this.tvError = tvError;
        this.tvLending = tvLending;
        this.tvLendingAddressTxt = tvLendingAddressTxt;
        this.tvLendingCodeTxt = tvLendingCodeTxt;
        this.tvLendingContactWay = tvLendingContactWay;
        this.tvLendingContactWayTxt = tvLendingContactWayTxt;
        this.tvLendingCountry = tvLendingCountry;
        this.tvLendingRateTxt = tvLendingRateTxt;
        this.tvLendingTypeTxt = tvLendingTypeTxt;
        this.tvRateLevel = tvRateLevel;
        this.tvSendCode = tvSendCode;
        this.tvTerm = tvTerm;
        this.viewLendingAddressBg = viewLendingAddressBg;
        this.viewLendingCodeBg = viewLendingCodeBg;
        this.viewLendingContactWayBg = viewLendingContactWayBg;
        this.viewLendingCountryBg = viewLendingCountryBg;
        this.viewLendingTypeBg = viewLendingTypeBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root passed to bind, which was cast to ConstraintLayout there.
        return rootView;
    }

    @NonNull
    public static FragmentLendingCashBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and leaves the root detached; without a parent, the root's own
        // layout attributes produce no layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLendingCashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it uses parent only to build layout
        // params; with true it would return parent instead of the layout root, and bind needs the
        // layout root.
        View root = inflater.inflate(R.layout.fragment_lending_cash, parent, false);
        if (attachToParent) {
            // A true flag with a null parent throws NullPointerException here, because parent is
            // dereferenced.
            parent.addView(root);
        }
        // Both inflate overloads end in bind, so freshly inflated trees get the same missing-view
        // check as trees bound directly.
        return bind(root);
    }

    @NonNull
    public static FragmentLendingCashBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block runs the lookups in field order. id is reassigned before each search,
        // so a break leaves it holding the id that returned null, and no later id is checked. For
        // example, if edAddress, edCode and edContact exist but edLendingAmount does not, the
        // fourth lookup breaks out, and the exception names edLendingAmount even if other views
        // are also absent.
        missingId: {
            id = R.id.edAddress;
            // The search covers the views below rootView at any depth, not rootView itself, so a
            // layout root that carries one of these ids does not satisfy the lookup.
            EditText edAddress = ViewBindings.findChildViewById(rootView, id);
            if (edAddress == null) {
                break missingId;
            }

            id = R.id.edCode;
            EditText edCode = ViewBindings.findChildViewById(rootView, id);
            if (edCode == null) {
                break missingId;
            }

            id = R.id.edContact;
            EditText edContact = ViewBindings.findChildViewById(rootView, id);
            if (edContact == null) {
                break missingId;
            }

            id = R.id.edLendingAmount;
            EditText edLendingAmount = ViewBindings.findChildViewById(rootView, id);
            if (edLendingAmount == null) {
                break missingId;
            }

            id = R.id.groupContactWay;
            // A view with this id that is not a Group fails the cast on this assignment, before
            // the null check is reached.
            Group groupContactWay = ViewBindings.findChildViewById(rootView, id);
            if (groupContactWay == null) {
                break missingId;
            }

            id = R.id.groupCurrency;
            Group groupCurrency = ViewBindings.findChildViewById(rootView, id);
            if (groupCurrency == null) {
                break missingId;
            }

            id = R.id.ivAgreeTerm;
            CheckBox ivAgreeTerm = ViewBindings.findChildViewById(rootView, id);
            if (ivAgreeTerm == null) {
                break missingId;
            }

            id = R.id.ivLendingContactWayUp;
            ImageView ivLendingContactWayUp = ViewBindings.findChildViewById(rootView, id);
            if (ivLendingContactWayUp == null) {
                break missingId;
            }

            id = R.id.ivLendingCountryLogo;
            ImageView ivLendingCountryLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLendingCountryLogo == null) {
                break missingId;
            }

            id = R.id.ivLendingCountryUp;
            ImageView ivLendingCountryUp = ViewBindings.findChildViewById(rootView, id);
            if (ivLendingCountryUp == null) {
                break missingId;
            }

            id = R.id.line;
            TextView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.line2;
            TextView line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.tvAreaCode;
            TextView tvAreaCode = ViewBindings.findChildViewById(rootView, id);
            if (tvAreaCode == null) {
                break missingId;
            }

            id = R.id.tvCashType;
            TextView tvCashType = ViewBindings.findChildViewById(rootView, id);
            if (tvCashType == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvLending;
            TextView tvLending = ViewBindings.findChildViewById(rootView, id);
            if (tvLending == null) {
                break missingId;
            }

            id = R.id.tvLendingAddressTxt;
            TextView tvLendingAddressTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvLendingAddressTxt == null) {
                break missingId;
            }

            id = R.id.tvLendingCodeTxt;
            TextView tvLendingCodeTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvLendingCodeTxt == null) {
                break missingId;
            }

            id = R.id.tvLendingContactWay;
            TextView tvLendingContactWay = ViewBindings.findChildViewById(rootView, id);
            if (tvLendingContactWay == null) {
                break missingId;
            }

            id = R.id.tvLendingContactWayTxt;
            TextView tvLendingContactWayTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvLendingContactWayTxt == null) {
                break missingId;
            }

            id = R.id.tvLendingCountry;
            TextView tvLendingCountry = ViewBindings.findChildViewById(rootView, id);
            if (tvLendingCountry == null) {
                break missingId;
            }

            id = R.id.tvLendingRateTxt;
            TextView tvLendingRateTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvLendingRateTxt == null) {
                break missingId;
            }

            id = R.id.tvLendingTypeTxt;
            TextView tvLendingTypeTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvLendingTypeTxt == null) {
                break missingId;
            }

            id = R.id.tvRateLevel;
            TextView tvRateLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvRateLevel == null) {
                break missingId;
            }

            id = R.id.tvSendCode;
            TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            id = R.id.tvTerm;
            TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
            if (tvTerm == null) {
                break missingId;
            }

            id = R.id.viewLendingAddressBg;
            // For the View-typed background lookups, only a missing view can fail bind, never the
            // view's class.
            View viewLendingAddressBg = ViewBindings.findChildViewById(rootView, id);
            if (viewLendingAddressBg == null) {
                break missingId;
            }

            id = R.id.viewLendingCodeBg;
            View viewLendingCodeBg = ViewBindings.findChildViewById(rootView, id);
            if (viewLendingCodeBg == null) {
                break missingId;
            }

            id = R.id.viewLendingContactWayBg;
            View viewLendingContactWayBg = ViewBindings.findChildViewById(rootView, id);
            if (viewLendingContactWayBg == null) {
                break missingId;
            }

            id = R.id.viewLendingCountryBg;
            View viewLendingCountryBg = ViewBindings.findChildViewById(rootView, id);
            if (viewLendingCountryBg == null) {
                break missingId;
            }

            id = R.id.viewLendingTypeBg;
            View viewLendingTypeBg = ViewBindings.findChildViewById(rootView, id);
            if (viewLendingTypeBg == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameters one to one. rootView is cast to
            // ConstraintLayout, so a layout whose root is another class throws ClassCastException
            // here, after all 31 lookups have succeeded.
            return new FragmentLendingCashBinding((ConstraintLayout) rootView, edAddress, edCode, edContact,
                    edLendingAmount, groupContactWay, groupCurrency, ivAgreeTerm, ivLendingContactWayUp,
                    ivLendingCountryLogo, ivLendingCountryUp, line, line2, tvAreaCode, tvCashType, tvError, tvLending,
                    tvLendingAddressTxt, tvLendingCodeTxt, tvLendingContactWay, tvLendingContactWayTxt,
                    tvLendingCountry, tvLendingRateTxt, tvLendingTypeTxt, tvRateLevel, tvSendCode, tvTerm,
                    viewLendingAddressBg, viewLendingCodeBg, viewLendingContactWayBg, viewLendingCountryBg,
                    viewLendingTypeBg);
        }
        // Reached only through a break; getResourceName turns the numeric id back into its
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though the cause is an absent view, so
        // callers who want to handle this case must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
