/*
 * A TextView that runs formatFont on itself once during construction, before any later text
 * changes.
 */
package com.caltenia.base.views

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import com.caltenia.base.util.formatFont

class FontTextView(context: Context, attributes: AttributeSet): TextView(context, attributes) {
    init {
        formatFont()
    }
}
