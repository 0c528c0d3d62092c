/*
 * Function object that builds a new LendingSelectCoinAdapter each time it is invoked.
 */
package com.caltenia.home.lending.fragment

import com.caltenia.home.lending.adapter.LendingSelectCoinAdapter

object LendingSelectCoinAdapterFactory : () -> LendingSelectCoinAdapter {
    override fun invoke(): LendingSelectCoinAdapter =
        LendingSelectCoinAdapter()
}
