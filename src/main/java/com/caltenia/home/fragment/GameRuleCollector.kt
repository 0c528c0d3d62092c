/*
 * Builds the lottery view the home fragment shows for incoming game rule data, choosing by ltTag2
 * between a nine-turn popup and a pan dialog. Both views start playLottery in the fragment's
 * lifecycleScope.
 */
package com.caltenia.home.fragment

import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.bean.GameRuleData
import com.caltenia.base.views.NineTurnPopupView
import com.caltenia.home.activity.dialog.LotteryPanDialog
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class GameRuleCollector(private val owner: HomeFragment) : FlowCollector<GameRuleData> {
    override suspend fun emit(it: GameRuleData) = with(owner) {
        LogUtils.e("====bbbbbb")
        // A value of 2 builds the popup, 1 builds the dialog, and any other value does nothing.
        // Each view is built only while its field is null, so later emissions reuse the view
        // already open.
        if (it.ltTag2 == 2) {
            if (nineTurnPopupView == null) {
                nineTurnPopupView = NineTurnPopupView(requireActivity(), it.ltList, {
                    lifecycleScope.launch {
                        viewModel.playLottery()
                    }
                }, {
                    // Clearing the field before popWindow lets a later emission build a fresh
                    // popup. The pan dialog's close callback does the same.
                    nineTurnPopupView = null
                    popWindow()
                })
            }
        } else if (it.ltTag2 == 1) {
            if (luckyPanDialog == null) {
                luckyPanDialog = LotteryPanDialog(it.ltList) {
                    luckyPanDialog = null
                    popWindow()
                }
                luckyPanDialog?.setOnRolling {
                    lifecycleScope.launch {
                        viewModel.playLottery()
                    }
                }
            }
        }
    }
}
