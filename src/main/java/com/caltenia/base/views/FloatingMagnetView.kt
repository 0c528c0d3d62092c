package com.caltenia.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.hypot

/**
 * Floating holder of the customer-service button: it can be dragged around its parent and on
 * release moves to the nearer side edge. A tap without dragging still reaches the child.
 */
class FloatingMagnetView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f
    private var startX = 0f
    private var startY = 0f
    private var dragging = false

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.rawX
                downY = ev.rawY
                startX = translationX
                startY = translationY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (hypot(ev.rawX - downX, ev.rawY - downY) > touchSlop) dragging = true
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val parentView = parent as? View ?: return false
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                translationX = startX + ev.rawX - downX
                translationY = (startY + ev.rawY - downY).coerceIn(-top.toFloat(), (parentView.height - bottom).toFloat())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                val toLeft = left + translationX + width / 2f < parentView.width / 2f
                animate().translationX(if (toLeft) -left.toFloat() else (parentView.width - right).toFloat()).setDuration(200).start()
            }
        }
        return true
    }
}
