/*
 * Plays a lottery result on whichever lottery view the home fragment has open, then shows a result
 * dialog once the animation has had time to finish. If both views exist, both branches run.
 * showWhenResumed delays that dialog while the fragment's state is saved.
 */
package com.caltenia.home.fragment

import com.caltenia.base.bean.LotteryResultData
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.caltenia.home.activity.dialog.LotteryResultDialog
import kotlinx.coroutines.flow.FlowCollector

class LotteryResultCollector(private val owner: HomeFragment) : FlowCollector<LotteryResultData> {
    override suspend fun emit(it: LotteryResultData) = with(owner) {
        // 在这里处理抽奖结果数据
        nineTurnPopupView?.let { gameView ->
            gameView.setResult(it.index) // 直接设置结果，保持当前转速
            // After 5000 ms the popup is dismissed and its field cleared, so GameRuleCollector
            // builds a new one next time. The result dialog's close callback calls popWindow.
            gameView.postDelayed({
                gameView.dismiss()
                nineTurnPopupView = null
                val resultDialog = LotteryResultDialog(it, true) {
                    popWindow()
                }
                showWhenResumed(resultDialog)
            }, 5000)
        }
        // Timeline from the emission: at 2000 ms the pan is told to stop at the index. At 2200 ms
        // the result dialog is shown, and the pan is dismissed and cleared.
        if (luckyPanDialog != null) {
            viewBinding.root.postDelayed({
                // 在这里处理抽奖结果数据
                luckyPanDialog?.setStopRolling(it.index) // 直接设置结果，保持当前转速
                viewBinding.root.postDelayed({
                    val resultDialog = LotteryResultDialog(it, false) {
                        popWindow()
                    }
                    showWhenResumed(resultDialog)
                    luckyPanDialog?.dismiss()
                    luckyPanDialog = null
                }, 200)
            }, 2000)
        }
    }
}

/**
 * Shows [dialog] on this fragment now, or, if its state is saved (screen stopped), once it resumes;
 * dropped only when it is destroyed. Both home tabs' result collectors use it.
 */
internal fun Fragment.showWhenResumed(dialog: LotteryResultDialog) {
    // A fragment that is not attached has no usable childFragmentManager, so the dialog is
    // dropped.
    if (!isAdded) return
    if (!childFragmentManager.isStateSaved) {
        dialog.show(childFragmentManager)
        return
    }
    // The observer removes itself on the first ON_RESUME or ON_DESTROY. The dialog is therefore
    // shown at most once, and the observer does not stay registered.
    lifecycle.addObserver(object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                source.lifecycle.removeObserver(this)
                dialog.show(childFragmentManager)
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
            }
        }
    })
}
