package com.caltenia.contract.fragment

import com.caltenia.base.util.checkLoginAction

object ContractFragmentInitData8 : () -> Unit {
    override fun invoke() {
        // Requires login with jumpSetting true. On success it runs ContractFragmentInitData81.
        checkLoginAction(
            true,
            block = ContractFragmentInitData81
        )
    }
}
