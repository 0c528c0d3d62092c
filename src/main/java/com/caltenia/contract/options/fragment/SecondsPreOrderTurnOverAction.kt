/*
 * Places a reverse order for an existing entrust record. It builds a SecondOrderPostBean with the
 * same symbol, cycle and amount but the opposite direction, then submits it through
 * addSecondOrderData. When switch 121 is on, a confirmation popup comes first and the order is
 * submitted only from its callback.
 */
package com.caltenia.contract.options.fragment

import com.lxj.xpopup.XPopup
import com.caltenia.base.bean.ContractConfirmBean
import com.caltenia.base.bean.EntrustData
import com.caltenia.base.bean.SecondOrderPostBean
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.views.SecondConfirmPopView

internal class SecondsPreOrderTurnOverAction(
    private val data: EntrustData,
    private val fragment: SecondsFragment1,
) : () -> Unit {
    /**
     * Example: closeTime 100000 ms with cycle 30 gives t = 100000 - 30000 = 70000. preTime is
     * "70000" if the current time is at most 70000, otherwise null.
     */
    override operator fun invoke() {
        with(fragment) {
            // Start time of the original order; only passed on while it is still in the future
            val t = data.closeTime - (data.cycle * 1000)
            // New order in the opposite direction of the original one
            val secondOrderPostBean = SecondOrderPostBean(
                data.symbol,
                data.cycle,
                if (data.direction == 0) 1 else 0,
                data.amount.toString(), "", preTime = t.takeIf { t >= System.currentTimeMillis() }
                    ?.run { t.toString() }
            )
            if (getNoShowSwitch(121)) {
                // The confirm bean carries the built order's symbol, amount and direction, so the
                // popup starts from the reversed values.
                val contractConfirmBean =
                    ContractConfirmBean(
                        secondOrderPostBean.symbol,
                        "",
                        secondOrderPostBean.amount,
                        secondOrderPostBean.direction,
                        0
                    )
                val confirmView = SecondConfirmPopView(requireContext(),
                    contractConfirmBean = contractConfirmBean,
                    callback = {
                        secondOrderPostBean.direction = it.direction
                        secondOrderPostBean.amount = it.money
                        addSecondOrderData(secondOrderPostBean)
                    })
                XPopup.Builder(requireActivity()).asCustom(confirmView).show()
            } else addSecondOrderData(secondOrderPostBean)
        }
    }
}
