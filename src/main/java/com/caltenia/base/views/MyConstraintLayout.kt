/*
 * Passes ACTION_DOWN through to the children but intercepts every later event of the gesture, and
 * any null event. After the first touch, the layout itself receives the moves and the release.
 */
package com.caltenia.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout

class MyConstraintLayout : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
            context,
            attrs,
            defStyleAttr
    )

    //除按下事件外全部拦截
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
            ev?.action?.let {
                it != MotionEvent.ACTION_DOWN
            } ?: true
}
