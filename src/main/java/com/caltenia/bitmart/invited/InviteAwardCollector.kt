/*
 * Receives the award list, records its first entry as the total earning, and binds the whole list
 * to the right-hand banner with a circle indicator. It then resets the page to index 0.
 */
package com.caltenia.bitmart.invited

import com.caltenia.base.R
import com.caltenia.base.bean.InviteAward
import kotlinx.coroutines.flow.FlowCollector

internal class InviteAwardCollector(private val activity: InvitedActivity) :
    FlowCollector<List<InviteAward>?> {
    override suspend fun emit(data: List<InviteAward>?) {
        activity.totalEarning = data?.firstOrNull()
        // Null data or an empty list leaves totalEarning null, so the sum falls back to 0.0.
        activity.totalEarningNum =
            activity.totalEarning?.totalAwardSum ?: 0.0
        activity.bannerAwardAdapter = BannerEarningAdapter(data)
        // Indicator colors come from base color resources, and both width arguments use the 4dp
        // dimension truncated to whole pixels.
        activity.viewBinding.bannerRight.setAdapter(activity.bannerAwardAdapter)
            .addBannerLifecycleObserver(activity)
            .setIndicator(com.youth.banner.indicator.CircleIndicator(activity))
            .setIndicatorSelectedColor(activity.resources.getColor(R.color.invited_indicator_select))
            .setIndicatorNormalColor(activity.resources.getColor(R.color.invited_indicator_normal))
            .setIndicatorWidth(
                activity.resources.getDimension(R.dimen.base_dp_4).toInt(),
                activity.resources.getDimension(R.dimen.base_dp_4).toInt()
            )
            .isAutoLoop(false)
        // Selects page 0 once the banner has been rebuilt.
        activity.pageChange(0)
    }
}
