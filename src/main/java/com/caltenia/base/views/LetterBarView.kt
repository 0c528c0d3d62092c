package com.caltenia.base.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import com.caltenia.base.R

/**
 * Vertical A–Z index bar; touching or sliding over a letter reports it to the listener.
 */
class LetterBarView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val letters = ('A'..'Z').map { it.toString() }
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = 12 * resources.displayMetrics.scaledDensity
        color = ContextCompat.getColor(context, R.color.base_8F90A9)
    }
    private var listener: ((String) -> Unit)? = null

    fun setOnLetterSelectListener(listener: (String) -> Unit) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val cell = height / letters.size.toFloat()
        val baseline = cell / 2 - (paint.ascent() + paint.descent()) / 2
        letters.forEachIndexed { i, letter -> canvas.drawText(letter, width / 2f, cell * i + baseline, paint) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            val index = (event.y / height * letters.size).toInt().coerceIn(0, letters.size - 1)
            listener?.invoke(letters[index])
        }
        return true
    }
}
