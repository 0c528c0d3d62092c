/*
 * Inflates or wraps the fragment_new_coin_info layout and exposes its NestedScrollView root and
 * twenty TextViews as final fields, so callers reach each view without their own findViewById
 * calls. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind looks up every view under the root and either returns a fully populated
 * binding or throws. Callers may also call bind directly on a view already inflated from this
 * layout, as long as that view is the layout's NestedScrollView root.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.caltenia.home.R;

/**
 * Holds the twenty text views as ten value/label pairs, each named X and XLabel. Every field is
 * non-null once an instance exists, because bind never constructs one while any lookup has failed.
 */
public final class FragmentNewCoinInfoBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which narrows the interface's View return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvCurrentPriceLabel;

  @NonNull
  public final TextView tvLastOrder;

  @NonNull
  public final TextView tvLastOrderLabel;

  @NonNull
  public final TextView tvLessAmount;

  @NonNull
  public final TextView tvLessAmountLabel;

  @NonNull
  public final TextView tvLockTime;

  @NonNull
  public final TextView tvLockTimeLabel;

  @NonNull
  public final TextView tvMyAmount;

  @NonNull
  public final TextView tvMyAmountLabel;

  @NonNull
  public final TextView tvReleasePrice;

  @NonNull
  public final TextView tvReleasePriceLabel;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvReleaseTimeLabel;

  @NonNull
  public final TextView tvRemoveTime;

  @NonNull
  public final TextView tvRemoveTimeLabel;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountLabel;

  @NonNull
  public final TextView tvTotalChg;

  @NonNull
  public final TextView tvTotalChgLabel;

  /**
   * Only bind calls this, and it only stores each reference. Argument order must match the field
   * list exactly, because twenty same-typed TextView parameters would accept a swap without a
   * compile error.
   */
  private FragmentNewCoinInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvCurrentPriceLabel,
      @NonNull TextView tvLastOrder, @NonNull TextView tvLastOrderLabel,
      @NonNull TextView tvLessAmount, @NonNull TextView tvLessAmountLabel,
      @NonNull TextView tvLockTime, @NonNull TextView tvLockTimeLabel,
      @NonNull TextView tvMyAmount, @NonNull TextView tvMyAmountLabel,
      @NonNull TextView tvReleasePrice, @NonNull TextView tvReleasePriceLabel,
      @NonNull TextView tvReleaseTime, @NonNull TextView tvReleaseTimeLabel,
      @NonNull TextView tvRemoveTime, @NonNull TextView tvRemoveTimeLabel,
      @NonNull TextView tvTotalAmount, @NonNull TextView tvTotalAmountLabel,
      @NonNull TextView tvTotalChg, @NonNull TextView tvTotalChgLabel) {
    // No validation happens here; bind has already rejected every null before the constructor is
    // reached.
    this.rootView = rootView;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceLabel = tvCurrentPriceLabel;
    this.tvLastOrder = tvLastOrder;
    this.tvLastOrderLabel = tvLastOrderLabel;
    this.tvLessAmount = tvLessAmount;
    this.tvLessAmountLabel = tvLessAmountLabel;
    this.tvLockTime = tvLockTime;
    this.tvLockTimeLabel = tvLockTimeLabel;
    this.tvMyAmount = tvMyAmount;
    this.tvMyAmountLabel = tvMyAmountLabel;
    this.tvReleasePrice = tvReleasePrice;
    this.tvReleasePriceLabel = tvReleasePriceLabel;
    this.tvReleaseTime = tvReleaseTime;
    this.tvReleaseTimeLabel = tvReleaseTimeLabel;
    this.tvRemoveTime = tvRemoveTime;
    this.tvRemoveTimeLabel = tvRemoveTimeLabel;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountLabel = tvTotalAmountLabel;
    this.tvTotalChg = tvTotalChg;
    this.tvTotalChgLabel = tvTotalChgLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the exact view passed to bind, so for a binding from inflate this is the root that
    // inflate produced.
    return rootView;
  }

  /**
   * With no parent the inflater cannot build parent-typed LayoutParams, so the root's layout_
   * attributes are not applied until the view is added to some container.
   */
  @NonNull
  public static FragmentNewCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams matching that container. Passing false
    // makes the call return the layout root rather than the parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_new_coin_info, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView is invoked on null
    // and a NullPointerException occurs before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to the same bind that external callers use, so an inflated binding and a directly
    // bound one are built the same way.
    return bind(root);
  }

  /**
   * Looks up each required view in field order and stops at the first absent one. The root must be
   * this layout's NestedScrollView, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static FragmentNewCoinInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block works as a forward jump: any break skips the constructor call and falls
    // through to the error path. A full pass returns from inside the block, so the lines after it
    // run only on failure.
    missingId: {
      // id is reassigned before every lookup so that, on a break, it still names the view just
      // found missing. For example, if tvCurrentPrice and tvCurrentPriceLabel are found but
      // tvLastOrder is not, the block exits with id equal to R.id.tvLastOrder and no later id is
      // tried.
      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceLabel;
      TextView tvCurrentPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPriceLabel == null) {
        break missingId;
      }

      id = R.id.tvLastOrder;
      TextView tvLastOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvLastOrder == null) {
        break missingId;
      }

      id = R.id.tvLastOrderLabel;
      TextView tvLastOrderLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastOrderLabel == null) {
        break missingId;
      }

      id = R.id.tvLessAmount;
      TextView tvLessAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLessAmount == null) {
        break missingId;
      }

      id = R.id.tvLessAmountLabel;
      TextView tvLessAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLessAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvLockTime;
      TextView tvLockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTime == null) {
        break missingId;
      }

      id = R.id.tvLockTimeLabel;
      TextView tvLockTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLockTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvMyAmount;
      TextView tvMyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAmount == null) {
        break missingId;
      }

      id = R.id.tvMyAmountLabel;
      TextView tvMyAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvReleasePrice;
      TextView tvReleasePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasePrice == null) {
        break missingId;
      }

      id = R.id.tvReleasePriceLabel;
      TextView tvReleasePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReleasePriceLabel == null) {
        break missingId;
      }

      id = R.id.tvReleaseTime;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tvReleaseTimeLabel;
      TextView tvReleaseTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvRemoveTime;
      TextView tvRemoveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveTime == null) {
        break missingId;
      }

      id = R.id.tvRemoveTimeLabel;
      TextView tvRemoveTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountLabel;
      TextView tvTotalAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalChg;
      TextView tvTotalChg = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalChg == null) {
        break missingId;
      }

      id = R.id.tvTotalChgLabel;
      TextView tvTotalChgLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalChgLabel == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The cast of rootView is not checked until
      // here, so a view of another type can pass every lookup and then fail with
      // ClassCastException.
      return new FragmentNewCoinInfoBinding((NestedScrollView) rootView, tvCurrentPrice,
          tvCurrentPriceLabel, tvLastOrder, tvLastOrderLabel, tvLessAmount, tvLessAmountLabel,
          tvLockTime, tvLockTimeLabel, tvMyAmount, tvMyAmountLabel, tvReleasePrice,
          tvReleasePriceLabel, tvReleaseTime, tvReleaseTimeLabel, tvRemoveTime, tvRemoveTimeLabel,
          tvTotalAmount, tvTotalAmountLabel, tvTotalChg, tvTotalChgLabel);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, so in
    // the example above the message ends in id/tvLastOrder.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever receives a binding with a missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
