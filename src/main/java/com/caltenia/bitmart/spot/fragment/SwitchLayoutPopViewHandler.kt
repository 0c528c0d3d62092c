/*
 * Routes a layout popup choice to SpotFragment: 1 calls switchTradeDeep then notifyDeep, 2 calls
 * switchKline, and other values do nothing.
 */
package com.caltenia.bitmart.spot.fragment

class SwitchLayoutPopViewHandler(private val fragment: SpotFragment) : (Int) -> Unit {
    override fun invoke(type: Int) {
        when (type) {
            1 -> {
                fragment.switchTradeDeep()
                fragment.notifyDeep()
            }
            2 -> fragment.switchKline()
        }
    }
}
