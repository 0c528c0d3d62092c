// Stand-in for the K-line chart library (com.github.jalvitra.klinechart, no artifact): computes the main-chart
// indicators of each candle from the candles up to it (list oldest first): MA5/MA10/MA20 of the close and
// BOLL(20, 2) (mb = MA20 of the close, up/dn = mb ± 2 standard deviations). Near the start fewer candles are used.
package com.github.jalvitra.klinechart

import kotlin.math.sqrt

object DataHelper {
    @JvmStatic
    fun calculate(data: List<KLineEntity>) {
        for (i in data.indices) {
            val entity = data[i]
            entity.MA5Price = average(data, i, 5)
            entity.MA10Price = average(data, i, 10)
            entity.MA20Price = average(data, i, 20)
            val from = maxOf(0, i - 19)
            val mb = entity.MA20Price
            var squares = 0.0
            for (j in from..i) squares += (data[j].Close - mb).toDouble().let { it * it }
            val deviation = sqrt(squares / (i - from + 1)).toFloat()
            entity.mb = mb
            entity.up = mb + 2 * deviation
            entity.dn = mb - 2 * deviation
        }
    }

    private fun average(data: List<KLineEntity>, index: Int, count: Int): Float {
        val from = maxOf(0, index - count + 1)
        var sum = 0.0
        for (j in from..index) sum += data[j].Close
        return (sum / (index - from + 1)).toFloat()
    }
}
