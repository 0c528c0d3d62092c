package com.caltenia.base.util

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.caltenia.base.R

/**
 * The sort arrow of a list header: the click count of the active tab (self-selected or all) steps
 * through no order, ascending and descending.
 */
object TextViewBindingAdapter {

    @JvmStatic
    @BindingAdapter("clickNumSelf", "clickNumAll", "clickIsSelf")
    fun setDrawableRight(textView: TextView, clickNumSelf: Int, clickNumAll: Int, clickIsSelf: Boolean) {
        when ((if (clickIsSelf) clickNumSelf else clickNumAll) % 3) {
            1 -> textView.setDrawableRight(R.drawable.icon_arrow_up)
            2 -> textView.setDrawableRight(R.drawable.icon_arrow_down)
            else -> textView.setCompoundDrawables(null, null, null, null)
        }
    }
}
