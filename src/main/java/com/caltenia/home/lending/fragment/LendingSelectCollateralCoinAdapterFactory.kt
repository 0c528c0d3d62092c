/*
 * Function object that returns a new LendingSelectCollateraCoinAdapter on each call, so each
 * caller gets its own adapter instance.
 */
package com.caltenia.home.lending.fragment

import com.caltenia.home.lending.adapter.LendingSelectCollateraCoinAdapter

object LendingSelectCollateralCoinAdapterFactory : () -> LendingSelectCollateraCoinAdapter {
    override fun invoke(): LendingSelectCollateraCoinAdapter =
        LendingSelectCollateraCoinAdapter()
}
