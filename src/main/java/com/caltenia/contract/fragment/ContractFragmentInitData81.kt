package com.caltenia.contract.fragment

object ContractFragmentInitData81 : () -> Unit {
    override fun invoke() {
    }
}
