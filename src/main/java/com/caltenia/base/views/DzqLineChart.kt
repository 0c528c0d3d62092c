package com.caltenia.base.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/**
 * Small price line chart: each point list is one line across the full width, scaled between the
 * lowest and highest of the y values (and maxValue).
 */
class DzqLineChart(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    var maxValue = 0f
    private var yArray: List<Float> = emptyList()
    private var lines: List<List<Float>?> = emptyList()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 1.5f * resources.displayMetrics.density
    }

    fun setLineColorNotSet(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setYArrayList(list: List<Float>?) {
        yArray = list ?: emptyList()
        invalidate()
    }

    fun setPointList(list: List<List<Float>?>) {
        lines = list
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        val top = maxOf(yArray.maxOrNull() ?: return, maxValue)
        val bottom = yArray.minOrNull() ?: return
        val range = if (top > bottom) top - bottom else 1f
        val drawHeight = height - paddingTop - paddingBottom
        lines.forEach { points ->
            if (points == null || points.size < 2) return@forEach
            val stepX = (width - paddingLeft - paddingRight).toFloat() / (points.size - 1)
            val path = Path()
            points.forEachIndexed { i, value ->
                val x = paddingLeft + i * stepX
                val y = paddingTop + drawHeight * (top - value) / range
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            canvas.drawPath(path, paint)
        }
    }
}
