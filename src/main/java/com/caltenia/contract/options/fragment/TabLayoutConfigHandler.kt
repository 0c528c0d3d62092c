/*
 * Configures a DslTabLayout so its selection changes go to a RatioTabSelectHandler built from the
 * given orderAmountRatio and fragment.
 */
package com.caltenia.contract.options.fragment

import com.angcyo.tablayout.DslTabLayoutConfig

/**
 * BinaryOptionsFragment 内部处理类 - TabLayoutConfigHandler
 */
internal class TabLayoutConfigHandler(private val orderAmountRatio: String?, private val fragment: BinaryOptionsFragment) : (DslTabLayoutConfig) -> Unit {
    override fun invoke(it: DslTabLayoutConfig) {
        it.onSelectIndexChange = RatioTabSelectHandler(orderAmountRatio, fragment)
    }
}
