/*
 * Handles a period tab selection. The first selected index picks a CycleData from cycleBeanList,
 * and that entry's cycle time and amount limits go into the order bean and the min/max fields.
 */
package com.caltenia.contract.options.fragment

internal class SecondsPreOrderPeriodTabListener(
    private val fragment: SecondsFragment1,
) : kotlin.Function4<Int, List<Int>, Boolean, Boolean, Unit> {
    override operator fun invoke(position: Int, selectIndexList: List<Int>, firstFlag: Boolean, secondFlag: Boolean) {
        with(fragment) {
            // Only acts when secondFlag is set; position and firstFlag are ignored.
            if (secondFlag) {
                val intValue = selectIndexList.first()
                val data = cycleBeanList.get(intValue)
                secondOrderPostBean.cycleTime = data.cycleTime
                upMinBalance = data.minAmount
                upMaxBalance = data.maxAmount
                setMinData(upMinBalance, data.maxAmount)
            }
        }
    }
}
