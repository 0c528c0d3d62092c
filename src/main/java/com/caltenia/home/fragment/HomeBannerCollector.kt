/*
 * Takes banner data from a flow, sets up the home fragment's banner once, may build an image
 * popup, and ends by calling the fragment's popWindow. Records are split by urlType into a
 * carousel list and an activities list. The two lists overlap, so a record of type 5, 7, 13 or 15
 * goes into both. Later emissions skip banner setup and only run the popup step.
 */
package com.caltenia.home.fragment

import android.app.Activity
import android.util.Log
import androidx.core.view.isVisible
import com.blankj.utilcode.util.LogUtils
import com.caltenia.base.R
import com.caltenia.base.bean.BannerBean
import com.caltenia.base.util.Int
import com.caltenia.base.util.gone
import com.caltenia.base.util.mmkv
import com.caltenia.base.util.toGson
import com.caltenia.base.views.ImagePopupView
import com.youth.banner.indicator.RectangleIndicator
import kotlinx.coroutines.flow.FlowCollector

internal class HomeBannerCollector(private val homeFragment: HomeNewFragment) : FlowCollector<BannerBean> {
    override suspend fun emit(bean: BannerBean) {
        LogUtils.e("initObservable: carousels ====cccccc " + bean.toGson())
        // Setup runs only while the adapter, the banner and its adapter are all empty, which in
        // practice means the first emission; the `!!` needs the adapter to exist beforehand.
        if (homeFragment.homeBannerAdapter!!.itemCount == 0 && homeFragment.viewBinding.banner.itemCount == 0 && homeFragment.viewBinding.banner.adapter == null) {
            val carousels = bean.records.filter { it.urlType in arrayOf(1,2,3,5,7,9,11,13,15) }

            // With no carousel records, the banner is hidden, the horizontal activities view is
            // shown in its place, and the search bar is restyled with zero padding.
            if (carousels.isEmpty()) {
                Log.e("TAG", "initObservable: carousels is null")
                homeFragment.viewBinding.homeBannerView.isVisible = false
                homeFragment.viewBinding.homeActivitiesHorizontalView.isVisible = true
                homeFragment.viewBinding.cardBannerPosition.gone()
                homeFragment.viewBinding.tvSearch.background =
                    homeFragment.resources.getDrawable(R.drawable.base_eaebf0_round20)
                homeFragment.viewBinding.constraintSearch.setPadding(0,0,0,0)
            } else {
                Log.e("TAG", "initObservable: carousels is not null" + carousels.toGson())
                homeFragment.viewBinding.homeBannerView.isVisible = true
                homeFragment.viewBinding.homeActivitiesHorizontalView.isVisible = false
                // The position card needs at least two items, so a single carousel record hides
                // it.
                homeFragment.viewBinding.cardBannerPosition.isVisible = carousels.size > 1
            }
            homeFragment.homeBannerAdapter?.setDatas(carousels)
            homeFragment.viewBinding.banner.addBannerLifecycleObserver(homeFragment)//添加生命周期观察者
                .setAdapter(homeFragment.homeBannerAdapter)
                .setIndicator(RectangleIndicator(homeFragment.requireContext()))
        }
        //广告
        val activities = bean.records.filter { it.urlType in arrayOf(4,5,6,7,12,13,14,15) }
        // Only the first activity record is used, and only if its remark parses to 0 or the
        // is_display flag in MMKV is false.
        if (!activities.isNullOrEmpty() && (activities[0].remark?.Int() == 0 || !mmkv().decodeBool("is_display"))) {
            // An existing popup or a set isShowImg flag stops a rebuild on repeat emissions.
            if (homeFragment.imagePopupView == null && !homeFragment.isShowImg) {
                homeFragment.imagePopupView = ImagePopupView(
                    homeFragment.activity as Activity, activities[0].urlImg
                )
            }
        }
        // Runs on every emission, even when nothing new was built.
        homeFragment.popWindow()
    }
}
