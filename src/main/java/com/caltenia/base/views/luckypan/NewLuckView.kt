package com.caltenia.base.views.luckypan

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.MotionEvent
import com.caltenia.base.views.PanView

/**
 * Lucky wheel with a picture per prize. A tap (when enabled) starts it turning and calls onStart;
 * setStop(position) slows it down onto that prize and then calls onStop.
 */
class NewLuckView(context: Context, attrs: AttributeSet?) : PanView(context, attrs) {
    interface LuckViewListener {
        fun onStart()
        fun onStop(index: Int)
    }

    private var enable = true
    private var rolling = false
    private var listener: LuckViewListener? = null

    fun setEnable(enable: Boolean) {
        this.enable = enable
    }

    fun loadData(bean: LuckBean, bitmaps: List<Bitmap>) {
        labels = bean.details.map { "${it.prize_name} ${it.prize_unit}" }
        icons = bitmaps
        invalidate()
    }

    fun setLuckViewListener(listener: LuckViewListener) {
        this.listener = listener
    }

    fun setStop(position: Int) {
        spinTo(position, 3000L) {
            rolling = false
            listener?.onStop(position)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP && enable && !rolling && labels.isNotEmpty()) {
            rolling = true
            spinForever()
            listener?.onStart()
        }
        return true
    }
}
