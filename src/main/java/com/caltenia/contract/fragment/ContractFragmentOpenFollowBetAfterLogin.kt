/*
 * Wraps the follow-bet navigation in checkLoginAction, passing true as its first argument.
 */
package com.caltenia.contract.fragment

import com.caltenia.base.util.checkLoginAction

object ContractFragmentOpenFollowBetAfterLogin : () -> Unit {
    override fun invoke() {
        checkLoginAction(
            true,
            block = ContractFragmentOpenFollowBet
        )
    }
}
