/*
 * Shows a centered popup inflated from pop_congratulation, whose confirm button dismisses it.
 * onCreate binds the inflated view and wires that button. refresh starts a countdown tied to
 * lifecycleOwner that rewrites the button label on start and on each tick, then dismisses the
 * popup when the countdown completes. The label updates are null-safe, so they show only once
 * onCreate has set the binding.
 */
package com.caltenia.base.views

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import com.lxj.xpopup.core.CenterPopupView
import com.caltenia.base.R
import com.caltenia.base.databinding.PopCongratulationBinding
import com.caltenia.base.util.lifecycleCountdown
import com.caltenia.base.util.onClick

class CongratulationsPopView(
    val con: Activity,
    val lifecycleOwner: LifecycleOwner
) : CenterPopupView(con) {
    var binding: PopCongratulationBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.pop_congratulation
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopCongratulationBinding.bind(popupImplView)
        // Tapping the button closes the popup before the countdown's completion would.
        binding?.tvConfirm?.onClick {
            dismiss()
        }
    }


    fun refresh() {
        // The countdown runs under lifecycleOwner, so its timing follows that owner rather than
        // this popup's own lifecycle.
        lifecycleOwner.lifecycleCountdown(
            totalTime = 4,
            interval = 1L,
            start = {
                binding?.tvConfirm?.text = "${con.getString(R.string.continue_up)}(3s)"
            },
            schedule = {
                binding?.tvConfirm?.text = "${con.getString(R.string.continue_up)}(${it}s)"
            },
            completion = {
                dismiss()
            }
        )

    }
}
