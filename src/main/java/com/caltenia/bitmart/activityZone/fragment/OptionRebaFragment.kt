/*
 * Shows an option rebate activity page built from one ActivityRule supplied by
 * ActivityZoneViewModel. initData asks the view model to load the rule, and initObservable
 * collects activityRuleFlow and passes each emitted rule to refreshView. refreshView rebuilds the
 * tab pager and fills the header, progress bar and team figures. activeState picks one of two
 * layouts: progress from the current tier to the next, or progress toward activation with its
 * entry conditions.
 */
package com.caltenia.bitmart.activityZone.fragment

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.ActivityRule
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.bitmart.activityZone.ActivityZoneViewModel
import com.caltenia.bitmart.databinding.FragmentOptionRebaBinding

import java.text.DecimalFormat

/**
 * 期权返利活动页
 */
class OptionRebaFragment : BaseFragment<FragmentOptionRebaBinding, ActivityZoneViewModel>() {

    /**
     * Created once and reused, so every refresh puts the same fragment instances into a new
     * ViewPagerFragmentAdapter.
     */
    private val activityRuleFragment by lazy { ActivityRuleFragment() }
    private val activityCommissionFragment by lazy { ActivityCommissionFragment() }
    override fun initData(view: View, savedInstanceState: Bundle?) {
        // Only starts the load; the result comes back through activityRuleFlow, which
        // initObservable collects.
        lifecycle.performOn {
            viewModel.getActivityRule()
        }
    }

    override fun initObservable() {
        lifecycle.performOn {
            // Each emitted rule runs refreshView again and overwrites every view it sets.
            viewModel.activityRuleFlow.collect { refreshView(it) }
        }
    }

