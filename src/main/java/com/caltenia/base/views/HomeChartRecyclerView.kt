/*
 * Horizontal strip of chart cards with one HomeChartBean per symbol. initChart must run first to
 * build the bean list the adapter shows. refChartData and refKlineData then change those same
 * beans in place and rebind only the rows on screen, so off-screen rows show the new data once
 * they are bound again.
 */
package com.caltenia.base.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ConvertUtils
import com.caltenia.base.bean.HomeChartBean
import com.caltenia.base.bean.KLineBean
import com.caltenia.base.httputil.websocket.WebSocketManager
import com.caltenia.base.views.adapter.RecyclerHomeChartAdapter
import com.caltenia.base.views.recycler.CenterLayoutManager

class HomeChartRecyclerView(context: Context, attributes: AttributeSet): RecyclerView(context, attributes) {
    private val chartAdapter = RecyclerHomeChartAdapter()
    private val chartBeanList = arrayListOf<HomeChartBean>()
    private val centerManager = CenterLayoutManager(context)

    init {
        // Without an item animator, the frequent notifyItemChanged calls redraw rows in place
        // instead of running change animations.
        itemAnimator = null
        centerManager.orientation = HORIZONTAL
        layoutManager = centerManager
        adapter = chartAdapter
    }

    fun initChart(symbolList: List<String>) {
        chartBeanList.clear()

        symbolList.forEach { symbol ->
            val bean = HomeChartBean()
            bean.symbol = symbol
            chartBeanList.add(bean)
        }

        addItemDecoration(GridSpaceItemDecoration(chartBeanList.size, 0, ConvertUtils.dp2px(16F)))

        chartAdapter.submitList(chartBeanList)
        chartAdapter.setOnItemClickListener { _, _, position ->
            centerManager.smoothScrollToPosition(this, State(), position)
        }
    }

    fun refChartData() {
        chartBeanList.forEach { bean ->
            bean.thumb = WebSocketManager.symbolMap[bean.symbol] ?: return@forEach
        }
        notifyVisibleItem()
    }

    fun refKlineData(kLineMap: HashMap<String, List<KLineBean>>) {
        chartBeanList.forEach { bean ->
            bean.kLineList = kLineMap[bean.symbol]
            bean.kLineList?.let { kList ->
                bean.yArray = getYArray(kList)
                bean.lineArray = getLineArray(kList)
            }
        }
        notifyVisibleItem()
    }

    private fun getYArray(kLineList: List<KLineBean>): ArrayList<Float> {
        val yValueArray = arrayListOf<Float>()
        // Closes are put in descending order, so closes 3, 1, 2 yield [3, 2, 1]; a null close
        // sorts last and becomes 0F.
        val sortedKline = kLineList.sortedByDescending { it.close }
        sortedKline.forEach {
            yValueArray.add(it.close?.toFloat() ?: 0F)
        }
        return yValueArray
    }

    private fun getLineArray(kLineList: List<KLineBean>): ArrayList<Float> {
        // Holds the same values as getYArray but keeps them in input order.
        val yValueArray = arrayListOf<Float>()
        kLineList.forEach {
            yValueArray.add(it.close?.toFloat() ?: 0F)
        }
        return yValueArray
    }

    private fun notifyVisibleItem() {
        val firstVisiblePosition = centerManager.findFirstVisibleItemPosition()
        val lastVisiblePosition = centerManager.findLastVisibleItemPosition()
        // Rebinds only on-screen rows; for example, visible positions 2 to 4 give three
        // notifyItemChanged calls.
        for (i in firstVisiblePosition..lastVisiblePosition) {
            chartAdapter.notifyItemChanged(i)
        }
    }

}
