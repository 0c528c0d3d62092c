/*
 * Callback for a picked lending entry: it shows that entry on the fragment and then empties the
 * borrow amount field.
 */
package com.caltenia.home.lending.fragment

import com.caltenia.base.bean.LendingDateBean

class CoinSelectedHandler(private val fragment: LendingDigitalCurFragment) : (LendingDateBean) -> Unit {
    override fun invoke(bean: LendingDateBean) {
        fragment.showLendingCoin(bean)
        fragment.viewBinding.edLendingAmount.setText("")
    }
}
