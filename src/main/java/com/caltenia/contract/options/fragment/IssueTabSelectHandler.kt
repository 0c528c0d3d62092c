/*
 * Reacts to a selection in the fragment's issue tabs by loading the chosen entry of
 * lisOptionIssueBean into the fragment's state. It picks the issue to buy and rebuilds the cycle
 * list in cycleAdapter. It copies bet limits from the first purchasable entry into the order bean
 * and the range views. It then refreshes lottery data and time sync. All work runs only when the
 * tab reports a selected, non-empty index list.
 */
package com.caltenia.contract.options.fragment

import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.TimeUtils
import com.caltenia.base.bean.CycleBean
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.util.performOn
import com.caltenia.base.util.toGson

/**
 * BinaryOptionsFragment 内部处理类 - IssueTabSelectHandler
 */
internal class IssueTabSelectHandler(private val fragment: BinaryOptionsFragment) : (Int, List<Int>, Boolean, Boolean) -> Unit {
    override fun invoke(index: Int, selectIndexList: List<Int>, fromClick: Boolean, select: Boolean) {
        if (select && selectIndexList.isNotEmpty()) {
            // Reset to 0 first, so issue 0 stays chosen if canBuys offers it; otherwise it becomes
            // the first entry's issue, e.g. issues [5, 10] give 5.
            fragment.checkIssue = 0
            val currentIndex = selectIndexList.first()
            val optionIsRefresh = fragment.lisOptionIssueBean[currentIndex]
            fragment.tabCheckIndex = currentIndex
            fragment.optionIssueBean = optionIsRefresh
            fragment.secondOrderPostBean.gid = fragment.optionIssueBean?.gid ?: ""
            //当前期数不在可购列表中时取首个
            val optionIssueBeans = optionIsRefresh.canBuys.filter { it.issue == fragment.checkIssue }

            if (optionIssueBeans.isEmpty() && optionIsRefresh.canBuys.isNotEmpty()) {
                fragment.checkIssue = optionIsRefresh.canBuys.get(0).issue
            }

            Log.e(
                "BinaryOptionsFragment inittabLayout 22222", "initData===== " +
                    fragment.secondOrderPostBean.toGson()
            )
            // Switch 119 picks the title: the base_issue_unit text with the issue number, or the
            // open time as HH:mm; only the checkIssue entry is marked.
            val map = optionIsRefresh.canBuys.map {  //接口返回的时长
                CycleBean(
                    if (getNoShowSwitch(119))
                        String.format(fragment.getString(com.caltenia.base.R.string.base_issue_unit), it.issue) else TimeUtils.millis2String(
                        it.openTime, "HH:mm"
                    ), it.issue == fragment.checkIssue
                )
            }
            if (map.isNotEmpty()) {
                // The list is resubmitted only when its first title differs from the stored
                // issueBinary, which then takes the new title.
                if (!TextUtils.equals(fragment.issueBinary, map[0].title)) {
                    fragment.cycleAdapter.submitList(map)
                    fragment.issueBinary = map[0].title
                }
            } else {
                fragment.cycleAdapter.submitList(listOf())
            }

            val maxBetMinuteBean1 = optionIsRefresh
            if (maxBetMinuteBean1.canBuys.isNullOrEmpty().not()) {
                fragment.secondOrderPostBean.issue = fragment.checkIssue.toString()
                fragment.upMinBalance = optionIsRefresh.canBuys[0].minAmount  //区间最小投注金额
                fragment.upMaxBalance = optionIsRefresh.canBuys[0].maxAmount  //区间最大投注金额
                fragment.setMinData(fragment.upMinBalance, optionIsRefresh.canBuys[0].maxAmount)
                fragment.setSingleData(maxBetMinuteBean1.canBuys[0])
                // Posted so the click waits until the RecyclerView has bound its rows; it clicks
                // the first row if that row exists.
                fragment.viewBinding.rv.post {
                    fragment.viewBinding.rv.findViewHolderForAdapterPosition(0)?.itemView?.performClick()

                }
            }
            fragment.setLotteryData(optionIsRefresh) //期号数据
            // The time sync runs through performOn on the fragment lifecycle, with an empty symbol
            // when symbolBean is null.
            fragment.lifecycle.performOn {
                fragment.viewModel.getTimeGapSingle(fragment.symbolBean?.symbol ?: "")//同步时间
            }
        }
    }
}
