/*
 * Predicate that matches bankName or bankBranch parameter rows, so removeIf can drop both.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.WalletThirdParmsBean

object BankNameFilter : (WalletThirdParmsBean) -> Boolean {
    override fun invoke(it: WalletThirdParmsBean): Boolean =
        it.parmsKey == "bankName" || it.parmsKey == "bankBranch"
}
