/*
 * Binds the view_third_wallet layout to typed references. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up 31 child views by id in a fixed order and
 * passes them, with the root cast to LinearLayout, to the private constructor. A finished binding
 * therefore holds a non-null reference to every view it exposes, so callers can read fields such
 * as editAmount or recycler right after creating it. If any lookup fails, no binding is made and
 * bind throws a NullPointerException that names the missing resource.
 */
package com.caltenia.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.R;
import com.caltenia.base.views.XFSimpleEditView;

/**
 * Holds one final field per bound child view plus the private root, all set once in the
 * constructor. A binding keeps pointing at the tree it was bound to, so a newly inflated tree
 * needs a new binding.
 */
public final class ViewThirdWalletBinding implements ViewBinding {

    /**
     * Kept private and exposed only through getRoot. It is typed LinearLayout because bind casts
     * the view it receives to that type.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView addressTips;
    @NonNull
    public final ConstraintLayout clTips;
    @NonNull
    public final EditText editAmount;
    /**
     * Declared as the app's own view class, so the view under this id in the layout must be an
     * instance of it, or the assignment in bind fails.
     */
    @NonNull
    public final XFSimpleEditView getAmountView;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final ImageView ivCopy;
    @NonNull
    public final ImageView ivNetWorkMore;
    @NonNull
    public final LinearLayout llAmount;
    @NonNull
    public final LinearLayout llNoUdun;
    @NonNull
    public final LinearLayout llUdun;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final LinearLayout rlCountent;
    @NonNull
    public final RecyclerView rvNum;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressValue1;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvCreate;
    @NonNull
    public final TextView tvDian1;
    @NonNull
    public final TextView tvDian2;
    @NonNull
    public final TextView tvDian3;
    @NonNull
    public final TextView tvDian4;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvNetWorkValue;
    @NonNull
    public final TextView tvNetwork;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTxt1;
    @NonNull
    public final TextView tvTxt11;
    @NonNull
    public final TextView tvTxt12;
    @NonNull
    public final TextView tvTxt13;
    @NonNull
    public final TextView tvTxtWopay;

