/*
 * Builds the lottery popup chosen by ltTag2: 2 gives a nine-turn popup, 1 gives a lucky pan
 * dialog, and any other value builds nothing. Each popup is created only while its fragment field
 * is null, so repeat emissions keep the existing one.
 */
package com.caltenia.home.fragment

import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.bean.GameRuleData
import com.caltenia.base.views.NineTurnPopupView
import com.caltenia.home.activity.dialog.LotteryPanDialog
import kotlinx.coroutines.flow.FlowCollector

internal class LotteryPopupCollector(private val homeFragment: HomeNewFragment) : FlowCollector<GameRuleData> {
    override suspend fun emit(data: GameRuleData) {
        LogUtils.e("====bbbbbb")
        if (data.ltTag2 == 2) {
            if (homeFragment.nineTurnPopupView == null) {
                homeFragment.nineTurnPopupView = NineTurnPopupView(
                    homeFragment.requireActivity(),
                    data.ltList,
                    LotteryStartAction(homeFragment),
                    NineTurnCloseAction(homeFragment)
                )
            }
        } else if (data.ltTag2 == 1) {
            if (homeFragment.luckyPanDialog == null) {
                // The dialog's second parameter keeps its default value
                homeFragment.luckyPanDialog = LotteryPanDialog(data.ltList) {
                    // Closing clears the dialog field and calls the fragment's popWindow.
                    LuckyPanCloseAction(homeFragment)()
                }
                // Rolling starts a lottery request through the view model.
                homeFragment.luckyPanDialog?.setOnRolling(LotteryRollingAction(homeFragment))
            }
        }
    }
}
