// Stand-in for the K-line chart library (com.github.jalvitra.klinechart, no artifact): the app already stores the
// formatted time ("HH:mm" or "MM-dd") in KLineEntity.Date, so the label is that text.
package com.github.jalvitra.klinechart.formatter

class DateFormatter : IDateTimeFormatter {
    override fun format(date: String?) = date.orEmpty()
}
