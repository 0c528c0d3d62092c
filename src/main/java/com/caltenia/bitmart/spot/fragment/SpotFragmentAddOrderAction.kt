/*
 * Submits a spot order through the view model's getSpotsAdd, using the fragment's entrustType and
 * side; doPlaceOrder builds and invokes the action in one call.
 */
package com.caltenia.bitmart.spot.fragment

import com.caltenia.base.bean.SecondOptionContractBean

// 提交现货委托单; 市价单 (entrustType == 0) 不传价格
@Suppress("INAPPLICABLE_JVM_NAME")
internal class SpotFragmentAddOrderAction(
    private val fragment: SpotFragment, private val bean: SecondOptionContractBean,
    private val num: String, private val price: String
) {
    suspend operator fun invoke() {
        // When TAG equals BUY, SALE is sent, and otherwise BUY; the last argument comes from
        // checkAmount only when orderSymbol is USDT, and otherwise it is the string 1.
        fragment.viewModel.getSpotsAdd(
            bean.symbol, num, fragment.entrustType,
            if (fragment.TAG == fragment.BUY) fragment.SALE else fragment.BUY,
            if (fragment.entrustType == 0) null else price,
            if (fragment.viewModel.orderSymbol == "USDT") fragment.checkAmount() else "1"
        )
    }
}

/** Places the spot order for bean (BuyClickAction's last step). */
internal suspend fun SpotFragment.doPlaceOrder(bean: SecondOptionContractBean, num: String, price: String) =
    SpotFragmentAddOrderAction(this, bean, num, price)()
