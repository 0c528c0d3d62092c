package com.caltenia.contract.fragment

import com.caltenia.base.util.checkLoginAction

object ContractFragmentLoginAction : () -> Unit {
    override fun invoke() {
        // Requires login with jumpSetting true. On success it runs ContractFragmentNoOpAfterLogin.
        checkLoginAction(
            true,
            block = ContractFragmentNoOpAfterLogin
        )
    }
}
