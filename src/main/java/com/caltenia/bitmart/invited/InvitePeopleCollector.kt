/*
 * Binds each received list of invited people to the left-hand banner through a new
 * BannerFriendsAdapter, replacing the adapter stored on the activity.
 */
package com.caltenia.bitmart.invited

import com.caltenia.base.R
import com.caltenia.base.bean.InvitePeople
import kotlinx.coroutines.flow.FlowCollector

internal class InvitePeopleCollector(private val activity: InvitedActivity) :
    FlowCollector<List<InvitePeople>> {
    override suspend fun emit(data: List<InvitePeople>) {
        activity.bannerFriendsAdapter = BannerFriendsAdapter(data)
        // Indicator colors come from base color resources, and both width arguments use the 4dp
        // dimension converted to whole pixels; auto-looping is off.
        activity.viewBinding.bannerLeft.setAdapter(activity.bannerFriendsAdapter)
            .addBannerLifecycleObserver(activity)
            .setIndicator(com.youth.banner.indicator.CircleIndicator(activity))
            .setIndicatorSelectedColor(activity.resources.getColor(R.color.invited_indicator_select))
            .setIndicatorNormalColor(activity.resources.getColor(R.color.invited_indicator_normal))
            .setIndicatorWidth(
                activity.resources.getDimension(R.dimen.base_dp_4).toInt(),
                activity.resources.getDimension(R.dimen.base_dp_4).toInt()
            )
            .isAutoLoop(false)
    }
}
