/*
 * Holds typed references to the views of the fragment_digital_currency_lending layout so callers
 * can reach them without repeated ID lookups. A caller either inflates the layout through one of
 * the inflate overloads or passes an existing root view to bind. Both paths end in bind, which
 * looks up every required child by ID in a fixed order and fails on the first one it cannot find.
 * Only after all lookups succeed does bind call the private constructor, so each public field of a
 * returned instance is set. Every field is final, so the object does not change afterwards.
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

/**
 * Implements ViewBinding so generic code can obtain the root through getRoot; instances come only
 * from the static factory methods because the constructor is private.
 */
public final class FragmentDigitalCurrencyLendingBinding implements ViewBinding {
  /**
   * The inflated or bound root, kept private and exposed only through getRoot; it is typed as
   * ConstraintLayout because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group: changing its visibility applies the same visibility to every view it
   * references, so callers can show or hide a set of widgets with one call instead of touching
   * each.
   */
  @NonNull
  public final Group LendingCoin;

  @NonNull
  public final ConstraintLayout cyBox1;

  @NonNull
  public final ConstraintLayout cyBox2;

  @NonNull
  public final ConstraintLayout cyInsterest;

  /**
   * Every field's declared type must match, or be a superclass of, the view class in the layout:
   * findChildViewById returns its result through a generic type, so a mismatch shows up as a
   * ClassCastException inside bind rather than as a null.
   */
  @NonNull
  public final EditText edLendingAmount;

  @NonNull
  public final EditText edLendingCollateralAmount;

  /**
   * Like LendingCoin, this and groupCollateralSelect are Groups, so setting either one's
   * visibility changes all the views each references.
   */
  @NonNull
  public final Group groupCollateral;

  @NonNull
  public final Group groupCollateralSelect;

  /**
   * Declared as a CheckBox, so it holds a checked state that callers read with isChecked or
   * observe with a change listener, unlike the ImageView fields that follow.
   */
  @NonNull
  public final CheckBox ivAgreeTerm;

  @NonNull
  public final ImageView ivCollateralTip;

  @NonNull
  public final ImageView ivIncludedTip;

  @NonNull
  public final ImageView ivInterestTip;

  @NonNull
  public final ImageView ivLendingCoinLogo;

  @NonNull
  public final ImageView ivLendingCoinUp;

  @NonNull
  public final ImageView ivLendingCollateralLogo;

  @NonNull
  public final ImageView ivLendingCollateralUp;

  @NonNull
  public final ImageView ivRiskLevelTip;

  @NonNull
  public final TextView line;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBalanceTxt;

  @NonNull
  public final TextView tvDeductionFrom;

  @NonNull
  public final TextView tvDeductionFromAmount;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvIncluded;

  @NonNull
  public final TextView tvIncludedTxt;

  @NonNull
  public final TextView tvInterest;

  @NonNull
  public final TextView tvInterestTxt;

  @NonNull
  public final TextView tvLending;

  @NonNull
  public final TextView tvLendingCoin;

  @NonNull
  public final TextView tvLendingCollateral;

  @NonNull
  public final TextView tvLendingCollateralTxt;

  @NonNull
  public final TextView tvLendingRateTxt;

  @NonNull
  public final TextView tvLendingTypeTxt;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvRateLevel;

  @NonNull
  public final TextView tvRiskLevel;

  @NonNull
  public final TextView tvRiskLevelTxt;

  @NonNull
  public final TextView tvTerm;

  /**
   * Typed as plain View, so any widget class carrying this ID satisfies the lookup in bind.
   */
  @NonNull
  public final View viewLendingCoinBg;

  @NonNull
  public final View viewLendingCollateralBg;

  @NonNull
  public final View viewLendingTypeBg;

