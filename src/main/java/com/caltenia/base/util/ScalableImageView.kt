package com.caltenia.base.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * Picture of the full-screen preview (scaleType MATRIX): shown fitted to the view; pinch or double
 * tap zooms (1x to 4x), a drag pans while zoomed; a single tap goes to the tap listener and a
 * downward drag at normal size asks to dismiss.
 */
class ScalableImageView(context: Context) : AppCompatImageView(context) {
    private val userMatrix = Matrix()
    private val drawMatrix = Matrix()
    private var scale = 1f
    private var dragDown = 0f
    private var onSingleTap: (() -> Unit)? = null
    private var onDismissRequest: (() -> Unit)? = null

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            onSingleTap?.invoke()
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (scale > 1f) reset() else zoomBy(2f, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale > 1f) {
                userMatrix.postTranslate(-distanceX, -distanceY)
                invalidate()
            } else {
                dragDown -= distanceY
            }
            return true
        }
    })

    fun setOnSingleTapListener(listener: () -> Unit) {
        onSingleTap = listener
    }

    fun setOnDismissRequestListener(listener: () -> Unit) {
        onDismissRequest = listener
    }

    /** Back to the fitted picture at normal size. */
    fun reset() {
        scale = 1f
        userMatrix.reset()
        invalidate()
    }

    private fun zoomBy(factor: Float, x: Float, y: Float) {
        val newScale = (scale * factor).coerceIn(1f, 4f)
        userMatrix.postScale(newScale / scale, newScale / scale, x, y)
        scale = newScale
        if (scale == 1f) userMatrix.reset()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        parent?.requestDisallowInterceptTouchEvent(scale > 1f || event.pointerCount > 1)
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_UP) {
            if (scale == 1f && dragDown > height / 4f) onDismissRequest?.invoke()
            dragDown = 0f
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        drawable?.let {
            // Fit the picture to the view, then apply the user's zoom and pan.
            drawMatrix.setRectToRect(
                RectF(0f, 0f, it.intrinsicWidth.toFloat(), it.intrinsicHeight.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
            drawMatrix.postConcat(userMatrix)
            imageMatrix = drawMatrix
        }
        super.onDraw(canvas)
    }
}
