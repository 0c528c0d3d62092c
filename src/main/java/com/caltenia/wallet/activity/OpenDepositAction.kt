/*
 * A no-argument callable that opens the new deposit screen.
 */
package com.caltenia.wallet.activity

import com.blankj.utilcode.util.ActivityUtils

object OpenDepositAction : () -> Unit {
    override fun invoke() {
        ActivityUtils.startActivity(NewDepositActivity::class.java)
    }
}
