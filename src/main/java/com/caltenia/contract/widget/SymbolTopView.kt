/*
 * A custom ConstraintLayout that inflates the contract symbol board into itself and shows one
 * contract's logo, symbol, balance and change, plus issue numbers and a countdown. Callers pass a
 * click callback through setTopData, and both the symbol text and the switch icon run it.
 * setIssueNumber and setIssueGone show or hide the issue and time views together. setTimeDown
 * restarts the countdown held in job and calls the request callback when it reaches zero.
 */
package com.caltenia.contract.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.caltenia.base.R
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.countDownCoroutines
import com.caltenia.base.util.gone
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.onClick2
import com.caltenia.base.util.visible
import com.caltenia.contract.databinding.ContractSymbolBoardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

class SymbolTopView(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {
    //页面绑定对象
    internal val binding: ContractSymbolBoardBinding =
        ContractSymbolBoardBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    internal var job: Job? = null //倒计时
    private var innerjob: Job? = null //倒计时
    init {
        initView()
    }

    private fun initView() = with(binding) {
        tvSymbol.onClick2 {
            onShow.invoke()

        }
        ivSwitch.onClick2{
            onShow.invoke()
        }
    }

    private var symbolLocal: SecondOptionContractBean? = null
    /**
     * Defaults to an empty lambda, so clicks before setTopData do nothing.
     */
    private var onShow: () -> Unit = {}

    fun setTopData(
        symbol: SecondOptionContractBean?,
        block: () -> Unit
    ) {
        // Stored before the null check, so the click callback is set even when symbol is null.
        onShow = block
        symbol ?: return
        // Called before any field of the bean is read.
        symbol.formatData()
        binding.ivLogo.loadImage(symbol.logo)
        binding.tvSymbol.text = symbol.symbol
        binding.tvBalance.text = MathUtil.strAddComma(symbol.symbolBalance)
        binding.tvChg.text = symbol.formatChg
        binding.tvChg.setTextColor(
            when {
                // Only an exact zero change uses black; otherwise the colour comes from isChgUp,
                // where 1 passes true and any other value passes false.
                symbol.chg == 0.0 -> context.resources.getColor(R.color.base_black)
                else -> KtUtils.getVariableColor(symbol.isChgUp == 1)
            }
        )
    }

    fun setIssueGone() = with(binding) {
        tvIssueProgress.gone()
        tvIssueNext.gone()
        tvTime.gone()
    }

    //当前倒计时期数
    fun setIssueNumber(num: String) = with(binding) {
        // num must parse as an Int, or toInt throws; for "42" the views show issue 42 in progress
        // and issue 43 predicting.
        val i = num.toInt().plus(1)
        tvIssueProgress.visible()
        tvIssueNext.visible()
        tvTime.visible()
        tvIssueProgress.text =
            SpanUtils().append(context.getString(R.string.base_issue_unit, num) + "(" + context.getString(R.string.lottery_in_progress) + ")")
                .create()
        tvIssueNext.text = SpanUtils().append(context.getString(R.string.base_issue_unit,i.toString()) + "(" + context.getString(R.string.predicting) + ")").create()
    }

    suspend fun setTimeDown(
        time: Int,
        scope: CoroutineScope,
        request: () -> Unit
    ) {
        // Both jobs are cancelled and awaited first, so an older countdown cannot keep writing to
        // tvTime.
        innerjob?.cancelAndJoin()
        job?.cancelAndJoin()
        binding.tvTime.visible()
        SpanUtils().append(context.getString(R.string.base_time_down) + ":")
        // With zero seconds left, no countdown starts: the view shows 00:00:00 and the request
        // runs at once.
        if (time == 0) {
            binding.tvTime.text = SpanUtils().append(context.getString(R.string.base_time_down) + ":")
                .append("00:00:00").create()
            request.invoke()

        } else if (job == null) {
            // A countdown starts only while job is null; the finish and error callbacks clear job
            // so a later call can start again.
            job = countDownCoroutines(time, scope, {
                val toTime = KtUtils.sumSecondToTime(it)
                binding.tvTime.text =
                    SpanUtils().append(context.getString(R.string.base_time_down) + ":")
                        .append(toTime)
                        .setForegroundColor(
                            ColorUtils.getColor(
                                if (it > 10) {
                                    R.color.base_8F90A9
                                } else {
                                    R.color.base_verify_show
                                }
                            )
                        )
                        .setBold().create()
                // The request runs on the tick whose remaining value is 0.
                if (it == 0) {
                    request.invoke()
                }
            },onFinish = {
                job = null
            }, onCatch = {
                job = null
            })

        }
    }

    fun goDetails(symbol: SecondOptionContractBean) {
        // Only records the symbol; no view is updated here.
        this.symbolLocal = symbol
    }
}
