/*
 * Presets a k-line chart with its own adapter, date formatter and four-by-four grid, then starts
 * it empty. Callers push entries through the add methods, and each one updates the adapter,
 * notifies it and calls refreshComplete.
 */
package com.github.jalvitra.klinechart

import android.content.Context
import android.util.AttributeSet

import com.github.jalvitra.klinechart.formatter.DateFormatter

class MarketKlineView(context: Context, attributes: AttributeSet) : KLineChartView(context, attributes) {

    val chartAdapter = KLineChartAdapter()

    init {
        run {
            adapter = chartAdapter
            setDateTimeFormatter(DateFormatter())
            gridRows = 4
            gridColumns = 4
            chartAdapter.clearData()
        }
    }


    fun addFootData(data: List<KLineEntity>) {
        chartAdapter.addFooterData(data)
        chartAdapter.notifyDataSetChanged()
        refreshComplete()
    }

    fun addHeaderData(data: List<KLineEntity>) {
        chartAdapter.addHeaderData(data)
        chartAdapter.notifyDataSetChanged()
        refreshComplete()
    }

    /**
     * Unlike the add methods, this neither notifies the adapter nor calls refreshComplete.
     */
    fun clearData(){
        chartAdapter.clearData()
    }

}
