package com.caltenia.home.fragment

import androidx.lifecycle.lifecycleScope

import com.caltenia.base.bean.MenuDataBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.mmkv

import kotlinx.coroutines.launch

class MenuFirstItemAction (private val menuList: List<MenuDataBean>, private val fragment:HomeNewFragment):  Function0<Unit> {


    override fun invoke() {

        // Throws if menuList is empty; only the first entry is used.
        val menuAction = menuList[0]

        KtUtils.goMenuAction(fragment.requireContext(), menuAction.code, {

            // Only 1 requires the fund password; a missing key reads as 0.
            if (mmkv().decodeInt("withdrawUsePwd") == 1) {
                // 提币前先校验资金密码
                fragment.lifecycleScope.launch {
                    // Failures from checkPwd or the dialog are swallowed, so nothing withdraws.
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
