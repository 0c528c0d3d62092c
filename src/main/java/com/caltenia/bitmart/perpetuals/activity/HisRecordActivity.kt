/*
 * Shows four record pages (current orders, historical orders, historical trades and capital
 * records) in a ViewPager, with a MagicIndicator CommonNavigator tab strip kept in step by
 * forwarding the pager's scroll and selection callbacks. A header icon opens a time-filter popup.
 * showTimeFliter first seeds the popup with the start day of the fragment on the current page.
 * When the popup reports a choice, its callback writes the day type and time into the fragment on
 * whichever page is current at that moment. Page 0 has no time filter, so the icon is hidden
 * there, and the indices in both when blocks must match the fragment order given to the adapter.
 */
package com.caltenia.bitmart.perpetuals.activity

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.AdaptScreenUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.DisplayMetricsUtil
import com.caltenia.base.views.NoViewPagerLinePagerIndicator
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.bitmart.databinding.ActivityHisRecordBinding
import com.caltenia.bitmart.perpetuals.fragment.CurrentOrderFragment
import com.caltenia.bitmart.perpetuals.fragment.HisCapitalRecordFragment
import com.caltenia.bitmart.perpetuals.fragment.HisDealRecordFragment
import com.caltenia.bitmart.perpetuals.fragment.HisProxRecordFragment
import com.caltenia.bitmart.perpetuals.widget.TimeFlitPopView
import com.caltenia.contract.viewmodel.ContractHistoryViewModel

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app_main/FuturesRecordActivity")
class HisRecordActivity : BaseActivity<ActivityHisRecordBinding, ContractHistoryViewModel>() {

    /**
     * Built lazily on first use, after viewBinding exists. The callback reads currentItem when a
     * choice is made, not when the popup opened. Index 0 ignores the result, and 1 to 3 map to the
     * same fragments as positions 1 to 3 of the adapter list.
     */
    private val timeFliterPop by lazy { TimeFlitPopView(this) { time, dayType ->
        when(viewBinding.viewPagerHis.currentItem){
            0->{}
            1->{
                hisRecordProxFragment.setStartTime(dayType, time)
            }
            2->{
                hisRecordDealFragment.setStartTime(dayType, time)
            }
            3->{
                hisRecordAssetFragment.setStartTime(dayType, time)
            }
        }
    } }

    /**
     * The order must match the fragment list passed to the adapter, because the navigator uses
     * this list's size and index for each tab.
     */
    private val stringTitles by lazy { mutableListOf(getString(R.string.perpetuals_cur_order),getString(R.string.perpetuals_his_order),getString(R.string.his_transaction_title),getString(R.string.his_capital)) }

    /**当前委托*/
    private val curRecordProxFragment = CurrentOrderFragment.newInsatance(true)
    /**历史委托*/
    val hisRecordProxFragment = HisProxRecordFragment()
    /**历史成交*/
    val hisRecordDealFragment = HisDealRecordFragment()
    /**资金明细*/
    val hisRecordAssetFragment = HisCapitalRecordFragment()

    /**
     * The right icon is set up here and then hidden, because the pager starts on page 0 and
     * onPageSelected does not fire for that initial page.
     */
    override fun initView(savedInstanceState: Bundle?) {

        setMyTitle(getString(R.string.his_record_title))
        setHeaderRightIcon(R.drawable.icon_his_time_fliter)
        setHeaderRightOnclick { showTimeFliter() }

        initMagicIndicatorRecodeType(stringTitles)

        hideRightIcon()
    }

    private fun initMagicIndicatorRecodeType(list : MutableList<String>){
        val commonNavigator = CommonNavigator(this)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int = list.size

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {

                val value = SimplePagerTitleView(context)
                value.text = list[index]
                value.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                value.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    AdaptScreenUtils.pt2Px(18f).toFloat()
                )
                value.normalColor = resources.getColor(R.color.base_black)
                value.selectedColor = resources.getColor(R.color.base_term_2)
                // Tapping a tab only moves the pager. The pager's onPageSelected then updates the
                // indicator and the icon visibility.
                value.setOnClickListener { viewBinding.viewPagerHis.currentItem = index }

                return value
            }

            override fun getIndicator(context: Context?): IPagerIndicator {
                val linePagerIndicator = NoViewPagerLinePagerIndicator(context)
                linePagerIndicator.mode = 2
                // The context is asserted non-null here, so a null context would throw. The dp
                // sizes of 2, 16 and 2 are converted to pixels for line height, width and corner
                // radius.
                linePagerIndicator.lineHeight =
                    DisplayMetricsUtil.dip2px(context!!, 2f).toFloat()
                linePagerIndicator.lineWidth =
                    DisplayMetricsUtil.dip2px(context, 16f).toFloat()
                linePagerIndicator.roundRadius =
                    DisplayMetricsUtil.dip2px(context, 2f).toFloat()
                return linePagerIndicator
            }
        }
        // Overrides the layout width with a fixed 380 pt, converted to pixels by AdaptScreenUtils.
        val layoutParams = viewBinding.magicIndicatorRecordTab.layoutParams
        layoutParams.width = AdaptScreenUtils.pt2Px(380f)
        viewBinding.magicIndicatorRecordTab.layoutParams = layoutParams
        viewBinding.magicIndicatorRecordTab.navigator = commonNavigator

        val arrayListOf = arrayListOf<Fragment>(curRecordProxFragment, hisRecordProxFragment, hisRecordDealFragment, hisRecordAssetFragment)
        viewBinding.viewPagerHis.adapter = ViewPagerFragmentAdapter(supportFragmentManager).apply { setFragmentList(arrayListOf) }
        // The indicator is not bound to the pager directly, so every pager event is relayed to
        // keep the tab highlight and line animation in sync.
        viewBinding.viewPagerHis.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                viewBinding.magicIndicatorRecordTab.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                viewBinding.magicIndicatorRecordTab.onPageScrolled(
                    position,
                    positionOffset,
                    positionOffsetPixels
                )
            }

            override fun onPageSelected(position: Int) {
                viewBinding.magicIndicatorRecordTab.onPageSelected(position)
                // Only page 0, current orders, lacks a time filter, so the header icon is shown on
                // every other page.
                if (position == 0){
                    hideRightIcon()
                }else{
                    showRightIcon()
                }
            }
        })
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Both the popup's time and its selected day are seeded from the same start day of the visible
     * fragment. On page 0 nothing is seeded and the popup keeps whatever values it last held.
     */
    fun showTimeFliter(){
        when(viewBinding.viewPagerHis.currentItem){
            0->{}
            1->{
                timeFliterPop.setTime(hisRecordProxFragment.getStartDay())
                timeFliterPop.setSelectDay(hisRecordProxFragment.getStartDay())
            }
            2->{
                timeFliterPop.setTime(hisRecordDealFragment.getStartDay())
                timeFliterPop.setSelectDay(hisRecordDealFragment.getStartDay())
            }
            3->{
                timeFliterPop.setTime(hisRecordAssetFragment.startDay)
                timeFliterPop.setSelectDay(hisRecordAssetFragment.startDay)
            }
        }
        // The single lazy popup instance is reused each time, and it can be dismissed by touching
        // outside it or pressing back.
        XPopup.Builder(this)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(timeFliterPop)
                .show()
    }
}
