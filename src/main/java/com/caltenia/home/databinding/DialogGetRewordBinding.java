/*
 * Maps the nine TextView children of the dialog_get_reword layout, under a ConstraintLayout root,
 * onto typed fields. An instance comes either from inflate, which builds the layout and passes its
 * root on, or from calling bind on an existing tree. bind fetches each child by id and constructs
 * the object only if every one exists; the first missing id makes it throw, so callers never see a
 * null field.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

public final class DialogGetRewordBinding implements ViewBinding {
  /**
   * Held privately and handed out by getRoot as a ConstraintLayout, the same view that bind cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView claimNow;

  @NonNull
  public final TextView monthlyClaimTip;

  @NonNull
  public final TextView nextClaimDate;

  @NonNull
  public final TextView pendingClaim;

  @NonNull
  public final TextView pendingStatus;

  @NonNull
  public final TextView titleClaimDate;

  @NonNull
  public final TextView titlePendingClaim;

  @NonNull
  public final TextView titleTotalEarning;

  @NonNull
  public final TextView totalEarning;

  /**
   * Private, so construction goes through bind, which passes only views it has already found.
   */
  private DialogGetRewordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView claimNow,
      @NonNull TextView monthlyClaimTip, @NonNull TextView nextClaimDate,
      @NonNull TextView pendingClaim, @NonNull TextView pendingStatus,
      @NonNull TextView titleClaimDate, @NonNull TextView titlePendingClaim,
      @NonNull TextView titleTotalEarning, @NonNull TextView totalEarning) {
    this.rootView = rootView;
    this.claimNow = claimNow;
    this.monthlyClaimTip = monthlyClaimTip;
    this.nextClaimDate = nextClaimDate;
    this.pendingClaim = pendingClaim;
    this.pendingStatus = pendingStatus;
    this.titleClaimDate = titleClaimDate;
    this.titlePendingClaim = titlePendingClaim;
    this.titleTotalEarning = titleTotalEarning;
    this.totalEarning = totalEarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, which leaves the root without layout params from any container.
   */
  @NonNull
  public static DialogGetRewordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetRewordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached by the inflater, so inflate returns the layout root itself,
    // which is what bind expects. When attachToParent is true the view is added afterwards, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_get_reword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetRewordBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves id pointing at the missing
    // view. Only the first miss is reported: if claimNow and totalEarning were both absent,
    // claimNow is checked first and is named in the exception.
    missingId: {
      id = R.id.claimNow;
      TextView claimNow = ViewBindings.findChildViewById(rootView, id);
      if (claimNow == null) {
        break missingId;
      }

      id = R.id.monthlyClaimTip;
      TextView monthlyClaimTip = ViewBindings.findChildViewById(rootView, id);
      if (monthlyClaimTip == null) {
        break missingId;
      }

      id = R.id.nextClaimDate;
      TextView nextClaimDate = ViewBindings.findChildViewById(rootView, id);
      if (nextClaimDate == null) {
        break missingId;
      }

      id = R.id.pendingClaim;
      TextView pendingClaim = ViewBindings.findChildViewById(rootView, id);
      if (pendingClaim == null) {
        break missingId;
      }

      id = R.id.pendingStatus;
      TextView pendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (pendingStatus == null) {
        break missingId;
      }

      id = R.id.titleClaimDate;
      TextView titleClaimDate = ViewBindings.findChildViewById(rootView, id);
      if (titleClaimDate == null) {
        break missingId;
      }

      id = R.id.titlePendingClaim;
      TextView titlePendingClaim = ViewBindings.findChildViewById(rootView, id);
      if (titlePendingClaim == null) {
        break missingId;
      }

      id = R.id.titleTotalEarning;
      TextView titleTotalEarning = ViewBindings.findChildViewById(rootView, id);
      if (titleTotalEarning == null) {
        break missingId;
      }

      id = R.id.totalEarning;
      TextView totalEarning = ViewBindings.findChildViewById(rootView, id);
      if (totalEarning == null) {
        break missingId;
      }

      // Only reached when all nine lookups returned a view; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogGetRewordBinding((ConstraintLayout) rootView, claimNow, monthlyClaimTip,
          nextClaimDate, pendingClaim, pendingStatus, titleClaimDate, titlePendingClaim,
          titleTotalEarning, totalEarning);
    }
    // Gives the id's full name, e.g. "com.caltenia.home:id/claimNow", so the message points at the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a binding with a null field, so a caller gets either a complete
    // set of views or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
