package com.caltenia.base.views

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView of the trading pages' cycle choices: the items form one horizontal row unless the
 * layout names a layout manager.
 */
class MyRecycleView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {
    init {
        if (layoutManager == null) layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
    }
}
