/*
 * Launches checkPwd with the entered password in the fragment's lifecycleScope, which cancels it
 * if the fragment is destroyed.
 */
package com.caltenia.wallet.fragment

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * 提交提现密码的回调
 */
internal class ThirdPwdSubmitHandler(
    private val fragment: NewWithdrawThirdFragment
) : (String) -> Unit {
    override fun invoke(pwd: String) {
        fragment.lifecycleScope.launch {
            fragment.viewModel.checkPwd(pwd)
        }
    }
}
