/*
 * Maps the layout popup's pick to a view: 1 shows trade depth and refreshes it, 2 shows the
 * K-line, and any other value is ignored.
 */
package com.caltenia.bitmart.perpetuals.fragment

internal class SwitchLayoutPopViewListener(
    private val fragment: PerpetualsFragment
) : Function1<Int, Unit> {
    override fun invoke(it: Int) {
        when (it) {
            1 -> {
                fragment.switchTradeDeep()
                fragment.notifyDeep()
            }
            2 -> fragment.switchKline()
        }
    }
}
