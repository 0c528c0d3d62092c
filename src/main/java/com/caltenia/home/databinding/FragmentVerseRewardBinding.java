/*
 * Holds typed references to the views of the fragment_verse_reward layout, so callers avoid
 * repeated id lookups. A caller gets an instance in one of two ways: from inflate, which builds
 * the view tree from the layout and passes its top view to bind, or from bind directly with a tree
 * that already exists. bind resolves twenty-three descendant views by id in a fixed order and
 * fails on the first one that is absent, so every stored reference is non-null. The instance never
 * changes after construction, and unless attachToParent is true the returned root is not added to
 * any parent.
 */
package com.caltenia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.angcyo.tablayout.DslTabLayout;
import com.caltenia.home.R;

public final class FragmentVerseRewardBinding implements ViewBinding {
  /**
   * The top view of the inflated tree, reached only through getRoot(). bind stores the view it was
   * given, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clOverview;

  @NonNull
  public final ConstraintLayout clReward;

  @NonNull
  public final ConstraintLayout clRewardRate;

  @NonNull
  public final ConstraintLayout clTrading;

  @NonNull
  public final TextView dataUpdate;

  @NonNull
  public final TextView depositReward;

  @NonNull
  public final TextView depositRewardRate;

  @NonNull
  public final TextView depositRewardRateValue;

  @NonNull
  public final TextView depositRewardValue;

  @NonNull
  public final DslTabLayout dslTitle;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView noData;

  /**
   * A descendant whose id is root, found by searching the children of the top view. It is
   * therefore a different view from the one getRoot() returns, and changes made through one do not
   * apply to the other.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final TextView totalDeposit;

  @NonNull
  public final TextView totalDepositValue;

  @NonNull
  public final TextView totalTrading;

  @NonNull
  public final TextView totalTradingValue;

  @NonNull
  public final TextView tradingReward;

  @NonNull
  public final TextView tradingRewardRate;

  @NonNull
  public final TextView tradingRewardRateValue;

  @NonNull
  public final TextView tradingRewardValue;

  @NonNull
  public final TextView tvValueTotalMember;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found. The constructor only stores references and does no checking of its own.
   */
  private FragmentVerseRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clOverview, @NonNull ConstraintLayout clReward,
      @NonNull ConstraintLayout clRewardRate, @NonNull ConstraintLayout clTrading,
      @NonNull TextView dataUpdate, @NonNull TextView depositReward,
      @NonNull TextView depositRewardRate, @NonNull TextView depositRewardRateValue,
      @NonNull TextView depositRewardValue, @NonNull DslTabLayout dslTitle,
      @NonNull ImageView ivIcon, @NonNull TextView noData, @NonNull ConstraintLayout root,
      @NonNull RecyclerView rvReward, @NonNull TextView totalDeposit,
      @NonNull TextView totalDepositValue, @NonNull TextView totalTrading,
      @NonNull TextView totalTradingValue, @NonNull TextView tradingReward,
      @NonNull TextView tradingRewardRate, @NonNull TextView tradingRewardRateValue,
      @NonNull TextView tradingRewardValue, @NonNull TextView tvValueTotalMember) {
    this.rootView = rootView;
    this.clOverview = clOverview;
    this.clReward = clReward;
    this.clRewardRate = clRewardRate;
    this.clTrading = clTrading;
    this.dataUpdate = dataUpdate;
    this.depositReward = depositReward;
    this.depositRewardRate = depositRewardRate;
    this.depositRewardRateValue = depositRewardRateValue;
    this.depositRewardValue = depositRewardValue;
    this.dslTitle = dslTitle;
    this.ivIcon = ivIcon;
    this.noData = noData;
    this.root = root;
    this.rvReward = rvReward;
    this.totalDeposit = totalDeposit;
    this.totalDepositValue = totalDepositValue;
    this.totalTrading = totalTrading;
    this.totalTradingValue = totalTradingValue;
    this.tradingReward = tradingReward;
    this.tradingRewardRate = tradingRewardRate;
    this.tradingRewardRateValue = tradingRewardRateValue;
    this.tradingRewardValue = tradingRewardValue;
    this.tvValueTotalMember = tvValueTotalMember;
  }

  /**
   * Returns the exact view passed to bind; on the inflate paths this is the freshly inflated top
   * view of the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view gets no layout parameters from a container and is not
   * attached anywhere. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static FragmentVerseRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it is used only to create suitable layout parameters for the top view;
   * attaching happens separately below. parent must be non-null when attachToParent is true, since
   * addView is then called on it.
   */
  @NonNull
  public static FragmentVerseRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own top view rather than the
    // parent, which is what bind needs as its rootView.
    View root = inflater.inflate(R.layout.fragment_verse_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView and builds the binding. rootView must be the top
   * view of this layout, because lookups only search beneath it.
   */
  @NonNull
  public static FragmentVerseRewardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A lookup that finds nothing breaks out of this labeled block with id still holding the id
    // being sought, so the code after the block knows which view was missing. Lookups stop at the
    // first miss, in the order written here.
    missingId: {
      id = R.id.clOverview;
      ConstraintLayout clOverview = ViewBindings.findChildViewById(rootView, id);
      if (clOverview == null) {
        break missingId;
      }

      id = R.id.clReward;
      ConstraintLayout clReward = ViewBindings.findChildViewById(rootView, id);
      if (clReward == null) {
        break missingId;
      }

      id = R.id.clRewardRate;
      ConstraintLayout clRewardRate = ViewBindings.findChildViewById(rootView, id);
      if (clRewardRate == null) {
        break missingId;
      }

      id = R.id.clTrading;
      ConstraintLayout clTrading = ViewBindings.findChildViewById(rootView, id);
      if (clTrading == null) {
        break missingId;
      }

      id = R.id.dataUpdate;
      TextView dataUpdate = ViewBindings.findChildViewById(rootView, id);
      if (dataUpdate == null) {
        break missingId;
      }

      id = R.id.depositReward;
      TextView depositReward = ViewBindings.findChildViewById(rootView, id);
      if (depositReward == null) {
        break missingId;
      }

      id = R.id.depositRewardRate;
      TextView depositRewardRate = ViewBindings.findChildViewById(rootView, id);
      if (depositRewardRate == null) {
        break missingId;
      }

      id = R.id.depositRewardRateValue;
      TextView depositRewardRateValue = ViewBindings.findChildViewById(rootView, id);
      if (depositRewardRateValue == null) {
        break missingId;
      }

      id = R.id.depositRewardValue;
      TextView depositRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (depositRewardValue == null) {
        break missingId;
      }

      id = R.id.dslTitle;
      DslTabLayout dslTitle = ViewBindings.findChildViewById(rootView, id);
      if (dslTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.no_data;
      TextView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rvReward;
      RecyclerView rvReward = ViewBindings.findChildViewById(rootView, id);
      if (rvReward == null) {
        break missingId;
      }

      id = R.id.totalDeposit;
      TextView totalDeposit = ViewBindings.findChildViewById(rootView, id);
      if (totalDeposit == null) {
        break missingId;
      }

      id = R.id.totalDepositValue;
      TextView totalDepositValue = ViewBindings.findChildViewById(rootView, id);
      if (totalDepositValue == null) {
        break missingId;
      }

      id = R.id.totalTrading;
      TextView totalTrading = ViewBindings.findChildViewById(rootView, id);
      if (totalTrading == null) {
        break missingId;
      }

      id = R.id.totalTradingValue;
      TextView totalTradingValue = ViewBindings.findChildViewById(rootView, id);
      if (totalTradingValue == null) {
        break missingId;
      }

      id = R.id.tradingReward;
      TextView tradingReward = ViewBindings.findChildViewById(rootView, id);
      if (tradingReward == null) {
        break missingId;
      }

      id = R.id.tradingRewardRate;
      TextView tradingRewardRate = ViewBindings.findChildViewById(rootView, id);
      if (tradingRewardRate == null) {
        break missingId;
      }

      id = R.id.tradingRewardRateValue;
      TextView tradingRewardRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tradingRewardRateValue == null) {
        break missingId;
      }

      id = R.id.tradingRewardValue;
      TextView tradingRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tradingRewardValue == null) {
        break missingId;
      }

      id = R.id.tvValueTotalMember;
      TextView tvValueTotalMember = ViewBindings.findChildViewById(rootView, id);
      if (tvValueTotalMember == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new FragmentVerseRewardBinding((ConstraintLayout) rootView, clOverview, clReward,
          clRewardRate, clTrading, dataUpdate, depositReward, depositRewardRate,
          depositRewardRateValue, depositRewardValue, dslTitle, ivIcon, noData, root, rvReward,
          totalDeposit, totalDepositValue, totalTrading, totalTradingValue, tradingReward,
          tradingRewardRate, tradingRewardRateValue, tradingRewardValue, tvValueTotalMember);
    }
    // Turns the numeric id into its resource name for the message. For example, if only
    // tvValueTotalMember were absent, id would hold R.id.tvValueTotalMember and the message would
    // end with id/tvValueTotalMember. The local String reuses the label's name, which Java allows
    // because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any of these ids fails here on every bind, not later when a field is
    // read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
