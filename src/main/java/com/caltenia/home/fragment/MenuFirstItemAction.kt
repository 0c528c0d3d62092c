/*
 * Handles taps on the first home menu entry by passing its code to KtUtils.goMenuAction, together
 * with two callbacks: one that withdraws and one that opens lending. If the stored flag
 * withdrawUsePwd equals 1, the withdraw callback first calls checkPwd in the fragment's lifecycle
 * scope. It then withdraws only through the fund-password verification dialog. Any other value
 * withdraws directly.
 */
package com.caltenia.home.fragment

import android.widget.Toast
import androidx.lifecycle.lifecycleScope

import com.caltenia.base.bean.MenuDataBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.mmkv

import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

class MenuFirstItemAction (private val menuList: List<MenuDataBean>, private val fragment:HomeNewFragment):  Function0<Unit> {


    override fun invoke() {

        // Only the first entry is used, and an empty list throws IndexOutOfBoundsException here.
        val menuAction = menuList[0]

        KtUtils.goMenuAction(fragment.requireContext(), menuAction.code, {

            if (mmkv().decodeInt("withdrawUsePwd") == 1) {
                // 提币前先校验资金密码
                fragment.lifecycleScope.launch {
                    // Failures from checkPwd or the dialog are shown to the user, and nothing withdraws.
                    runCatching {
                        val checkPwd = fragment.viewModel.checkPwd()
                        KtUtils.verifyFundPwd(
                            fragment.requireContext(),
                            fragment.childFragmentManager,
                            checkPwd
                        ) {
                            // 进行提币
                            fragment.withDraw()
                        }
                    }.onFailure {
                        // Cancellation is rethrown so that a cancelled scope never shows up as an
                        // error toast.
                        if (it is CancellationException) throw it
                        // Falls back to toString when the exception carries no message.
                        Toast.makeText(fragment.requireContext(), it.message ?: it.toString(), Toast.LENGTH_SHORT).show()
                    }


                }

            } else {
                // 进行提币
                fragment.withDraw()
            }

        }, {
            fragment.goLending()
        })
    }

}
