/*
 * Configures a DslTabLayout by attaching a selection-change listener, an
 * OptionsFragmentIssueTabLayoutSelector that carries the ratio string and owning fragment.
 */
package com.caltenia.contract.options.fragment

import com.angcyo.tablayout.DslTabLayoutConfig

internal class OptionsFragmentIssueTabLayoutConfigHandler(
    private val orderAmountRatio: String,
    private val fragment: OptionsFragment
) : Function1<DslTabLayoutConfig, Unit> {
    override operator fun invoke(configTabLayoutConfig: DslTabLayoutConfig) {

        configTabLayoutConfig.setOnSelectIndexChange(OptionsFragmentIssueTabLayoutSelector(orderAmountRatio, fragment))
    }
}
