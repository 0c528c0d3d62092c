/*
 * Builds a collapsible k-line panel for the trade screen: a chart with filter tabs, an
 * indicator-type view, an amplitude list and an expand label. Tapping the label flips isExpand,
 * and setExpand shows or hides the chart section to match. isBot reverses which arrow icon is
 * shown in each state. The host must call initKlineView to connect chart refreshes and tab changes
 * to its own data loading through the two callbacks.
 */
package com.caltenia.base.views.trade

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.github.jalvitra.klinechart.KLineEntity
import com.github.jalvitra.klinechart.draw.Status
import com.caltenia.base.R
import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.databinding.ViewTradeKlineBinding
import com.caltenia.base.util.KlineLimitUtil
import com.caltenia.base.util.KlineType
import com.caltenia.base.util.gone
import com.caltenia.base.util.onClick
import com.caltenia.base.util.setDrawableRight
import com.caltenia.base.util.visible
import java.util.ArrayList

/**
 * isShowBot decides whether the amplitude list, type view and rate line appear when expanded, and
 * whether volume is drawn.
 */
class TradeKlineView(
    context: Context,
    val isShowBot: Boolean = false
) : ConstraintLayout(context) {

    private val binding: ViewTradeKlineBinding =
        ViewTradeKlineBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * isExpand and isBot together pick the arrow: expanded shows down when isBot and up otherwise,
     * and collapsed is the reverse.
     */
    var isExpand = false
    var isBot = false

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        binding.tvExpand.onClick {
            isExpand = !isExpand
            setExpand()
        }


    }

    fun setExpand() {
        if (isExpand) {
            binding.klineFilterView.visibility = View.VISIBLE
            binding.kLineView.visibility = View.VISIBLE
            binding.rvAmplitude.visibility = if (isShowBot) View.VISIBLE else View.GONE
            binding.klineTypeView.visibility = if (isShowBot) View.VISIBLE else View.GONE
            binding.lineRate.visibility = if (isShowBot) View.VISIBLE else View.GONE
            binding.line2.visibility = View.VISIBLE
            binding.tvExpand.setDrawableRight(if (isBot) R.drawable.icon_spot_arrow_down else R.drawable.icon_spot_arrow_up)
            binding.tvExpand.text = ""
            binding.tvExpandSymbol.gone()
            // The empty placeholder appears only if the adapter holds no entries at expansion
            // time, so a count of 0 gives VISIBLE.
            binding.constraintEmpty.visibility =
                if (binding.kLineView.chartAdapter.count == 0) View.VISIBLE else View.GONE
        } else {

            // INVISIBLE keeps the filter tabs' layout space while the other chart views are
            // removed with GONE.
            binding.klineFilterView.visibility = View.INVISIBLE
            binding.kLineView.visibility = View.GONE
            binding.line2.visibility = View.GONE
            binding.rvAmplitude.visibility = View.GONE
            binding.klineTypeView.visibility = View.GONE
            binding.lineRate.visibility = View.GONE
            binding.tvExpand.setDrawableRight(if (isBot) R.drawable.icon_spot_arrow_up else R.drawable.icon_spot_arrow_down)
            binding.tvExpand.setText(R.string.trade_kline_expand)
            binding.tvExpandSymbol.visible()
            binding.constraintEmpty.visibility = View.GONE
        }
    }

    fun setSymbol(symbolBean: SecondOptionContractBean?) {
        // A null bean or symbol leaves only the suffix string.
        binding.tvExpandSymbol.text =
            (symbolBean?.symbol ?: "") + context.getString(R.string.trade_kline)


    }

    fun setKlineType(symbolBean: SecondOptionContractBean?) {
        binding.klineFilterView.setKlineType(symbolBean?.klineType)
    }

    fun initKlineView(
        klineRefreshBlock: (ArrayList<KLineEntity>) -> Unit,
        block: (type: KlineType) -> Unit//k线指标切换，刷新数据
    ) {
        binding.apply {
            kLineView.justShowLoading()
            kLineView.showVol(isShowBot)
            klineTypeView.setKlineView(kLineView)

            // On refresh the chart's current adapter list goes to the host, which can extend or
            // replace it.
            kLineView.setRefreshListener {
                val oldList = kLineView.chartAdapter.data
                klineRefreshBlock(oldList)
            }

            klineFilterView.setOnTabSelected {

                // Only the rangemh tab draws the main chart as a line, and any other tab switches
                // that off.
                if (it == KlineLimitUtil.rangemh) {
                    kLineView.setMainDrawLine(true)

                } else {
                    kLineView.setMainDrawLine(false)
                }


                // The host callback runs first, then the loading state shows until new data
                // arrives.
                block(it)
                kLineView.justShowLoading()

            }
            kLineView.changeMainDrawType(Status.NONE)
        }


    }

    fun klineClearData() {
        binding.kLineView.clearData()
    }

    fun klineChartAdapter() = binding.kLineView.chartAdapter

    fun klineView() = binding.kLineView

    fun RecyclerView() = binding.rvAmplitude

    /**
     * Sets the placeholder directly, without checking isExpand or the adapter count.
     */
    fun isShowEmptyView(flag: Boolean) {
        binding.constraintEmpty.visibility = if (flag) View.VISIBLE else View.GONE
    }

    fun refreshColor() {
        binding.kLineView.refreshColor()
    }

    /**
     * Changes only the arrow icon for the current state and leaves visibility untouched until
     * setExpand runs again.
     */
    fun initIsBot(isBot: Boolean) {
        this.isBot = isBot
        if (isExpand) {
            binding.tvExpand.setDrawableRight(if (isBot) R.drawable.icon_spot_arrow_down else R.drawable.icon_spot_arrow_up)
        } else {
            binding.tvExpand.setDrawableRight(if (isBot) R.drawable.icon_spot_arrow_up else R.drawable.icon_spot_arrow_down)
        }
    }
}
