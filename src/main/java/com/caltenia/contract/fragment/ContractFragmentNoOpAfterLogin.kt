/*
 * Callback that does nothing, for places where an after-login action is required.
 */
package com.caltenia.contract.fragment

object ContractFragmentNoOpAfterLogin : () -> Unit {
    override fun invoke() {
    }
}
