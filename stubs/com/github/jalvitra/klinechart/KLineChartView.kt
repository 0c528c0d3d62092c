// Stand-in for the K-line chart library (com.github.jalvitra.klinechart, no artifact): draws the adapter's candles
// (or a close-price line) over a grid, the MA or BOLL lines, a volume strip, price and date labels and the latest
// price; a horizontal drag scrolls back in time and asks the refresh listener for older data at the oldest candle.
// The sub-chart index (setChildDraw) is kept but no sub-chart (MACD/KDJ/RSI/WR) is drawn.
package com.github.jalvitra.klinechart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import com.github.jalvitra.klinechart.draw.Status
import com.github.jalvitra.klinechart.formatter.IDateTimeFormatter
import java.util.Locale

open class KLineChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    companion object {
        @JvmField
        var greenColor = 0xFF03C087.toInt()

        @JvmField
        var redColor = 0xFFFF605A.toInt()
    }

    private val observer = Runnable { postInvalidate() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val dp = resources.displayMetrics.density
    private val candleWidth = 8 * dp
    private var dateTimeFormatter: IDateTimeFormatter? = null
    private var mainDrawLine = false
    private var showVolume = true
    private var mainStatus = Status.NONE
    private var childDraw = -1
    private var priceScale = 2
    private var loading = false
    private var refreshing = false
    private var refreshListener: (() -> Unit)? = null
    private var scrolledCandles = 0f
    private var lastX = 0f

    var adapter: KLineChartAdapter? = null
        set(value) {
            field?.unregisterObserver(observer)
            field = value
            value?.registerObserver(observer)
            postInvalidate()
        }
    var gridRows = 4
        set(value) { field = value; postInvalidate() }
    var gridColumns = 4
        set(value) { field = value; postInvalidate() }
    /** The latest price, drawn as a line with its label. */
    var newsBalance: String? = null
        set(value) { field = value; postInvalidate() }

    fun setDateTimeFormatter(formatter: IDateTimeFormatter) { dateTimeFormatter = formatter }

    fun setRefreshListener(listener: () -> Unit) { refreshListener = listener }

    /** Shows the loading state and asks the refresh listener for data, once until refreshComplete(). */
    fun justShowLoading() {
        loading = true
        if (!refreshing) refreshListener?.let { refreshing = true; it() }
        postInvalidate()
    }

    fun refreshComplete() { loading = false; refreshing = false; postInvalidate() }

    fun setMainDrawLine(drawLine: Boolean) { mainDrawLine = drawLine; postInvalidate() }

    fun showVol(show: Boolean) { showVolume = show; postInvalidate() }

    fun changeMainDrawType(status: Status) { mainStatus = status; postInvalidate() }

    fun setChildDraw(index: Int) { childDraw = index; postInvalidate() }

    fun setScale(scale: Int) { priceScale = scale; postInvalidate() }

    /** Redraws with the current greenColor / redColor. */
    fun refreshColor() = postInvalidate()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize((300 * dp).toInt(), heightMeasureSpec)
        )
    }

    private fun visibleCount() = maxOf(1, (width / candleWidth).toInt())

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> lastX = event.x
            MotionEvent.ACTION_MOVE -> {
                val size = adapter?.count ?: 0
                val maxScroll = maxOf(0, size - visibleCount()).toFloat()
                val dx = event.x - lastX
                lastX = event.x
                scrolledCandles = (scrolledCandles + dx / candleWidth).coerceIn(0f, maxScroll)
                // Dragging right at the oldest candle asks for older data, once until refreshComplete().
                if (dx > 0 && scrolledCandles >= maxScroll && !refreshing && size > 0) {
                    refreshListener?.let { refreshing = true; it() }
                }
                invalidate()
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val textHeight = 12 * dp
        val chartBottom = height - textHeight
        val mainBottom = if (showVolume) chartBottom * 0.78f else chartBottom
        paint.textSize = 10 * dp
        paint.strokeWidth = 1f
        paint.color = 0x33888888
        for (r in 0..gridRows) canvas.drawLine(0f, mainBottom * r / gridRows, w, mainBottom * r / gridRows, paint)
        for (c in 0..gridColumns) canvas.drawLine(w * c / gridColumns, 0f, w * c / gridColumns, chartBottom, paint)
        val data = adapter?.data.orEmpty()
        if (data.isEmpty()) {
            if (loading) {
                paint.color = 0xFF888888.toInt()
                paint.textAlign = Paint.Align.CENTER
                canvas.drawText("Loading…", w / 2, height / 2f, paint)
            }
            return
        }
        val end = (data.size - scrolledCandles.toInt()).coerceIn(1, data.size)
        val shown = data.subList(maxOf(0, end - visibleCount()), end).toList()
        val lines: List<(KLineEntity) -> Float> = when (mainStatus) {
            Status.MA -> listOf({ e -> e.MA5Price }, { e -> e.MA10Price }, { e -> e.MA20Price })
            Status.BOLL -> listOf({ e -> e.up }, { e -> e.mb }, { e -> e.dn })
            Status.NONE -> emptyList()
        }
        var high = shown.maxOf { it.High }
        var low = shown.minOf { it.Low }
        for (line in lines) for (e in shown) line(e).takeIf { it != 0f }?.let { high = maxOf(high, it); low = minOf(low, it) }
        if (high <= low) { high += 1f; low -= 1f }
        val top = textHeight
        fun y(price: Float) = top + (high - price) / (high - low) * (mainBottom - top)
        fun x(i: Int) = i * candleWidth + candleWidth / 2
        val maxVolume = shown.maxOf { it.Volume }.takeIf { it > 0f } ?: 1f

        shown.forEachIndexed { i, e ->
            paint.color = if (e.Close >= e.Open) greenColor else redColor
            if (!mainDrawLine) {
                canvas.drawLine(x(i), y(e.High), x(i), y(e.Low), paint)
                val bodyTop = y(maxOf(e.Open, e.Close))
                canvas.drawRect(x(i) - candleWidth * 0.35f, bodyTop, x(i) + candleWidth * 0.35f, maxOf(bodyTop + 1f, y(minOf(e.Open, e.Close))), paint)
            }
            if (showVolume) {
                val volumeTop = chartBottom - e.Volume / maxVolume * (chartBottom - mainBottom - textHeight)
                canvas.drawRect(x(i) - candleWidth * 0.35f, volumeTop, x(i) + candleWidth * 0.35f, chartBottom, paint)
            }
        }
        paint.strokeWidth = 1.5f * dp
        val lineColors = intArrayOf(0xFFF3BA2F.toInt(), 0xFF4D7CFE.toInt(), 0xFFB06AF0.toInt())
        val drawn = if (mainDrawLine) listOf<(KLineEntity) -> Float>({ e -> e.Close }) + lines else lines
        drawn.forEachIndexed { n, line ->
            paint.color = if (mainDrawLine && n == 0) 0xFF4D7CFE.toInt() else lineColors[(n - if (mainDrawLine) 1 else 0) % 3]
            for (i in 1 until shown.size) {
                val a = line(shown[i - 1]); val b = line(shown[i])
                if (a != 0f && b != 0f) canvas.drawLine(x(i - 1), y(a), x(i), y(b), paint)
            }
        }

        paint.strokeWidth = 1f
        paint.color = 0xFF888888.toInt()
        paint.textAlign = Paint.Align.RIGHT
        for (r in 0..gridRows) {
            val price = high - (high - low) * r / gridRows
            canvas.drawText(format(price), w - 2 * dp, maxOf(textHeight, mainBottom * r / gridRows - 2 * dp), paint)
        }
        paint.textAlign = Paint.Align.CENTER
        for (c in 0 until gridColumns) {
            val i = ((w * c / gridColumns + w / gridColumns / 2) / candleWidth).toInt()
            if (i < shown.size) canvas.drawText(dateTimeFormatter?.format(shown[i].Date) ?: shown[i].Date.orEmpty(), x(i), height - 2 * dp, paint)
        }
        newsBalance?.toFloatOrNull()?.takeIf { it in low..high }?.let { price ->
            paint.color = if (shown.last().Close >= shown.last().Open) greenColor else redColor
            canvas.drawLine(0f, y(price), w, y(price), paint)
            paint.textAlign = Paint.Align.LEFT
            canvas.drawText(newsBalance!!, 2 * dp, y(price) - 2 * dp, paint)
        }
    }

    private fun format(price: Float) = String.format(Locale.US, "%.${priceScale}f", price)
}