    /**
     * Each call replaces the pager adapter, reinstalls the tab delegate and re-registers the
     * invite click, so repeated emissions rebuild the tabs from scratch.
     */
    internal fun refreshView(activityRule: ActivityRule) {
        viewBinding.apply {
            tvInvite.onClick {
                ARouter.getInstance().build("/app_main/InviteActivity").navigation()
            }
            ivBg.loadImage(activityRule.introduction)

            // Active rules get two tabs (rules and commission) and the commission history link;
            // inactive rules get only the rules tab.
            if (activityRule.activeState) {
                viewPager.adapter =
                    ViewPagerFragmentAdapter(childFragmentManager).apply {
                        setFragmentList(arrayListOf(activityRuleFragment, activityCommissionFragment))
                    }
                ViewPager1Delegate.install(viewPager, tablayout)
                tvCommissionHistory.visibility = View.VISIBLE
                // In this branch groupActiveStateFalse is shown and groupActiveStateTrue hidden;
                // the inactive branch swaps them.
                groupActiveStateFalse.visibility = View.VISIBLE
                groupActiveStateTrue.visibility = View.GONE
                // A null or empty tier name falls back to "T0" for both the level label and the
                // left end of the progress bar.
                if (activityRule.currTierName.isNullOrEmpty()) {
                    tvActivation.text = String.format(
                        getString(R.string.pages_event_options_currentlevel),
                        "T0"
                    )
                    tvStart.text = "T0"
                } else {
                    tvActivation.text = String.format(
                        getString(R.string.pages_event_options_currentlevel),
                        (activityRule.currTierName)
                    )
                    tvStart.text = activityRule.currTierName
                }
                // No rebate rate is shown at T0 or with no tier; otherwise ratio goes through
                // formatDouble, e.g. 0.2567 shows as "0.26".
                if (activityRule.currTierName.isNullOrEmpty() || activityRule.currTierName == "T0") {
                    tvRebaProportion.visibility = View.GONE
                } else {
                    tvRebaProportion.text = String.format(
                        getString(R.string.pages_event_options_currentrebaterate),
                        "${(formatDouble(activityRule.ratio))}"
                    )
                    tvRebaProportion.visibility = View.VISIBLE
                }
                tvEnd.text = activityRule.nextTierName.ifEmpty { "" }
                ivInviteCondition.text = String.format(
                    getString(R.string.pages_event_options_upgraderebate),
                    "${activityRule.upgradeNextTierValidMargin}",
                    "${activityRule.nextTierName}"
                )

                // With no next-tier target the bar is drawn full at 100 of 100 and the upgrade
                // hint is hidden.
                if (activityRule.nextTierMidValid.isNullOrEmpty()) {
                    progress.max = 100
                    progress.progress = 100
                    ivInviteCondition.visibility = View.GONE
                } else {
                    // progress.max changes only when nextTierMidValid parses as an Int; a
                    // non-numeric value leaves max null, and the bar keeps its previous values.
                    val max = activityRule.nextTierMidValid.takeUnless { it.isNullOrEmpty() }
                        ?.toIntOrNull()
                        .apply {
                            this?.let {
                                progress.max = it
                            }
                        }

                    // Progress is the target minus the remaining margin, clamped to 0..max: target
                    // 10 with margin 3 gives 7, and margin 15 gives -5, clamped to 0.
                    val pro = max?.minus(activityRule.upgradeNextTierValidMargin)
                    pro?.let {
                        progress.progress = it.coerceIn(0, max!!)
                    }

                    ivInviteCondition.visibility = View.VISIBLE
                }

                tvGroupTurnoverValue.text = "${activityRule.teamFlowAmount}"
                tvCommissionValue.text = "${activityRule.teamRebateAmount}"
                tvTotalusersValue.text = "${activityRule.teamCount}"
                tvTotalvalidusersValue.text = "${activityRule.teamValidCount}"
                tvTotaldirectusersValue.text = "${activityRule.directInviteCount}"
                tvValiddirectusersValue.text = "${activityRule.directInviteValidCount}"
            } else {
                viewPager.adapter =
                    ViewPagerFragmentAdapter(childFragmentManager).apply {
                        setFragmentList(arrayListOf(activityRuleFragment))
                    }
                ViewPager1Delegate.install(viewPager, tablayout)
                tvCommissionHistory.visibility = View.GONE
                groupActiveStateFalse.visibility = View.GONE
                groupActiveStateTrue.visibility = View.VISIBLE

                tvActivation.text =
                    getString(R.string.pages_event_options_activaterebates)
                // The bar runs from the valid direct invites so far up to the activation minimum.
                tvStart.text = "${activityRule.directInviteValidCount}"
                tvEnd.text = "${activityRule.activateMinDirectValid}"
                progress.max = activityRule.activateMinDirectValid
                // Counts invites already made toward activation: minimum 5 with margin 2 gives
                // progress 3 of 5.
                progress.progress =
                    activityRule.activateMinDirectValid - activityRule.activateDirectValidMargin

                // The hint states how many more valid direct invites are still needed to activate.
                ivInviteCondition.text = "${
                    getString(
                        R.string.pages_event_options_activaterebate,
                        "${activityRule.activateDirectValidMargin}"
                    )
                }"
                tvRebaProportion.visibility = View.GONE

                tvTotalusersValue.text = "${activityRule.teamCount}"
                tvTotalvalidusersValue.text = "${activityRule.teamValidCount}"
                tvTotaldirectusersValue.text = "${activityRule.directInviteCount}"
                tvValiddirectusersValue.text = "${activityRule.directInviteValidCount}"
                //实名认证
                if (activityRule.realNameAuth) {
                    tvConditionTips1.visibility = View.VISIBLE
                } else {
                    tvConditionTips1.visibility = View.GONE
                }
                //绑定手机
                if (activityRule.bindPhone) {
                    tvConditionTips2.visibility = View.VISIBLE
                } else {
                    tvConditionTips2.visibility = View.GONE
                }
                //绑定邮箱
                if (activityRule.bindEmail) {
                    tvConditionTips3.visibility = View.VISIBLE
                } else {
                    tvConditionTips3.visibility = View.GONE
                }
                //最低入金
                if (activityRule.depositAmountRequirement > 0) {
                    tvConditionTips4.visibility = View.VISIBLE
                } else {
                    tvConditionTips4.visibility = View.GONE
                }
                tvConditionTips4.text = String.format(
                    getString(R.string.pages_event_options_mindeposit),
                    "${activityRule.depositAmountRequirement}"
                )
            }
        }
    }

    /**
     * The "#.##" pattern keeps at most two decimals and drops trailing zeros, so 3.0 becomes "3"
     * and 0.256 becomes "0.26". The decimal separator follows the default locale.
     */
    fun formatDouble(double: Double): String {
        val df = DecimalFormat("#.##")
        return df.format(double)
    }
}
