package com.caltenia.base.util.repeatclicked

import android.view.View

/**
 * Click listener that passes on at most one click per 500 ms, so a quick double tap acts once.
 */
abstract class OnClickFastListener : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun onFastClick(v: View)

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        if (now - lastClickTime >= 500) {
            lastClickTime = now
            onFastClick(v)
        }
    }
}
