/*
 * Holds a password and passes it to viewModel.checkPwd when invoked.
 */
package com.caltenia.wallet.activity

/** 校验密码 */
class PasswordCheck(
    private val activity: WithDrawByBankActivity,
    private val password: String
) {
    suspend operator fun invoke() = activity.viewModel.checkPwd(password)
}
