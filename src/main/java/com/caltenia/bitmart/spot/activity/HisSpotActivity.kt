/*
 * Shows the spot history screen as three pages in a ViewPager linked to a tab layout: current
 * orders at index 0, order history at 1 and transaction history at 2. The header's right icon
 * opens a time-filter popup, and that icon is shown only on pages 1 and 2. Before the popup opens,
 * it is seeded with the start day of the fragment on the current page. Its callback sends the
 * chosen time and day back to whichever of those two fragments is current when a choice is made.
 */
package com.caltenia.bitmart.spot.activity

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.BaseViewModel
import com.caltenia.base.R
import com.caltenia.base.util.ViewPager1Delegate
import com.caltenia.base.views.ViewPagerFragmentAdapter
import com.caltenia.bitmart.databinding.ActivityHisSpotBinding
import com.caltenia.bitmart.perpetuals.widget.TimeFlitPopView
import com.caltenia.bitmart.spot.fragment.HisOrderFragment
import com.caltenia.bitmart.spot.fragment.HisTranFragment
import com.caltenia.bitmart.spot.fragment.SpotCurrentOrderFragment
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/app_main/SpotHistoryActivity")
class HisSpotActivity : BaseActivity<ActivityHisSpotBinding, BaseViewModel>() {


    /**
     * The fragments are created lazily, once each. The same instances go into the adapter and are
     * used by the filter code, so the filter always reaches the fragment on screen.
     */
    private val currentOrderFragment: SpotCurrentOrderFragment by lazy { SpotCurrentOrderFragment.newInstance(false) }
    val hisrderFragment: HisOrderFragment by lazy { HisOrderFragment() }
    val hisTransFragment: HisTranFragment by lazy { HisTranFragment() }


    /**
     * The popup is built once and reused. Its callback picks the target by the current page index,
     * and nothing happens on page 0.
     */
    private val timeFliterPop by lazy {
        TimeFlitPopView(this) { day, time ->
            when (viewBinding.viewPagerHis.currentItem) {
                1 -> {
                    hisrderFragment.setStartTime(time, day)
                }
                2 -> {
                    hisTransFragment.setStartTime(time, day)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(getString(R.string.his_record_title))
        setHeaderRightIcon(R.drawable.icon_his_time_fliter)
        setHeaderRightOnclick {
            showTimeFliter()
        }
        initViewPager()
        // The pager starts on page 0, which has no filter. The listener below only reacts to later
        // page changes, so the icon is hidden here.
        hideRightIcon()

    }

    override fun initData(savedInstanceState: Bundle?) {
    }


    private fun initViewPager() {
        val adapter = ViewPagerFragmentAdapter(supportFragmentManager)
        // The order of this list sets the indices 0, 1 and 2 that the when branches rely on.
        adapter.setFragmentList(arrayListOf<Fragment>(currentOrderFragment, hisrderFragment, hisTransFragment))
        viewBinding.viewPagerHis.adapter = adapter
        ViewPager1Delegate.install(viewBinding.viewPagerHis, viewBinding.tablayout)
        viewBinding.viewPagerHis.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    hideRightIcon()
                } else {
                    showRightIcon()
                }
            }

        })
    }


    fun showTimeFliter() {
        when (viewBinding.viewPagerHis.currentItem) {
            1 -> {
                // The fragment's start day is used both as the popup's time and as its selected
                // day.
                timeFliterPop.setTime(hisrderFragment.getStartDay())
                timeFliterPop.setSelectDay(hisrderFragment.getStartDay())
            }
            2 -> {
                timeFliterPop.setTime(hisTransFragment.getStartDay())
                timeFliterPop.setSelectDay(hisTransFragment.getStartDay())
            }
        }
        // The popup closes on a touch outside it or on back, without calling the callback.
        XPopup.Builder(this)
            .dismissOnTouchOutside(true)
            .dismissOnBackPressed(true)
            .asCustom(timeFliterPop)
            .show()

    }
}
