/*
 * Builds a horizontally scrolling tab strip on top of MagicIndicator, with one text tab per title,
 * tied to a ViewPager whose pages are fragments. Calls must follow the chain order: initTab
 * creates the navigator that getCommonNavigatorAdapter and bind depend on, and setViewPager
 * creates the pager adapter that setFragmentList fills. A tab click always reports its index to
 * the onTabClick handler, then moves the pager only when that index is not in unSelectArray.
 * setTitleText rewrites a title's count suffix and asks the navigator to redraw.
 */
package com.caltenia.base.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.AdaptScreenUtils
import com.caltenia.base.R
import com.caltenia.base.util.DisplayMetricsUtil
import com.caltenia.base.util.onClick
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

class MagicTabView : MagicIndicator {

    private var commonNavigator: CommonNavigator? = null
    private var titleList = ArrayList<String>()
    /**
     * The size is in pt and is converted to pixels with AdaptScreenUtils only when each title view
     * is built, so setTitleSize must run before the navigator creates its views.
     */
    private var size: Float = 14f//字体大小默认14

    private var pagerAdapter: ViewPagerFragmentAdapter? = null
    internal var mViewPager: ViewPager? = null
    internal val unSelectArray = ArrayList<Int>()

    private var onTabClick: (Int) -> Unit = {}

    constructor(context: Context, attributes: AttributeSet) : super(context, attributes)


    //初始化tab
    fun initTab(titles: ArrayList<String>?): MagicTabView {
        // Titles are appended rather than replaced, so a second initTab call keeps the earlier
        // titles at the front. A null list leaves the stored titles as they are.
        if (titles != null) {
            titleList.addAll(titles)
        }
        commonNavigator = CommonNavigator(context)
        // With adjust mode off, tabs keep their own widths and scroll instead of being stretched
        // to fill the strip.
        commonNavigator!!.isAdjustMode = false
        return this
    }

    fun getCommonNavigatorAdapter(): MagicTabView {

        // If initTab has not run yet, commonNavigator is null and this assignment is skipped
        // without any error.
        commonNavigator?.adapter = object : CommonNavigatorAdapter() {

            override fun getCount(): Int = titleList.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.setTextSize(
                        TypedValue.COMPLEX_UNIT_PX,
                        AdaptScreenUtils.pt2Px(size).toFloat()
                )
                context?.let {
                    simplePagerTitleView.selectedColor =
                            ContextCompat.getColor(context, R.color.base_term_2)
                    simplePagerTitleView.normalColor =
                            ContextCompat.getColor(context, R.color.base_8F90A9)
                }
                // The handler fires before the blocked-position check, so callers still hear about
                // taps on tabs that do not switch pages.
                simplePagerTitleView.onClick {
                    onTabClick.invoke(index)
                    if (unSelectArray.contains(index)) {
                        return@onClick
                    } else {
                        mViewPager?.currentItem = index
                    }
                }
                simplePagerTitleView.text = titleList[index]
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = NoViewPagerLinePagerIndicator(context)
                indicator.mode = 2
                indicator.lineHeight = DisplayMetricsUtil.dip2px(context, 2f).toFloat() //2 dp
                indicator.lineWidth = DisplayMetricsUtil.dip2px(context, 16f).toFloat() //16dp
                indicator.roundRadius = DisplayMetricsUtil.dip2px(context, 2f).toFloat() //圆角
                return indicator
            }


        }
        return this
    }

    fun setDoNotSelectPosition(positions: ArrayList<Int>): MagicTabView {
        unSelectArray.addAll(positions)
        return this
    }

    //在标题后追加 (number)，已有括号时替换括号内容
    fun setTitleText(index: Int, number: Int) {
        // An empty list or an index past the end does nothing.
        if (titleList.isEmpty() || index >= titleList.size) return
        if (titleList[index].contains("(")) {
            // Example: "Orders(3)" with number 5 splits into "Orders" and "3)", giving
            // "Orders(5)". A plain "Orders" also becomes "Orders(5)". Only split[0] is kept, so
            // anything after the first bracket is replaced.
            val split = (titleList[index].split("("))
            titleList[index] = split[0] + "(" + number + ")"
        } else
            titleList[index] = titleList[index] + "(" + number + ")"
        commonNavigator?.adapter?.notifyDataSetChanged()
    }

    fun setViewPager(viewpager: ViewPager?, fragmentManager: FragmentManager): MagicTabView {
        this.mViewPager = viewpager
        pagerAdapter = ViewPagerFragmentAdapter(fragmentManager)
        mViewPager?.adapter = pagerAdapter
        return this
    }

    fun setFragmentList(fragments: ArrayList<Fragment>): MagicTabView {
        // Without an earlier setViewPager call, pagerAdapter is null and these fragments are
        // dropped.
        pagerAdapter?.setFragmentList(fragments)
        pagerAdapter?.notifyDataSetChanged()
        return this
    }


    //绑定tab
    fun bind() {
        // This installs the navigator prepared by initTab and getCommonNavigatorAdapter.
        // ViewPagerHelper then forwards the pager's scroll and selection events to this indicator,
        // so the highlight follows swipes.
        navigator = commonNavigator
        mViewPager?.let { ViewPagerHelper.bind(this, it) }
    }

    fun setOnTabClick(block: (Int) -> Unit) {
        onTabClick = block
    }

    fun setTitleSize(size: Float): MagicTabView {
        this.size = size
        return this
    }
}
