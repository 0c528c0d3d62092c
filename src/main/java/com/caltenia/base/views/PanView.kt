package com.caltenia.base.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.caltenia.base.R
import com.caltenia.base.bean.Lt

/**
 * Round lottery wheel with one slice per prize and a pointer at the top. luckyStart(result) turns
 * the wheel several times and slows down with slice `result` under the pointer; luckyEnd puts it
 * there at once if it is still turning.
 */
open class PanView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    protected var labels: List<String> = emptyList()
    protected var icons: List<Bitmap> = emptyList()
    /** Clockwise turn of the wheel in degrees. */
    private var angle = 0f
    private var animator: ValueAnimator? = null
    private val slicePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val sliceColors = intArrayOf(
        ContextCompat.getColor(context, R.color.base_617eea),
        ContextCompat.getColor(context, R.color.base_f3ba2f)
    )
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
        color = ContextCompat.getColor(context, R.color.base_white)
    }
    private val pointerPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.base_E64858)
    }

    fun setDatas(datas: List<Lt>) {
        labels = datas.map { "${it.amount} ${it.symbol}" }
        invalidate()
    }

    fun luckyStart(result: Int) = spinTo(result, 4500L, null)

    fun luckyEnd() {
        animator?.end()
    }

    /** Turns several rounds and stops with slice `index` under the pointer, then runs onEnd. */
    protected fun spinTo(index: Int, duration: Long, onEnd: (() -> Unit)?) {
        if (labels.isEmpty()) return
        val sweep = 360f / labels.size
        turn(angle % 360f, 360f * 6 - (index + 0.5f) * sweep, duration, DecelerateInterpolator(), onEnd)
    }

    /** Turns at a steady speed until spinTo or luckyEnd. */
    protected fun spinForever() {
        turn(angle % 360f, angle % 360f + 360f, 600L, LinearInterpolator(), null)
        animator?.repeatCount = ValueAnimator.INFINITE
    }

    private fun turn(from: Float, to: Float, time: Long, interpolator: android.animation.TimeInterpolator, onEnd: (() -> Unit)?) {
        animator?.run {
            removeAllListeners()
            cancel()
        }
        animator = ValueAnimator.ofFloat(from, to).apply {
            duration = time
            this.interpolator = interpolator
            addUpdateListener {
                angle = it.animatedValue as Float
                invalidate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    onEnd?.invoke()
                }
            })
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        if (labels.isEmpty()) return
        val r = minOf(width, height) / 2f
        val cx = width / 2f
        val cy = height / 2f
        val sweep = 360f / labels.size
        val oval = RectF(cx - r, cy - r, cx + r, cy + r)
        canvas.save()
        canvas.rotate(angle, cx, cy)
        labels.forEachIndexed { i, label ->
            slicePaint.color = sliceColors[i % 2]
            canvas.drawArc(oval, -90f + i * sweep, sweep, true, slicePaint)
            // Turn the slice's centre line to the top and draw its label (and picture) there.
            canvas.save()
            canvas.rotate((i + 0.5f) * sweep, cx, cy)
            canvas.drawText(label, cx, cy - r * 0.75f, textPaint)
            icons.getOrNull(i)?.let {
                canvas.drawBitmap(it, null, RectF(cx - r * 0.15f, cy - r * 0.65f, cx + r * 0.15f, cy - r * 0.35f), null)
            }
            canvas.restore()
        }
        canvas.restore()
        val pointer = Path().apply {
            moveTo(cx - r * 0.08f, cy - r)
            lineTo(cx + r * 0.08f, cy - r)
            lineTo(cx, cy - r * 0.85f)
            close()
        }
        canvas.drawPath(pointer, pointerPaint)
    }
}
