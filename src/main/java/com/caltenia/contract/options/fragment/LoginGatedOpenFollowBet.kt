/*
 * Hands OpenFollowBet to checkLoginAction, with true as its first argument.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.util.checkLoginAction

internal object LoginGatedOpenFollowBet : () -> Unit {
    override fun invoke() {
        checkLoginAction(true, block = OpenFollowBet)
    }
}
