// Stand-in for the DslTabLayout library (not served): a ViewGroup that lays its child views out as tabs in a
// row, selects a tab on click (isSelected drives its look) and reports selections through
// DslTabLayoutConfig.onSelectIndexChange. Single selection; no indicator drawing, no scrolling.
package com.angcyo.tablayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

open class DslTabLayout(context: Context, attributeSet: AttributeSet?) : ViewGroup(context, attributeSet) {
    private val tabLayoutConfig = DslTabLayoutConfig()
    val dslSelector = DslSelector(this, tabLayoutConfig)
    private var viewPagerDelegate: ViewPagerDelegate? = null

    /** Tab selected by updateTabLayout() and on the first layout after tabs are added; -1 selects none. */
    @set:JvmName("assignTabDefaultIndex")
    var tabDefaultIndex = 0

    fun setTabDefaultIndex(index: Int) { tabDefaultIndex = index }

    val currentItemIndex: Int get() = dslSelector.selectIndexList.lastOrNull() ?: -1
    private var defaultPending = false

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) = tabLayoutConfig.config()

    /** For a pager link: told of every selection change, so it can follow the tabs. */
    fun setupViewPager(delegate: ViewPagerDelegate?) { viewPagerDelegate = delegate }

    /** Re-applies tabDefaultIndex: selects that tab (reported with fromUser = false) or clears the selection. */
    fun updateTabLayout() {
        if (tabDefaultIndex in 0 until childCount) setCurrentItem(tabDefaultIndex) else select(emptyList(), false, false)
        requestLayout()
    }

    /** A user tap on the selected tab deselects it when dslMinSelectLimit is below 1. */
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        val deselect = fromUser && index == currentItemIndex && tabLayoutConfig.dslMinSelectLimit < 1
        select(if (deselect || index !in 0 until childCount) emptyList() else listOf(index), notify, fromUser)
    }

    fun onPageSelected(position: Int) = setCurrentItem(position)

    internal fun select(indexes: List<Int>, notify: Boolean, fromUser: Boolean) {
        defaultPending = false
        val list = dslSelector.selectIndexList
        val from = currentItemIndex
        val reselect = indexes.isNotEmpty() && indexes == list
        list.clear()
        list.addAll(indexes)
        for (i in 0 until childCount) getChildAt(i).isSelected = i in indexes
        if (!notify) return
        tabLayoutConfig.onSelectIndexChange(from, indexes, reselect, fromUser)
        indexes.lastOrNull()?.let { viewPagerDelegate?.onSetCurrentItem(from, it, reselect, fromUser) }
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { if (isEnabled) setCurrentItem(indexOfChild(it), true, true) }
        defaultPending = true
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        dslSelector.selectIndexList.clear() // indexes shift, so a removal clears the selection
        for (i in 0 until childCount) getChildAt(i).isSelected = false
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = paddingLeft + paddingRight
        var height = 0
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            if (tab.visibility == View.GONE) continue
            measureChildWithMargins(tab, widthMeasureSpec, 0, heightMeasureSpec, 0)
            val lp = tab.layoutParams as LayoutParams
            width += tab.measuredWidth + lp.leftMargin + lp.rightMargin
            height = maxOf(height, tab.measuredHeight + lp.topMargin + lp.bottomMargin)
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec))
    }

    /** Tabs go left to right, each centred vertically. */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var x = paddingLeft
        for (i in 0 until childCount) {
            val tab = getChildAt(i)
            if (tab.visibility == View.GONE) continue
            val lp = tab.layoutParams as LayoutParams
            val y = paddingTop + (height - paddingTop - paddingBottom - tab.measuredHeight + lp.topMargin - lp.bottomMargin) / 2
            x += lp.leftMargin
            tab.layout(x, y, x + tab.measuredWidth, y + tab.measuredHeight)
            x += tab.measuredWidth + lp.rightMargin
        }
        if (defaultPending) {
            defaultPending = false
            post { if (currentItemIndex < 0 && tabDefaultIndex in 0 until childCount) setCurrentItem(tabDefaultIndex) }
        }
    }

    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?): ViewGroup.LayoutParams = LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams =
        if (p is MarginLayoutParams) LayoutParams(p) else LayoutParams(p)

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams

    class LayoutParams : FrameLayout.LayoutParams {
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs)
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: MarginLayoutParams) : super(source)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }
}

/** The selection state of a DslTabLayout. */
class DslSelector(private val tabLayout: DslTabLayout, val dslSelectorConfig: DslSelectorConfig) {
    internal val selectIndexList = mutableListOf<Int>()

    fun selectorAll(select: Boolean, notify: Boolean, fromUser: Boolean) =
        tabLayout.select(if (select) (0 until tabLayout.childCount).toList() else emptyList(), notify, fromUser)
}

open class DslSelectorConfig {
    /** Below 1, the user may deselect the selected tab. */
    var dslMinSelectLimit = 1
}

class DslTabLayoutConfig : DslSelectorConfig() {
    @set:JvmName("assignOnSelectIndexChange")
    var onSelectIndexChange: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit =
        { _, _, _, _ -> }

    fun setOnSelectIndexChange(action: (fromIndex: Int, selectIndexList: List<Int>, reselect: Boolean, fromUser: Boolean) -> Unit) { onSelectIndexChange = action }
}

/** Implemented by a pager link (ViewPager1Delegate) and given to DslTabLayout.setupViewPager. */
interface ViewPagerDelegate {
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}
