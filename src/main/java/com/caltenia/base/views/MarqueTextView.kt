package com.caltenia.base.views

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.TextView

/**
 * One-line text that scrolls (marquee) without needing focus once it is selected.
 */
class MarqueTextView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    init {
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
    }

    override fun isFocused(): Boolean = true

    /** Scrolls the items one after another. */
    fun startWithList(list: List<CharSequence>) {
        text = list.joinToString("        ")
        isSelected = true
    }
}
