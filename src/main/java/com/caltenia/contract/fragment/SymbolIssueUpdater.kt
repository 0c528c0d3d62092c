/*
 * Pushes a new option issue to the fragment only when its symbol matches the selected symbol, type
 * is 1 and the fragment is visible.
 */
package com.caltenia.contract.fragment

import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.bean.OptionIssueBean

class SymbolIssueUpdater(
    private val issue: OptionIssueBean,
    private val owner: ContractFragment
) {

    suspend fun updateSymbolIssue() {
        if (TextUtils.equals(issue.symbol, owner.symbolBean?.symbol) &&
            owner.type == 1 &&
            owner.isVisibleToUser()
        ) {
            LogUtils.e(issue.toString())
            // canBuy receives the issue's symbol before the popup refresh. If optionsView is null,
            // both popup refreshes are skipped.
            issue.canBuy.symbol = issue.symbol
            owner.optionsView?.refreshData(issue.canBuy)
            owner.optionsView?.refreshLists(issue.canBuys)
            owner.notifyCurrentData(issue)
        }
    }

}