    /**
     * Only bind calls this, and only after every lookup returned non-null, so no argument is null
     * here. It just stores the references.
     */
    private ViewThirdWalletBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTips,
            @NonNull ConstraintLayout clTips, @NonNull EditText editAmount,
            @NonNull XFSimpleEditView getAmountView, @NonNull ImageView ivCode,
            @NonNull ImageView ivCopy, @NonNull ImageView ivNetWorkMore, @NonNull LinearLayout llAmount,
            @NonNull LinearLayout llNoUdun, @NonNull LinearLayout llUdun,
            @NonNull RecyclerView recycler, @NonNull LinearLayout rlCountent,
            @NonNull RecyclerView rvNum, @NonNull TextView tvAddress, @NonNull TextView tvAddressValue1,
            @NonNull TextView tvContent, @NonNull TextView tvCreate, @NonNull TextView tvDian1,
            @NonNull TextView tvDian2, @NonNull TextView tvDian3, @NonNull TextView tvDian4,
            @NonNull TextView tvError, @NonNull TextView tvNetWorkValue, @NonNull TextView tvNetwork,
            @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTxt1,
            @NonNull TextView tvTxt11, @NonNull TextView tvTxt12, @NonNull TextView tvTxt13,
            @NonNull TextView tvTxtWopay) {
        this.rootView = rootView;
        this.addressTips = addressTips;
        this.clTips = clTips;
        this.editAmount = editAmount;
        this.getAmountView = getAmountView;
        this.ivCode = ivCode;
        this.ivCopy = ivCopy;
        this.ivNetWorkMore = ivNetWorkMore;
        this.llAmount = llAmount;
        this.llNoUdun = llNoUdun;
        this.llUdun = llUdun;
        this.recycler = recycler;
        this.rlCountent = rlCountent;
        this.rvNum = rvNum;
        this.tvAddress = tvAddress;
        this.tvAddressValue1 = tvAddressValue1;
        this.tvContent = tvContent;
        this.tvCreate = tvCreate;
        this.tvDian1 = tvDian1;
        this.tvDian2 = tvDian2;
        this.tvDian3 = tvDian3;
        this.tvDian4 = tvDian4;
        this.tvError = tvError;
        this.tvNetWorkValue = tvNetWorkValue;
        this.tvNetwork = tvNetwork;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
        this.tvTxt1 = tvTxt1;
        this.tvTxt11 = tvTxt11;
        this.tvTxt12 = tvTxt12;
        this.tvTxt13 = tvTxt13;
        this.tvTxtWopay = tvTxtWopay;
    }

    /**
     * Returns the same view that was passed to bind, or that inflate created. Callers attach it or
     * set it as content to show the bound views.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attach, so the inflated root gets no LayoutParams from a
     * parent, and the caller must add it to a container.
     */
    @NonNull
    public static ViewThirdWalletBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent, when given, supplies LayoutParams for the root. attachToParent decides whether
     * the root is also added to that parent.
     */
    @NonNull
    public static ViewThirdWalletBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets LayoutInflater build the root's LayoutParams without
        // attaching. This way inflate returns the layout root itself, rather than the parent it
        // would return when attaching, and that root is what bind needs.
        View root = inflater.inflate(R.layout.view_third_wallet, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. The add happens before bind, so the root is already in the parent
        // even if bind then throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewThirdWalletBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // Each lookup that fails leaves the labeled block early. Code after the block runs only on
        // failure, because every success path returns from inside it.
        missingId: {
            id = R.id.addressTips;
            // findChildViewById searches the root's children and their subtrees but not the root
            // itself, and returns null when nothing has this id. Its result is cast to the
            // declared type at assignment, so a view of another class under the same id throws
            // ClassCastException instead of breaking out.
            TextView addressTips = ViewBindings.findChildViewById(rootView, id);
            if (addressTips == null) {
                break missingId;
            }

            id = R.id.clTips;
            ConstraintLayout clTips = ViewBindings.findChildViewById(rootView, id);
            if (clTips == null) {
                break missingId;
            }

            id = R.id.editAmount;
            EditText editAmount = ViewBindings.findChildViewById(rootView, id);
            if (editAmount == null) {
                break missingId;
            }

            id = R.id.getAmountView;
            XFSimpleEditView getAmountView = ViewBindings.findChildViewById(rootView, id);
            if (getAmountView == null) {
                break missingId;
            }

            // The resource id is iv_code while the field is ivCode, so ids and field names do not
            // always match. Search by the id when changing the layout.
            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.ivCopy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.ivNetWorkMore;
            ImageView ivNetWorkMore = ViewBindings.findChildViewById(rootView, id);
            if (ivNetWorkMore == null) {
                break missingId;
            }

            id = R.id.llAmount;
            LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
            if (llAmount == null) {
                break missingId;
            }

            id = R.id.llNoUdun;
            LinearLayout llNoUdun = ViewBindings.findChildViewById(rootView, id);
            if (llNoUdun == null) {
                break missingId;
            }

            id = R.id.llUdun;
            LinearLayout llUdun = ViewBindings.findChildViewById(rootView, id);
            if (llUdun == null) {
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

            // The id rv_num backs the field rvNum.
            id = R.id.rv_num;
            RecyclerView rvNum = ViewBindings.findChildViewById(rootView, id);
            if (rvNum == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvAddressValue1;
            TextView tvAddressValue1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressValue1 == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvCreate;
            TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tvDian1;
            TextView tvDian1 = ViewBindings.findChildViewById(rootView, id);
            if (tvDian1 == null) {
                break missingId;
            }

            id = R.id.tvDian2;
            TextView tvDian2 = ViewBindings.findChildViewById(rootView, id);
            if (tvDian2 == null) {
                break missingId;
            }

            id = R.id.tvDian3;
            TextView tvDian3 = ViewBindings.findChildViewById(rootView, id);
            if (tvDian3 == null) {
                break missingId;
            }

            id = R.id.tvDian4;
            TextView tvDian4 = ViewBindings.findChildViewById(rootView, id);
            if (tvDian4 == null) {
                break missingId;
            }

            id = R.id.tvError;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tvNetWorkValue;
            TextView tvNetWorkValue = ViewBindings.findChildViewById(rootView, id);
            if (tvNetWorkValue == null) {
                break missingId;
            }

            id = R.id.tvNetwork;
            TextView tvNetwork = ViewBindings.findChildViewById(rootView, id);
            if (tvNetwork == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tvTxt1;
            TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTxt1 == null) {
                break missingId;
            }

            // tvTxt1_1, tvTxt1_2 and tvTxt1_3 back the fields tvTxt11, tvTxt12 and tvTxt13.
            id = R.id.tvTxt1_1;
            TextView tvTxt11 = ViewBindings.findChildViewById(rootView, id);
            if (tvTxt11 == null) {
                break missingId;
            }

            id = R.id.tvTxt1_2;
            TextView tvTxt12 = ViewBindings.findChildViewById(rootView, id);
            if (tvTxt12 == null) {
                break missingId;
            }

            id = R.id.tvTxt1_3;
            TextView tvTxt13 = ViewBindings.findChildViewById(rootView, id);
            if (tvTxt13 == null) {
                break missingId;
            }

            id = R.id.tvTxtWopay;
            TextView tvTxtWopay = ViewBindings.findChildViewById(rootView, id);
            if (tvTxtWopay == null) {
                break missingId;
            }

            // This is reached only when all 31 lookups succeeded. The cast requires the layout
            // root to be a LinearLayout, or it throws ClassCastException.
            return new ViewThirdWalletBinding((LinearLayout) rootView, addressTips, clTips,
                    editAmount, getAmountView, ivCode, ivCopy, ivNetWorkMore, llAmount, llNoUdun,
                    llUdun, recycler, rlCountent, rvNum, tvAddress, tvAddressValue1, tvContent,
                    tvCreate, tvDian1, tvDian2, tvDian3, tvDian4, tvError, tvNetWorkValue,
                    tvNetwork, tvTips, tvTitle, tvTxt1, tvTxt11, tvTxt12, tvTxt13, tvTxtWopay);
        }
        // id still holds the lookup that failed. For example, if ivCopy is absent, the first five
        // lookups succeed, the sixth breaks out, and getResourceName yields a package:type/entry
        // name ending in id/ivCopy.
        String missingId = rootView.getResources().getResourceName(id);
        // Failure surfaces as a NullPointerException carrying that resource name. Only the first
        // missing view is reported, even if later ones are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
