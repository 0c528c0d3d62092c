/*
 * Matches the two deposit-card rows, by parmsKey, that TypeSelectCallback removes before it
 * rebuilds the row list.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.WalletThirdParmsBean

internal object ParmsKeyFilter : Function1<WalletThirdParmsBean, Boolean> {
    override fun invoke(it: WalletThirdParmsBean): Boolean =
        it.parmsKey == "vnpayDepositcardSerial" || it.parmsKey == "vnpayDepositcardType"
}
