/*
 * Waits one second, then asks the fragment's viewModel to fetch the balance.
 */
package com.caltenia.bitmart.perpetuals.fragment

import kotlinx.coroutines.delay

internal suspend fun PerpetualsFragment.loadBalance() {
    delay(1000L)
    viewModel.getBalance()
}