  /**
   * Receives views that bind has already checked for null, which is why every parameter is marked
   * NonNull. The parameter order must match the argument order of the single call in bind, since
   * many parameters share a type and a swap would compile but wire the wrong view to a field.
   */
  private FragmentDigitalCurrencyLendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group LendingCoin, @NonNull ConstraintLayout cyBox1,
      @NonNull ConstraintLayout cyBox2, @NonNull ConstraintLayout cyInsterest,
      @NonNull EditText edLendingAmount, @NonNull EditText edLendingCollateralAmount,
      @NonNull Group groupCollateral, @NonNull Group groupCollateralSelect,
      @NonNull CheckBox ivAgreeTerm, @NonNull ImageView ivCollateralTip,
      @NonNull ImageView ivIncludedTip, @NonNull ImageView ivInterestTip,
      @NonNull ImageView ivLendingCoinLogo, @NonNull ImageView ivLendingCoinUp,
      @NonNull ImageView ivLendingCollateralLogo, @NonNull ImageView ivLendingCollateralUp,
      @NonNull ImageView ivRiskLevelTip, @NonNull TextView line, @NonNull TextView line1,
      @NonNull TextView tvBalance, @NonNull TextView tvBalanceTxt,
      @NonNull TextView tvDeductionFrom, @NonNull TextView tvDeductionFromAmount,
      @NonNull TextView tvError, @NonNull TextView tvIncluded, @NonNull TextView tvIncludedTxt,
      @NonNull TextView tvInterest, @NonNull TextView tvInterestTxt, @NonNull TextView tvLending,
      @NonNull TextView tvLendingCoin, @NonNull TextView tvLendingCollateral,
      @NonNull TextView tvLendingCollateralTxt, @NonNull TextView tvLendingRateTxt,
      @NonNull TextView tvLendingTypeTxt, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvRateLevel, @NonNull TextView tvRiskLevel,
      @NonNull TextView tvRiskLevelTxt, @NonNull TextView tvTerm,
      @NonNull View viewLendingCoinBg, @NonNull View viewLendingCollateralBg,
      @NonNull View viewLendingTypeBg) {
    this.rootView = rootView;
    this.LendingCoin = LendingCoin;
    this.cyBox1 = cyBox1;
    this.cyBox2 = cyBox2;
    this.cyInsterest = cyInsterest;
    this.edLendingAmount = edLendingAmount;
    this.edLendingCollateralAmount = edLendingCollateralAmount;
    this.groupCollateral = groupCollateral;
    this.groupCollateralSelect = groupCollateralSelect;
    this.ivAgreeTerm = ivAgreeTerm;
    this.ivCollateralTip = ivCollateralTip;
    this.ivIncludedTip = ivIncludedTip;
    this.ivInterestTip = ivInterestTip;
    this.ivLendingCoinLogo = ivLendingCoinLogo;
    this.ivLendingCoinUp = ivLendingCoinUp;
    this.ivLendingCollateralLogo = ivLendingCollateralLogo;
    this.ivLendingCollateralUp = ivLendingCollateralUp;
    this.ivRiskLevelTip = ivRiskLevelTip;
    this.line = line;
    this.line1 = line1;
    this.tvBalance = tvBalance;
    this.tvBalanceTxt = tvBalanceTxt;
    this.tvDeductionFrom = tvDeductionFrom;
    this.tvDeductionFromAmount = tvDeductionFromAmount;
    this.tvError = tvError;
    this.tvIncluded = tvIncluded;
    this.tvIncludedTxt = tvIncludedTxt;
    this.tvInterest = tvInterest;
    this.tvInterestTxt = tvInterestTxt;
    this.tvLending = tvLending;
    this.tvLendingCoin = tvLendingCoin;
    this.tvLendingCollateral = tvLendingCollateral;
    this.tvLendingCollateralTxt = tvLendingCollateralTxt;
    this.tvLendingRateTxt = tvLendingRateTxt;
    this.tvLendingTypeTxt = tvLendingTypeTxt;
    this.tvOrderInfo = tvOrderInfo;
    this.tvRateLevel = tvRateLevel;
    this.tvRiskLevel = tvRiskLevel;
    this.tvRiskLevelTxt = tvRiskLevelTxt;
    this.tvTerm = tvTerm;
    this.viewLendingCoinBg = viewLendingCoinBg;
    this.viewLendingCollateralBg = viewLendingCollateralBg;
    this.viewLendingTypeBg = viewLendingTypeBg;
  }

  /**
   * Returns the exact view passed to bind, cast to ConstraintLayout, rather than a lookup result.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is given, the root's layout_
   * attributes are dropped, and the root gets the defaults of whatever container it is later added
   * to.
   */
  @NonNull
  public static FragmentDigitalCurrencyLendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when a parent is given, the inflater
   * uses it to build the root's LayoutParams from the layout's layout_ attributes.
   */
  @NonNull
  public static FragmentDigitalCurrencyLendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here and attaches manually below, so the inflater returns the layout's
    // own root rather than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_digital_currency_lending, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths converge here, so the checks in bind apply equally to freshly inflated
    // views.
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required ID in the order listed. rootView itself
   * must be a ConstraintLayout; otherwise the cast at the end throws ClassCastException even when
   * every child is present.
   */
  @NonNull
  public static FragmentDigitalCurrencyLendingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and names the ID whose
    // lookup failed.
    int id;
    // Each failed lookup breaks out of this block to the error path below; the block cannot fall
    // through because it ends in a return.
    missingId: {
      // The assignment precedes the lookup for each view, so at a break id always equals the ID
      // just searched for. For example, if cyBox1 exists but cyBox2 does not, the break leaves id
      // at R.id.cyBox2 and the error names cyBox2; later views such as tvTerm are never looked up.
      id = R.id.LendingCoin;
      Group LendingCoin = ViewBindings.findChildViewById(rootView, id);
      if (LendingCoin == null) {
        break missingId;
      }

      id = R.id.cyBox1;
      ConstraintLayout cyBox1 = ViewBindings.findChildViewById(rootView, id);
      if (cyBox1 == null) {
        break missingId;
      }

      id = R.id.cyBox2;
      ConstraintLayout cyBox2 = ViewBindings.findChildViewById(rootView, id);
      if (cyBox2 == null) {
        break missingId;
      }

      id = R.id.cyInsterest;
      ConstraintLayout cyInsterest = ViewBindings.findChildViewById(rootView, id);
      if (cyInsterest == null) {
        break missingId;
      }

      id = R.id.edLendingAmount;
      EditText edLendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (edLendingAmount == null) {
        break missingId;
      }

      id = R.id.edLendingCollateralAmount;
      EditText edLendingCollateralAmount = ViewBindings.findChildViewById(rootView, id);
      if (edLendingCollateralAmount == null) {
        break missingId;
      }

      id = R.id.groupCollateral;
      Group groupCollateral = ViewBindings.findChildViewById(rootView, id);
      if (groupCollateral == null) {
        break missingId;
      }

      id = R.id.groupCollateralSelect;
      Group groupCollateralSelect = ViewBindings.findChildViewById(rootView, id);
      if (groupCollateralSelect == null) {
        break missingId;
      }

      id = R.id.ivAgreeTerm;
      CheckBox ivAgreeTerm = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreeTerm == null) {
        break missingId;
      }

      id = R.id.ivCollateralTip;
      ImageView ivCollateralTip = ViewBindings.findChildViewById(rootView, id);
      if (ivCollateralTip == null) {
        break missingId;
      }

      id = R.id.ivIncludedTip;
      ImageView ivIncludedTip = ViewBindings.findChildViewById(rootView, id);
      if (ivIncludedTip == null) {
        break missingId;
      }

      id = R.id.ivInterestTip;
      ImageView ivInterestTip = ViewBindings.findChildViewById(rootView, id);
      if (ivInterestTip == null) {
        break missingId;
      }

      id = R.id.ivLendingCoinLogo;
      ImageView ivLendingCoinLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLendingCoinLogo == null) {
        break missingId;
      }

      id = R.id.ivLendingCoinUp;
      ImageView ivLendingCoinUp = ViewBindings.findChildViewById(rootView, id);
      if (ivLendingCoinUp == null) {
        break missingId;
      }

      id = R.id.ivLendingCollateralLogo;
      ImageView ivLendingCollateralLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLendingCollateralLogo == null) {
        break missingId;
      }

      id = R.id.ivLendingCollateralUp;
      ImageView ivLendingCollateralUp = ViewBindings.findChildViewById(rootView, id);
      if (ivLendingCollateralUp == null) {
        break missingId;
      }

      id = R.id.ivRiskLevelTip;
      ImageView ivRiskLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskLevelTip == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceTxt;
      TextView tvBalanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTxt == null) {
        break missingId;
      }

      id = R.id.tvDeductionFrom;
      TextView tvDeductionFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionFrom == null) {
        break missingId;
      }

      id = R.id.tvDeductionFromAmount;
      TextView tvDeductionFromAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionFromAmount == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvIncluded;
      TextView tvIncluded = ViewBindings.findChildViewById(rootView, id);
      if (tvIncluded == null) {
        break missingId;
      }

      id = R.id.tvIncludedTxt;
      TextView tvIncludedTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvIncludedTxt == null) {
        break missingId;
      }

      id = R.id.tvInterest;
      TextView tvInterest = ViewBindings.findChildViewById(rootView, id);
      if (tvInterest == null) {
        break missingId;
      }

      id = R.id.tvInterestTxt;
      TextView tvInterestTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvInterestTxt == null) {
        break missingId;
      }

      id = R.id.tvLending;
      TextView tvLending = ViewBindings.findChildViewById(rootView, id);
      if (tvLending == null) {
        break missingId;
      }

      id = R.id.tvLendingCoin;
      TextView tvLendingCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvLendingCoin == null) {
        break missingId;
      }

      id = R.id.tvLendingCollateral;
      TextView tvLendingCollateral = ViewBindings.findChildViewById(rootView, id);
      if (tvLendingCollateral == null) {
        break missingId;
      }

      id = R.id.tvLendingCollateralTxt;
      TextView tvLendingCollateralTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLendingCollateralTxt == null) {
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

      id = R.id.tvOrderInfo;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tvRateLevel;
      TextView tvRateLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRateLevel == null) {
        break missingId;
      }

      id = R.id.tvRiskLevel;
      TextView tvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tvRiskLevelTxt;
      TextView tvRiskLevelTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskLevelTxt == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.viewLendingCoinBg;
      View viewLendingCoinBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLendingCoinBg == null) {
        break missingId;
      }

      id = R.id.viewLendingCollateralBg;
      View viewLendingCollateralBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLendingCollateralBg == null) {
        break missingId;
      }

      id = R.id.viewLendingTypeBg;
      View viewLendingTypeBg = ViewBindings.findChildViewById(rootView, id);
      if (viewLendingTypeBg == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null; this cast is where a root of
      // another class fails.
      return new FragmentDigitalCurrencyLendingBinding((ConstraintLayout) rootView, LendingCoin,
          cyBox1, cyBox2, cyInsterest, edLendingAmount, edLendingCollateralAmount, groupCollateral,
          groupCollateralSelect, ivAgreeTerm, ivCollateralTip, ivIncludedTip, ivInterestTip,
          ivLendingCoinLogo, ivLendingCoinUp, ivLendingCollateralLogo, ivLendingCollateralUp,
          ivRiskLevelTip, line, line1, tvBalance, tvBalanceTxt, tvDeductionFrom,
          tvDeductionFromAmount, tvError, tvIncluded, tvIncludedTxt, tvInterest, tvInterestTxt,
          tvLending, tvLendingCoin, tvLendingCollateral, tvLendingCollateralTxt, tvLendingRateTxt,
          tvLendingTypeTxt, tvOrderInfo, tvRateLevel, tvRiskLevel, tvRiskLevelTxt, tvTerm,
          viewLendingCoinBg, viewLendingCollateralBg, viewLendingTypeBg);
    }
    // Only reached through a break; getResourceName turns the numeric ID into its package:id/name
    // form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, matching the NonNull contract of
    // bind. With cyBox2 missing, the message reads Missing required view with ID: followed by the
    // resource name ending in id/cyBox2.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
