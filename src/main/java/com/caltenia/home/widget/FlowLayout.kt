/*
 * Arranges the visible children left to right in rows, and starts a new row when the next child's
 * width, margins included, would exceed the width inside the horizontal padding. onMeasure and
 * onLayout apply the same wrap test to the children, so the height measured from the row heights
 * matches the rows that are later placed. onLayout gathers each row's views and passes them to
 * layoutLine, which aligns them by the gravity read from XML. Every child is cast to
 * MarginLayoutParams, which the generateLayoutParams overrides supply.
 */
package com.caltenia.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.caltenia.home.R
import kotlin.math.max

class FlowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {
    /**
     * Only the vertical bits are read, in layoutLine, and top alignment applies when the attribute
     * is absent.
     */
    private var gravity: Int = Gravity.TOP


    init {
        context.obtainStyledAttributes(attrs, R.styleable.FlowLayout).apply {
            gravity = getInt(R.styleable.FlowLayout_android_gravity, Gravity.TOP)
        }.also {
            // The typed array is recycled once the value is read, so it returns to the shared
            // pool.
            it.recycle()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec)
        var totalHeight = 0
        var currentLineWidth = 0
        var currentLineHeight = 0

        repeat(childCount) { index ->
            val child = getChildAt(index)
            // GONE children are skipped in both passes, which keeps the measured rows in step with
            // the laid-out rows.
            if (child.visibility == View.GONE) return@repeat

            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val lp = child.layoutParams as MarginLayoutParams
            val childWidth = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childHeight = child.measuredHeight + lp.topMargin + lp.bottomMargin

            // The child is added before the test, so a child that overflows opens a new row. With
            // 300px available and widths of 120 each, the third child raises the sum to 360, the
            // first row's height is added to the total, and the new row starts at 120.
            currentLineWidth += childWidth
            if (currentLineWidth > maxWidth - paddingLeft - paddingRight) {
                totalHeight += currentLineHeight
                currentLineWidth = childWidth
                currentLineHeight = childHeight
            } else {
                currentLineHeight = max(currentLineHeight, childHeight)
            }
        }
        // Width is always the full spec size. Height is the sum of all row heights plus vertical
        // padding, with the open last row added here.
        setMeasuredDimension(maxWidth, totalHeight + currentLineHeight + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var lineWidth = 0
        var top = paddingTop
        var rowHeight = 0
        var maxWidth = width - paddingLeft - paddingRight
        val lineViews = mutableListOf<View>()

        repeat(childCount) { index ->
            val child = getChildAt(index)
            if (child.visibility == View.GONE) return@repeat

            val lp = child.layoutParams as MarginLayoutParams
            val childW = child.measuredWidth + lp.leftMargin + lp.rightMargin
            val childH = child.measuredHeight + lp.topMargin + lp.bottomMargin

            // The child is tested before it is added. If the first child is wider than the row, an
            // empty row of zero height is flushed and the child then sits alone on the next row.
            if (lineWidth + childW > maxWidth) {
                layoutLine(paddingLeft, top, lineViews, rowHeight, gravity)
                top += rowHeight
                lineWidth = 0
                rowHeight = 0
                lineViews.clear()
            }

            lineViews.add(child)
            lineWidth += childW
            rowHeight = max(rowHeight, childH)
        }

        // 处理最后一行
        if (lineViews.isNotEmpty()) {
            layoutLine(paddingLeft, top, lineViews, rowHeight, gravity)
        }
    }

    /**
     * Places one row from left to right: each child is shifted by its left margin, and the next
     * child starts after the previous child's right margin.
     */
    private fun layoutLine(left: Int, top: Int, menu: List<View>, lineHeight: Int, gravity: Int) {
        var currentLeft = left
        menu.forEach { child ->
            val lp = child.layoutParams as MarginLayoutParams
            val topOffset = when (gravity and Gravity.VERTICAL_GRAVITY_MASK) {
                // Centers the child's box, margins included, in the row: with lineHeight 60, a
                // child height of 40 and no margins, the child's top is top + 10.
                Gravity.CENTER_VERTICAL -> top + (lineHeight - child.measuredHeight - lp.topMargin - lp.bottomMargin) / 2 + lp.topMargin
                Gravity.BOTTOM -> top + lineHeight - child.measuredHeight - lp.bottomMargin
                else -> top + lp.topMargin
            }

            val right = currentLeft + lp.leftMargin + child.measuredWidth
            val bottom = topOffset + child.measuredHeight

            child.layout(currentLeft + lp.leftMargin, topOffset, right, bottom)
            currentLeft = right + lp.rightMargin
        }
    }


    /**
     * Children added without params get wrap_content size (-2) plus margins, which the casts in
     * measure and layout require.
     */
    override fun generateDefaultLayoutParams(): LayoutParams = MarginLayoutParams(-2, -2)

    override fun generateLayoutParams(p: LayoutParams): LayoutParams = MarginLayoutParams(p)

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams = MarginLayoutParams(context, attrs)
}
