/*
 * Holds typed references to the ten child views of the fragment_invite_sub_report layout and to
 * its ConstraintLayout root. Callers get an instance from inflate, which builds the view tree and
 * then hands it to bind, or from bind called directly on a tree inflated elsewhere. bind looks up
 * every id before the private constructor runs, so a returned binding never has a null field. Any
 * absent id stops construction with an exception instead. The instance keeps no other state and
 * does no work after it is built.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class FragmentInviteSubReportBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns the same object bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout constraintTitle;

    /**
     * Declared as RecyclerView, so the view with this id must be a RecyclerView or subclass; the
     * generic lookup result is cast on assignment in bind and fails with ClassCastException
     * otherwise.
     */
    @NonNull
    public final RecyclerView recyclerSubReport;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvFilterLabel;

    @NonNull
    public final TextView tvRebateTitle;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvUIDTitle;

    @NonNull
    public final TextView tvVolTitle;

    @NonNull
    public final TextView tvWinTitle;

    /**
     * Private, so bind is the only way to create an instance, and bind passes arguments only after
     * each lookup returned non-null.
     */
    private FragmentInviteSubReportBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintTitle, @NonNull RecyclerView recyclerSubReport,
            @NonNull TextView tvEndTime, @NonNull TextView tvFilterLabel, @NonNull TextView tvRebateTitle,
            @NonNull TextView tvStartTime, @NonNull TextView tvTips, @NonNull TextView tvUIDTitle,
            @NonNull TextView tvVolTitle, @NonNull TextView tvWinTitle) {
        this.rootView = rootView;
        this.constraintTitle = constraintTitle;
        this.recyclerSubReport = recyclerSubReport;
        this.tvEndTime = tvEndTime;
        this.tvFilterLabel = tvFilterLabel;
        this.tvRebateTitle = tvRebateTitle;
        this.tvStartTime = tvStartTime;
        this.tvTips = tvTips;
        this.tvUIDTitle = tvUIDTitle;
        this.tvVolTitle = tvVolTitle;
        this.tvWinTitle = tvWinTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInviteSubReportBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the root gets no layout params from a parent and
        // stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInviteSubReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is always told not to attach, so it uses parent only to build layout
        // params; with true it would return parent rather than the layout root, and bind needs the
        // layout root.
        View root = inflater.inflate(R.layout.fragment_invite_sub_report, parent, false);
        if (attachToParent) {
            // A true flag requires a non-null parent, because parent is dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInviteSubReportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id in id before searching, so a break leaves id holding the first
        // id that returned null, and later ids are never checked. For example, if tvEndTime is
        // absent, constraintTitle and recyclerSubReport pass, the third lookup returns null, and
        // the exception names tvEndTime only.
        missingId: {
            id = R.id.constraintTitle;
            ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
            if (constraintTitle == null) {
                break missingId;
            }

            id = R.id.recyclerSubReport;
            RecyclerView recyclerSubReport = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSubReport == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvFilterLabel;
            TextView tvFilterLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvFilterLabel == null) {
                break missingId;
            }

            id = R.id.tvRebateTitle;
            TextView tvRebateTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRebateTitle == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvUIDTitle;
            TextView tvUIDTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUIDTitle == null) {
                break missingId;
            }

            id = R.id.tvVolTitle;
            TextView tvVolTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVolTitle == null) {
                break missingId;
            }

            id = R.id.tvWinTitle;
            TextView tvWinTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWinTitle == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root class throws
            // ClassCastException here after all ten lookups succeeded.
            return new FragmentInviteSubReportBinding((ConstraintLayout) rootView, constraintTitle,
                    recyclerSubReport, tvEndTime, tvFilterLabel, tvRebateTitle, tvStartTime, tvTips, tvUIDTitle,
                    tvVolTitle, tvWinTitle);
        }
        // Reached only through a break, so id is the id whose lookup returned null, and
        // getResourceName turns it back into a name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
