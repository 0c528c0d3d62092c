/*
 * TextView that sets left gravity after the superclass constructor, replacing any gravity from
 * XML.
 */
package com.caltenia.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class XFTextView : TextView {
    constructor(context: Context, attribute: AttributeSet) : super(context, attribute) {
        gravity = Gravity.LEFT
    }
}
