/*
 * Supplies a new LendingDateAdapter on every call, as a no-argument function object.
 */
package com.caltenia.home.lending.fragment

import com.caltenia.home.lending.adapter.LendingDateAdapter

object LendingDateAdapterFactory : () -> LendingDateAdapter {
    override fun invoke(): LendingDateAdapter = LendingDateAdapter()
}
