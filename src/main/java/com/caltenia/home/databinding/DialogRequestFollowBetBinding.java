/*
 * Gives typed access to the twenty-four views of the dialog_request_follow_bet layout, which sit
 * beneath a ConstraintLayout root: an EditText, a FrameLayout, a seek bar and its stay layout from
 * the warkiz widget library, a DslTabLayout, a plain View and many TextViews. Both inflate
 * overloads create the tree and delegate to bind, which looks up every id in declaration order and
 * returns a binding only when all twenty-four exist. Any absent id stops the walk at that point
 * and ends in a NullPointerException that names it, so no partly filled binding is ever returned.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;
import com.caltenia.home.R;

public final class DialogRequestFollowBetBinding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot; each public field below is a descendant
   * found beneath it by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editBalance;

  @NonNull
  public final FrameLayout frameScale;

  /**
   * indicatorSeekBar and indicatorStayLayout are found by separate ids, so the layout has to give
   * each its own id for bind to succeed.
   */
  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final IndicatorStayLayout indicatorStayLayout;

  /**
   * Declared as DslTabLayout, the class from the angcyo tab layout library; the view bind finds
   * under R.id.tablayoutScale must be that class or a subclass.
   */
  @NonNull
  public final DslTabLayout tablayoutScale;

  @NonNull
  public final TextView tvBalanceLabel;

  @NonNull
  public final TextView tvBetOrderTime;

  @NonNull
  public final TextView tvBetOrderTimeLabel;

  @NonNull
  public final TextView tvBetSymbol;

  @NonNull
  public final TextView tvBetSymbolLabel;

  @NonNull
  public final TextView tvBetTime;

  @NonNull
  public final TextView tvBetTimeLabel;

  @NonNull
  public final TextView tvBetWay;

  @NonNull
  public final TextView tvBetWayLabel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * The field name follows its layout id, R.id.tvContactTyeLabel, as it stands; renaming the id in
   * the layout also means changing the lookup in bind.
   */
  @NonNull
  public final TextView tvContactTyeLabel;

  @NonNull
  public final TextView tvContactType;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvPriceMax;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvTraderName;

  @NonNull
  public final TextView tvTraderNameLabel;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final View viewDialogTop;

  /**
   * Private, so the only path to an instance is bind; with twenty TextView parameters in a row,
   * swapping two in the call would still compile and wire the wrong views to the fields.
   */
  private DialogRequestFollowBetBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editBalance, @NonNull FrameLayout frameScale,
      @NonNull IndicatorSeekBar indicatorSeekBar,
      @NonNull IndicatorStayLayout indicatorStayLayout, @NonNull DslTabLayout tablayoutScale,
      @NonNull TextView tvBalanceLabel, @NonNull TextView tvBetOrderTime,
      @NonNull TextView tvBetOrderTimeLabel, @NonNull TextView tvBetSymbol,
      @NonNull TextView tvBetSymbolLabel, @NonNull TextView tvBetTime,
      @NonNull TextView tvBetTimeLabel, @NonNull TextView tvBetWay,
      @NonNull TextView tvBetWayLabel, @NonNull TextView tvConfirm,
      @NonNull TextView tvContactTyeLabel, @NonNull TextView tvContactType,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvPriceMax,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvTraderName,
      @NonNull TextView tvTraderNameLabel, @NonNull TextView tvUserBalance,
      @NonNull View viewDialogTop) {
    this.rootView = rootView;
    this.editBalance = editBalance;
    this.frameScale = frameScale;
    this.indicatorSeekBar = indicatorSeekBar;
    this.indicatorStayLayout = indicatorStayLayout;
    this.tablayoutScale = tablayoutScale;
    this.tvBalanceLabel = tvBalanceLabel;
    this.tvBetOrderTime = tvBetOrderTime;
    this.tvBetOrderTimeLabel = tvBetOrderTimeLabel;
    this.tvBetSymbol = tvBetSymbol;
    this.tvBetSymbolLabel = tvBetSymbolLabel;
    this.tvBetTime = tvBetTime;
    this.tvBetTimeLabel = tvBetTimeLabel;
    this.tvBetWay = tvBetWay;
    this.tvBetWayLabel = tvBetWayLabel;
    this.tvConfirm = tvConfirm;
    this.tvContactTyeLabel = tvContactTyeLabel;
    this.tvContactType = tvContactType;
    this.tvDialogTitle = tvDialogTitle;
    this.tvPriceMax = tvPriceMax;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvTraderName = tvTraderName;
    this.tvTraderNameLabel = tvTraderNameLabel;
    this.tvUserBalance = tvUserBalance;
    this.viewDialogTop = viewDialogTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestFollowBetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated for the root, and the caller attaches the
    // returned view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestFollowBetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens only on the next branch, so parent is
    // used for layout params alone.
    View root = inflater.inflate(R.layout.dialog_request_follow_bet, parent, false);
    if (attachToParent) {
      // When attachToParent is true parent must be non-null, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestFollowBetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in the same order as the fields; if tvBetWay were missing, id would hold
      // R.id.tvBetWay at the break and the exception would name that id.
      id = R.id.editBalance;
      EditText editBalance = ViewBindings.findChildViewById(rootView, id);
      if (editBalance == null) {
        break missingId;
      }

      id = R.id.frameScale;
      FrameLayout frameScale = ViewBindings.findChildViewById(rootView, id);
      if (frameScale == null) {
        break missingId;
      }

      id = R.id.indicatorSeekBar;
      // findChildViewById is generic, so the declared type is enforced by a cast at this
      // assignment; a view of another class under this id throws ClassCastException before the
      // null check runs.
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.indicatorStayLayout;
      IndicatorStayLayout indicatorStayLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorStayLayout == null) {
        break missingId;
      }

      id = R.id.tablayoutScale;
      DslTabLayout tablayoutScale = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutScale == null) {
        break missingId;
      }

      id = R.id.tvBalanceLabel;
      TextView tvBalanceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceLabel == null) {
        break missingId;
      }

      id = R.id.tvBetOrderTime;
      TextView tvBetOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOrderTime == null) {
        break missingId;
      }

      id = R.id.tvBetOrderTimeLabel;
      TextView tvBetOrderTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBetOrderTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvBetSymbol;
      TextView tvBetSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvBetSymbol == null) {
        break missingId;
      }

      id = R.id.tvBetSymbolLabel;
      TextView tvBetSymbolLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBetSymbolLabel == null) {
        break missingId;
      }

      id = R.id.tvBetTime;
      TextView tvBetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTime == null) {
        break missingId;
      }

      id = R.id.tvBetTimeLabel;
      TextView tvBetTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBetTimeLabel == null) {
        break missingId;
      }

      id = R.id.tvBetWay;
      TextView tvBetWay = ViewBindings.findChildViewById(rootView, id);
      if (tvBetWay == null) {
        break missingId;
      }

      id = R.id.tvBetWayLabel;
      TextView tvBetWayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBetWayLabel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContactTyeLabel;
      TextView tvContactTyeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvContactTyeLabel == null) {
        break missingId;
      }

      id = R.id.tvContactType;
      TextView tvContactType = ViewBindings.findChildViewById(rootView, id);
      if (tvContactType == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvPriceMax;
      TextView tvPriceMax = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceMax == null) {
        break missingId;
      }

      id = R.id.tvPriceSymbol;
      TextView tvPriceSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tvTraderName;
      TextView tvTraderName = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderName == null) {
        break missingId;
      }

      id = R.id.tvTraderNameLabel;
      TextView tvTraderNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTraderNameLabel == null) {
        break missingId;
      }

      id = R.id.tvUserBalance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      id = R.id.viewDialogTop;
      View viewDialogTop = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogTop == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeed; the cast requires the root to be a
      // ConstraintLayout, and the arguments follow the constructor's parameter order exactly.
      return new DialogRequestFollowBetBinding((ConstraintLayout) rootView, editBalance, frameScale,
          indicatorSeekBar, indicatorStayLayout, tablayoutScale, tvBalanceLabel, tvBetOrderTime,
          tvBetOrderTimeLabel, tvBetSymbol, tvBetSymbolLabel, tvBetTime, tvBetTimeLabel, tvBetWay,
          tvBetWayLabel, tvConfirm, tvContactTyeLabel, tvContactType, tvDialogTitle, tvPriceMax,
          tvPriceSymbol, tvTraderName, tvTraderNameLabel, tvUserBalance, viewDialogTop);
    }
    // getResourceName turns the failing id into a readable package:type/entry name; only the first
    // missing view in lookup order is reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
