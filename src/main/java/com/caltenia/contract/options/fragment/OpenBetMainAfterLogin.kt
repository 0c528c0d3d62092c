/*
 * Hands NavigateToBetMain to checkLoginAction, passing true, as the action to run.
 */
package com.caltenia.contract.options.fragment

import com.caltenia.base.util.checkLoginAction

object OpenBetMainAfterLogin:() -> Unit {
    override fun invoke() {
        checkLoginAction(true) { NavigateToBetMain() }
    }

}
