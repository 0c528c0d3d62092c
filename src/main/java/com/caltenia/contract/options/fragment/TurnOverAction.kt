/*
 * Places the order from an existing entrust record again in the opposite direction, keeping its
 * symbol, cycle and amount. The remark field is left empty. When switch 121 is on, the order first
 * goes through a confirm popup, whose callback then submits it. Otherwise it is submitted at once.
 */
package com.caltenia.contract.options.fragment

import com.lxj.xpopup.XPopup
import com.caltenia.base.bean.ContractConfirmBean
import com.caltenia.base.bean.EntrustData
import com.caltenia.base.bean.SecondOrderPostBean
import com.caltenia.base.getNoShowSwitch
import com.caltenia.base.views.SecondConfirmPopView

/**
 * 按相反方向再次下单
 */
class TurnOverAction(
    private val data: EntrustData,
    private val fragment: SecondsFragment,
) : () -> Unit {

    override fun invoke() {
        val symbol = data.symbol
        val cycle = data.cycle
        // Direction 0 becomes 1, and any other value becomes 0.
        val direction = if (data.direction == 0) 1 else 0
        val amount = data.amount.toString()
        val order = SecondOrderPostBean(symbol, cycle, direction, amount, "")
        if (getNoShowSwitch(121)) {
            val confirmData =
                ContractConfirmBean(order.symbol, "", order.amount, order.direction, 0)
            // The popup's callback writes back the direction and amount from the popup before
            // submitting.
            SecondConfirmPopView(fragment.requireContext(), contractConfirmBean = confirmData,
                callback = ContractConfirmCallback(order, fragment)
            ).apply {
                XPopup.Builder(this@TurnOverAction.fragment.requireActivity()).asCustom(this)
                    .show()
            }
        } else {
            fragment.addSecondOrderData(order)
        }
    }
}
