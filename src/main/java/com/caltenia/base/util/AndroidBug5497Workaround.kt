package com.caltenia.base.util

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * In full-screen windows the soft keyboard does not resize the content: this shrinks the content
 * view to the part left visible above the keyboard, and restores it when the keyboard hides.
 */
class AndroidBug5497Workaround private constructor(activity: Activity) {
    private val child: View = activity.findViewById<FrameLayout>(android.R.id.content).getChildAt(0)
    private var previousHeight = 0

    init {
        child.viewTreeObserver.addOnGlobalLayoutListener { resize() }
    }

    private fun resize() {
        val visible = Rect().also { child.getWindowVisibleDisplayFrame(it) }.bottom
        if (visible == previousHeight) return
        val full = child.rootView.height
        // A difference above a quarter of the screen means the keyboard is showing.
        child.layoutParams.height = if (full - visible > full / 4) visible else FrameLayout.LayoutParams.MATCH_PARENT
        child.requestLayout()
        previousHeight = visible
    }

    companion object {
        fun assistActivity(activity: Activity) {
            AndroidBug5497Workaround(activity)
        }
    }
}
