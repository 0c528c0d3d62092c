// Stand-in for the K-line chart library (com.github.jalvitra.klinechart, no artifact): dp to px.
package com.github.jalvitra.klinechart.utils

import android.content.Context

object ViewUtil {
    @JvmStatic
    fun Dp2Px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
