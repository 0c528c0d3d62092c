/*
 * Takes the emitted cycle list and copies it into the fragment. It shows one label per cycle, with
 * the first one preselected. It also loads the first cycle's time and min/max amounts into the
 * order form.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.bean.CycleBean
import com.caltenia.base.bean.CycleData
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.util.MathUtil
import kotlinx.coroutines.flow.FlowCollector

/**
 * 周期类型集合
 */
class CycleCollector(private val fragment: SecondsFragment) : FlowCollector<List<CycleData>> {

    override suspend fun emit(value: List<CycleData>) {
        fragment.cycleBeanList.clear()
        fragment.cycleBeanList.addAll(value)
        // Each label is the cycle time followed by "S". Unless switch 122 is on, it also gets a
        // dash and the rate as a percentage, with commas replaced by dots.
        val list = fragment.cycleBeanList.mapIndexed { index, it ->
            val rateStr = if (getNoShowSwitch(122)) {
                ""
            } else {
                "-${MathUtil.percentage(it.cycleRate).replace(",", ".")}"
            }
            CycleBean("${it.cycleTime}S${rateStr}", index == 0)
        }
        fragment.cycleAdapter.submitList(list)
        // On an empty list the adapter becomes empty, but the previously chosen cycle and limits
        // are kept.
        if (value.isNotEmpty()) {
            fragment.secondOrderPostBean.cycleTime = value[0].cycleTime
            fragment.upMinBalance = value[0].minAmount
            fragment.upMaxBalance = value[0].maxAmount
            fragment.setMinData(fragment.upMinBalance, value[0].maxAmount)
        }
    }

}
