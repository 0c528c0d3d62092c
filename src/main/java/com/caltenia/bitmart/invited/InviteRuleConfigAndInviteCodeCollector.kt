/*
 * Configures the invite screen from an invite code paired with the rule config. Whether a code is
 * present decides which header views show and sets hasInviteCode, which the tab selection listener
 * reads. The config's three enable flags decide whether a rules tab is added. With a code, the
 * pager holds the invite and history pages; without one, it holds only the invite page, plus rules
 * in either case when a flag is set.
 */
package com.caltenia.bitmart.invited

import android.view.View
import com.caltenia.base.R
import com.caltenia.base.appTest
import com.caltenia.base.bean.InviteRuleConfig
import com.caltenia.base.enableHiddenUidAndInviteCode
import kotlinx.coroutines.flow.FlowCollector

internal class InviteRuleConfigAndInviteCodeCollector(private val activity: InvitedActivity) :
    FlowCollector<Pair<String, InviteRuleConfig>> {
    override suspend fun emit(data: Pair<String, InviteRuleConfig>) {
        // A null or empty code takes the else branch, and any non-empty string counts as having a
        // code.
        if (!data.first.isNullOrEmpty()) {
            activity.hasInviteCode = true
            // The code label hides only when both appTest and enableHiddenUidAndInviteCode are
            // true.
            activity.viewBinding.inviteCode.visibility =
                if (appTest && enableHiddenUidAndInviteCode) View.GONE else View.VISIBLE
            activity.viewBinding.cardShare.visibility = View.VISIBLE
            activity.viewBinding.llNoInviteCode.visibility = View.GONE
            activity.viewBinding.shareBtn.visibility = View.VISIBLE
            activity.viewBinding.cardTotalEarning.visibility = View.VISIBLE
            activity.viewBinding.inviteCode.text =
                activity.getString(R.string.page_invite_code) + data.first
            // Any one of the three flags being true adds the rules tab and gives the invite page a
            // callback that switches to page 2; with all flags false the result is two tabs,
            // invite and history.
            if (data.second.rechargeEnable || data.second.flowEnable || data.second.requiresValidUser) {
                // Both lists are built in the same order, invite then history then rules, so each
                // title sits at its fragment's index.
                activity.setupViewPagerAndTabs(
                    listOf(
                        InviteFragmentPageTwoTrueProvider(activity).invoke(),
                        activity.historyFragment,
                        activity.rulesFragment,
                    ),
                    listOf(
                        activity.getString(R.string.page_invite_invite),
                        activity.getString(R.string.page_invite_history),
                        activity.getString(R.string.page_invite_rules)
                    )
                )
            } else {
                activity.setupViewPagerAndTabs(
                    listOf(
                        InviteFragmentNoopTrueProvider.invoke(),
                        activity.historyFragment
                    ),
                    listOf(
                        activity.getString(R.string.page_invite_invite),
                        activity.getString(R.string.page_invite_history)
                    )
                )
            }
        } else {
            // Without a code, the no-code and verify views show, and the code label, share card,
            // share button and earnings card are hidden.
            activity.viewBinding.llNoInviteCode.visibility = View.VISIBLE
            activity.viewBinding.clVerify.visibility = View.VISIBLE
            activity.hasInviteCode = false
            activity.viewBinding.inviteCode.visibility = View.GONE
            activity.viewBinding.cardShare.visibility = View.GONE
            activity.viewBinding.shareBtn.visibility = View.GONE
            activity.viewBinding.llNoInviteCode.visibility = View.VISIBLE
            activity.viewBinding.cardTotalEarning.visibility = View.GONE
            // Uses the same three-flag test as above, but history is not offered here: a set flag
            // gives invite plus rules.
            if (data.second.rechargeEnable || data.second.flowEnable || data.second.requiresValidUser) {
                activity.setupViewPagerAndTabs(
                    listOf(
                        InviteFragmentPageTwoFalseProvider(activity).invoke(),
                        activity.rulesFragment
                    ),
                    listOf(
                        activity.getString(R.string.page_invite_invite),
                        activity.getString(R.string.page_invite_rules)
                    )
                )
            } else {
                // With no flags set, a single invite page whose callback does nothing.
                activity.setupViewPagerAndTabs(
                    listOf(InviteFragmentNoopFalseProvider.invoke()),
                    listOf(activity.getString(R.string.page_invite_invite))
                )
            }
        }
    }
}
