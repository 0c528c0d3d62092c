/*
 * Binds the item_lending_record layout to typed fields: a ConstraintLayout root with five
 * BaseRecordInfoView children, two plain Views, a LinearLayout and three TextViews. inflate builds
 * the view tree and hands its root to bind. bind resolves all eleven children by id in a fixed
 * order and either constructs the holder or throws NullPointerException naming the first id not
 * found. Once built, every field is final and non-null, so callers can use them without checks.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.base.views.BaseRecordInfoView;
import com.caltenia.home.R;

public final class ItemLendingRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseRecordInfoView lendingCoin;

  @NonNull
  public final BaseRecordInfoView lendingDate;

  @NonNull
  public final BaseRecordInfoView lendingType;

  /**
   * Declared as plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout lyStatus;

  @NonNull
  public final BaseRecordInfoView orderNo;

  @NonNull
  public final BaseRecordInfoView orderTime;

  @NonNull
  public final TextView tvGoRepay;

  @NonNull
  public final TextView tvLendingCur;

  @NonNull
  public final TextView tvLendingStatus;

  /**
   * Like line, typed only as View; the two are separate ids and both must be present.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; bind passes the eleven resolved children in the same order as the fields.
   */
  private ItemLendingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseRecordInfoView lendingCoin, @NonNull BaseRecordInfoView lendingDate,
      @NonNull BaseRecordInfoView lendingType, @NonNull View line, @NonNull LinearLayout lyStatus,
      @NonNull BaseRecordInfoView orderNo, @NonNull BaseRecordInfoView orderTime,
      @NonNull TextView tvGoRepay, @NonNull TextView tvLendingCur,
      @NonNull TextView tvLendingStatus, @NonNull View viewLine) {
    this.rootView = rootView;
    this.lendingCoin = lendingCoin;
    this.lendingDate = lendingDate;
    this.lendingType = lendingType;
    this.line = line;
    this.lyStatus = lyStatus;
    this.orderNo = orderNo;
    this.orderTime = orderTime;
    this.tvGoRepay = tvGoRepay;
    this.tvLendingCur = tvLendingCur;
    this.tvLendingStatus = tvLendingStatus;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLendingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLendingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; it only decides whether addView is called
    // next. A true value with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_lending_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLendingRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the code after the block knows which one failed. The order
    // below decides which id is reported when several are missing; if orderNo and tvGoRepay are
    // both absent, the message names orderNo.
    missingId: {
      id = R.id.lendingCoin;
      // The result is cast to the declared type at assignment, so a view with this id that is not
      // a BaseRecordInfoView fails with ClassCastException rather than a missing-view error.
      BaseRecordInfoView lendingCoin = ViewBindings.findChildViewById(rootView, id);
      if (lendingCoin == null) {
        break missingId;
      }

      id = R.id.lendingDate;
      BaseRecordInfoView lendingDate = ViewBindings.findChildViewById(rootView, id);
      if (lendingDate == null) {
        break missingId;
      }

      id = R.id.lendingType;
      BaseRecordInfoView lendingType = ViewBindings.findChildViewById(rootView, id);
      if (lendingType == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.lyStatus;
      LinearLayout lyStatus = ViewBindings.findChildViewById(rootView, id);
      if (lyStatus == null) {
        break missingId;
      }

      id = R.id.orderNo;
      BaseRecordInfoView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.orderTime;
      BaseRecordInfoView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.tvGoRepay;
      TextView tvGoRepay = ViewBindings.findChildViewById(rootView, id);
      if (tvGoRepay == null) {
        break missingId;
      }

      id = R.id.tvLendingCur;
      TextView tvLendingCur = ViewBindings.findChildViewById(rootView, id);
      if (tvLendingCur == null) {
        break missingId;
      }

      id = R.id.tvLendingStatus;
      TextView tvLendingStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLendingStatus == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind was handed something other than a
      // ConstraintLayout.
      return new ItemLendingRecordBinding((ConstraintLayout) rootView, lendingCoin, lendingDate,
          lendingType, line, lyStatus, orderNo, orderTime, tvGoRepay, tvLendingCur, tvLendingStatus,
          viewLine);
    }
    // Converts the failing id to its resource name, e.g. a layout without viewLine produces a
    // message ending in id/viewLine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
