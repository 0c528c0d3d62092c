package com.caltenia.base.util

import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.angcyo.tablayout.ViewPagerDelegate

/**
 * Links a ViewPager with a DslTabLayout: a swiped page selects its tab and a chosen tab shows its
 * page (scrolling smoothly only to a neighbouring page).
 */
class ViewPager1Delegate private constructor(
    private val viewPager: ViewPager,
    private val dslTabLayout: DslTabLayout,
    private val onPageSelected: (Int) -> Unit
) : ViewPager.SimpleOnPageChangeListener(), ViewPagerDelegate {

    init {
        viewPager.addOnPageChangeListener(this)
        dslTabLayout.setupViewPager(this)
    }

    override fun onPageSelected(position: Int) {
        dslTabLayout.onPageSelected(position)
        onPageSelected.invoke(position)
    }

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        if (!reselect) viewPager.setCurrentItem(toIndex, kotlin.math.abs(toIndex - fromIndex) <= 1)
    }

    companion object {
        fun install(viewPager: ViewPager, dslTabLayout: DslTabLayout, onPageSelected: (Int) -> Unit = {}) =
            ViewPager1Delegate(viewPager, dslTabLayout, onPageSelected)
    }
}
