// Stand-in for the K-line chart library (com.github.jalvitra.klinechart, no artifact): turns a candle's date text
// into the label drawn under the chart.
package com.github.jalvitra.klinechart.formatter

interface IDateTimeFormatter {
    fun format(date: String?): String
}
