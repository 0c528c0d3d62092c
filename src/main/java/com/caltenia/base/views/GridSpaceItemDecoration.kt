package com.caltenia.base.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even spacing for a grid of getSpanCount columns: leftRight px between columns, topBottom px
 * between rows; no space on the outer edges.
 */
class GridSpaceItemDecoration(
    private val getSpanCount: Int,
    private val leftRight: Int,
    private val topBottom: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position < 0 || getSpanCount <= 0) return
        val column = position % getSpanCount
        outRect.left = column * leftRight / getSpanCount
        outRect.right = leftRight - (column + 1) * leftRight / getSpanCount
        if (position >= getSpanCount) outRect.top = topBottom
    }
}
