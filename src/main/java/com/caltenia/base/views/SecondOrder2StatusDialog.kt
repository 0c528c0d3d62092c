/*
 * Shows a modal summary of one second-contract order from an EntrustData and, while the order is
 * open, counts down to its close time. onViewCreated fills the labelled rows and starts the
 * countdown only when the open price is non-zero. The countdown job is kept in the job field:
 * timer creates it, the confirm button cancels it, and it clears itself when the close time
 * passes. setCurrentPrice and setResult are for outside callers while the dialog is shown. The
 * window width is set in onStart, then set again in onResume, which runs later.
 */
package com.caltenia.base.views

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.caltenia.base.R
import com.caltenia.base.databinding.SecondOrder2StatusDialogBinding
import com.caltenia.base.bean.EntrustData
import com.caltenia.base.getBuyTypeEnable
import com.caltenia.base.getSellTypeEnable
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.countDownCoroutines
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.spaceForward
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

/**
 * 秒合约订单状态dialog
 */
class SecondOrder2StatusDialog(
    val entrustData: EntrustData = EntrustData(),
    val complete: () -> Unit = {}
) : DialogFragment() {

    //view绑定类
    var baseDialogBinding: SecondOrder2StatusDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        baseDialogBinding = SecondOrder2StatusDialogBinding.inflate(inflater, container, false)
        return baseDialogBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (baseDialogBinding == null) return
        // An open price of exactly 0.0 hides the price rows and starts no countdown, so complete
        // is never invoked in that case.
        if (entrustData.open == 0.0) {
            baseDialogBinding?.group?.visibility = View.GONE
            baseDialogBinding?.price?.visibility = View.GONE
        } else {
            timer()
        }
        // The job is cancelled inside the lifecycle before the dialog is dismissed, so the
        // countdown stops writing to the views of a dialog that is closing.
        baseDialogBinding?.tvConfirm?.onClick {
            lifecycle.performOn {
                job?.cancelAndJoin()
                job = null
            }
            dismiss()
        }

        baseDialogBinding?.time?.setContent(entrustData.cycle.toString() + " " + "S")
        baseDialogBinding?.side?.setContent(
            if (entrustData.direction == 0) {
                requireContext().getSellTypeEnable().toString()
            } else {
                requireContext().getBuyTypeEnable().toString()
            }
        )
        baseDialogBinding?.side?.setContentColor(KtUtils.getVariableColor(entrustData.direction == 1))
        baseDialogBinding?.amount?.setContent(spaceForward(MathUtil.roundByScaleSAndGlobal(entrustData.amount, 2)).toString())
        baseDialogBinding?.price?.setContent(spaceForward(MathUtil.roundByScaleSAndGlobal(entrustData.open, 2)).toString())
        // Starts with the raw open price, with no rounding, until setCurrentPrice replaces it.
        baseDialogBinding?.tagPrice?.let {
            it.setContent(entrustData.open.toString())
        }

        baseDialogBinding?.amount?.setLeft(getString(R.string.base_order_num) + "(" + getString(R.string.base_usdt) + ")")
        baseDialogBinding?.tagPrice?.setLeft(getString(R.string.base_current_price) + "(" + getString(R.string.base_usdt) + ")")
        baseDialogBinding?.price?.setLeft(getString(R.string.base_price) + "(" + getString(R.string.base_usdt) + ")")
    }


    // Holds the running countdown; while it is non-null, timer will not start a second one.
    var job: Job? = null
    private fun timer() {
        if (job == null) {
            job = countDownCoroutines(Int.MAX_VALUE,
                lifecycleScope,
                onTick = {
                    //距离结束的剩余秒数
                    val countTime = ((entrustData.closeTime - System.currentTimeMillis()) / 1000)
                    if (System.currentTimeMillis() > entrustData.closeTime) {
                        // The job is cleared and complete runs before the throw, so both happen
                        // even though the throw skips the display update for this tick.
                        job = null
                        complete.invoke()
                        throw Exception()
                    }
                    val check: String? = KtUtils.sumMinSecondToTime(countTime.toInt())
                    if (check?.contains(":") == true) {
                        // The text before the first ':' goes to the minutes view and the text
                        // after it goes to the seconds view; a result without ':' leaves both
                        // views unchanged.
                        val min = check?.split(":")?.get(0)
                        val second = check?.split(":")?.get(1)
                        baseDialogBinding?.tvTimedownMin?.text = min
                        baseDialogBinding?.tvTimedownSeconds?.text = second
                    }
                })
        }
    }

    //设置当前价格
    fun setCurrentPrice(price: String) {
        // Calls made while KtUtils.isDialogFragmentShowing returns false are dropped.
        if (KtUtils.isDialogFragmentShowing(this)) {
            baseDialogBinding?.let {
                it.tagPrice?.setContent(price)
            }
        }
    }

    fun setResult(profit: Double) {
        if (KtUtils.isDialogFragmentShowing(this)) {
            var result = ""
            var resultColor: Int = 0
            // A positive profit gets a '+' prefix; a negative value already shows its own minus
            // sign, and zero uses the base_8F90A9 colour.
            when {
                profit > 0 -> {
                    result = "+"
                    resultColor = KtUtils.getVariableColor(true)
                }
                profit < 0 -> {
                    resultColor = KtUtils.getVariableColor(false)
                    result = ""
                }
                else -> {
                    resultColor = ColorUtils.getColor(R.color.base_8F90A9)
                    result = ""
                }
            }
            // setForegroundColor applies only to the span appended just before it, so the label
            // stays uncoloured and only the signed amount is coloured.
            baseDialogBinding?.tvStatus?.text = SpanUtils()
                .append(getString(R.string.base_profit_loss))
                .append(" " + result + MathUtil.roundByScaleSAndGlobal(profit, 2))
                .setForegroundColor(resultColor)
                .create()
        }
    }

    override fun onResume() {
        super.onResume()
        // onResume runs after onStart, so this 85% screen width replaces the full display width
        // set in onStart.
        dialog?.window?.setLayout((ScreenUtils.getScreenWidth() * 0.85).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
    }

    override fun onStart() {
        super.onStart()
        val dm = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)
        // The height is kept from the window's current attributes, and only the width changes.
        dialog!!.window!!.setLayout(dm.widthPixels, dialog!!.window!!.attributes.height)
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
    }
}
