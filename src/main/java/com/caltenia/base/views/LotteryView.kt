package com.caltenia.base.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.caltenia.base.R
import com.caltenia.base.bean.Lt

/**
 * Nine-grid lottery: eight prize cells round a centre button. A tap on the centre calls
 * onClickLottery; startLottery(result) runs the highlight round the ring, stops it on prize
 * `result` and calls onEnd; resetLottery clears the highlight.
 */
class LotteryView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    interface LotteryListener {
        fun onClickLottery()
        fun onEnd()
    }

    /** Grid cells (row * 3 + column) of the ring, clockwise from the top left. */
    private val ring = intArrayOf(0, 1, 2, 5, 8, 7, 6, 3)
    private var datas: List<Lt> = emptyList()
    private var listener: LotteryListener? = null
    private var highlight = -1
    private var running = false
    private val cellPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
    }

    fun setDataAndListener(datas: ArrayList<Lt>, listener: LotteryListener) {
        this.datas = datas
        this.listener = listener
        invalidate()
    }

    fun startLottery(result: Int) {
        running = true
        val target = Math.floorMod(result, ring.size)
        ValueAnimator.ofInt(0, 3 * ring.size + target).apply {
            duration = 4000L
            interpolator = DecelerateInterpolator()
            addUpdateListener {
                highlight = (it.animatedValue as Int) % ring.size
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    running = false
                    listener?.onEnd()
                }
            })
            start()
        }
    }

    fun resetLottery() {
        highlight = -1
        invalidate()
    }

    private fun cellSize() = minOf(width, height) / 3f

    override fun onDraw(canvas: Canvas) {
        val size = cellSize()
        val gap = size * 0.05f
        for (cell in 0 until 9) {
            val rect = RectF(cell % 3 * size + gap, cell / 3 * size + gap, (cell % 3 + 1) * size - gap, (cell / 3 + 1) * size - gap)
            val ringIndex = ring.indexOf(cell)
            val lit = ringIndex >= 0 && ringIndex == highlight
            cellPaint.color = ContextCompat.getColor(context, if (cell == 4 || lit) R.color.base_617eea else R.color.base_f9fafb_1f2630)
            canvas.drawRoundRect(rect, gap * 2, gap * 2, cellPaint)
            textPaint.color = ContextCompat.getColor(context, if (cell == 4 || lit) R.color.base_white else R.color.base_11183c)
            val y = rect.centerY() - (textPaint.ascent() + textPaint.descent()) / 2
            if (cell == 4) {
                canvas.drawText(context.getString(R.string.base_lottery_button), rect.centerX(), y, textPaint)
            } else if (datas.isNotEmpty()) {
                val lt = datas[ringIndex % datas.size]
                canvas.drawText("${lt.amount} ${lt.symbol}", rect.centerX(), y, textPaint)
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && !running) {
            val size = cellSize()
            if ((event.x / size).toInt() == 1 && (event.y / size).toInt() == 1) listener?.onClickLottery()
        }
        return true
    }
}
