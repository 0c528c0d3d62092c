/*
 * Binds the fragment_invite_report layout, whose views are a title ConstraintLayout, a
 * RecyclerView and several TextViews, all held as final public fields. Callers inflate through
 * either overload or pass an existing root to bind. bind looks up the ten required children in
 * declaration order and constructs the instance only if all are present; otherwise it throws,
 * naming the first ID not found.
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

public final class FragmentInviteReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout inside the root, looked up by ID like the other children; it is
   * distinct from rootView, which stays private.
   */
  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final RecyclerView recyclerReport;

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
   * Only bind calls this, after its null checks. Arguments are passed by position and the eight
   * TextView parameters share a type, so their order must stay aligned with the call in bind.
   */
  private FragmentInviteReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTitle, @NonNull RecyclerView recyclerReport,
      @NonNull TextView tvEndTime, @NonNull TextView tvFilterLabel, @NonNull TextView tvRebateTitle,
      @NonNull TextView tvStartTime, @NonNull TextView tvTips, @NonNull TextView tvUIDTitle,
      @NonNull TextView tvVolTitle, @NonNull TextView tvWinTitle) {
    this.rootView = rootView;
    this.constraintTitle = constraintTitle;
    this.recyclerReport = recyclerReport;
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

  /**
   * No parent is given, so the root's layout_ attributes are not applied and it takes the defaults
   * of the container it is later added to.
   */
  @NonNull
  public static FragmentInviteReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInviteReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the layout root; attachment, if asked for,
    // happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invite_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a ConstraintLayout for the cast at the end, and each child's actual
   * class to match its field's type, or a ClassCastException is thrown.
   */
  @NonNull
  public static FragmentInviteReportBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves it at the failing ID. For example, if
    // tvStartTime is absent, lookups stop there, tvTips onward are skipped, and the message names
    // tvStartTime.
    missingId: {
      id = R.id.constraintTitle;
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.recyclerReport;
      RecyclerView recyclerReport = ViewBindings.findChildViewById(rootView, id);
      if (recyclerReport == null) {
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

      return new FragmentInviteReportBinding((ConstraintLayout) rootView, constraintTitle,
          recyclerReport, tvEndTime, tvFilterLabel, tvRebateTitle, tvStartTime, tvTips, tvUIDTitle,
          tvVolTitle, tvWinTitle);
    }
    // Reached only through a break; the ID is turned into its resource name so the exception text
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
