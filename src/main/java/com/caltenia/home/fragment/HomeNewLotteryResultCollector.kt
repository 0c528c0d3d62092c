/*
 * Reacts to a lottery result by stopping whichever spinning popup the owning fragment has open,
 * then showing a result dialog. The nine-turn popup gets the result at once and gives way to the
 * dialog after five seconds. The lucky-pan dialog is told to stop after two seconds and is
 * dismissed 200 ms later.
 */
package com.caltenia.home.fragment

import com.caltenia.base.bean.LotteryResultData
import com.caltenia.home.activity.dialog.LotteryResultDialog
import kotlinx.coroutines.flow.FlowCollector

class HomeNewLotteryResultCollector(private val owner: HomeNewFragment) : FlowCollector<LotteryResultData> {
    override suspend fun emit(it: LotteryResultData) {
        owner.nineTurnPopupView?.let { popupView ->
            popupView.setResult(it.index)
            popupView.postDelayed({
                popupView.dismiss()
                owner.nineTurnPopupView=null
                owner.showWhenResumed(LotteryResultDialog(it, true) { owner.popWindow() })
            }, 5000)
        }
        // This check does not depend on the branch above, so if both popups are open, two result
        // dialogs get shown.
        if (owner.luckyPanDialog != null) {
            owner.viewBinding.root.postDelayed({
                owner.luckyPanDialog?.setStopRolling(it.index)
                owner.viewBinding.root.postDelayed({
                    owner.showWhenResumed(LotteryResultDialog(it, false) { owner.popWindow() })
                    owner.luckyPanDialog?.dismiss()
                    owner.luckyPanDialog=null
                },200)
            }, 2000)
        }
    }
}
