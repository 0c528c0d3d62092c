/*
 * Shows a centred popup whose wheel is filled from datas. The begin button runs action, and the
 * close button dismisses the popup. setResult later spins the wheel to a given result and stops
 * it.
 */
package com.caltenia.base.views

import android.app.Activity
import androidx.lifecycle.lifecycleScope
import com.lxj.xpopup.core.CenterPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.Lt
import com.caltenia.base.databinding.BaseRoundTurnPopBinding
import com.caltenia.base.util.onClick
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RoundTurnPopupView(
    var con: Activity,
    val datas: List<Lt>,
    val action: (() -> Unit)
) :
    CenterPopupView(con) {

    /**
     * Stays null until onCreate binds the inflated layout, so setResult does nothing if it is
     * called before the popup is created.
     */
    var binding: BaseRoundTurnPopBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.base_round_turn_pop
    }

    override fun onCreate() {
        super.onCreate()
        binding = BaseRoundTurnPopBinding.bind(
            popupImplView
        )

        binding?.apply {
            panView.setDatas(datas)
            ivBegin.onClick {
                action?.invoke()
            }

            ivClose.onClick {
                dismiss()
            }
        }

    }

    /**
     * Calls luckyStart with the result, waits five seconds inside a coroutine on the popup's
     * lifecycle scope, then calls luckyEnd; the wait suspends rather than blocking the main
     * thread.
     */
    fun setResult(result: Int) {
        binding?.run {
            (this@RoundTurnPopupView).lifecycleScope.launch {
                panView.luckyStart(result)
                delay(5000)
                panView.luckyEnd()
            }
        }
    }
}
