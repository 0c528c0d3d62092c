/*
 * Opens HisSpotActivity from a click, but only inside the checkLoginAction callback, so starting
 * the screen depends on that login check.
 */
package com.caltenia.bitmart.spot.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.util.checkLoginAction
import com.caltenia.bitmart.spot.activity.HisSpotActivity

object OpenHisSpotClick : () -> Unit {
    override fun invoke() {
        checkLoginAction(true, true) {
            ActivityUtils.startActivity(HisSpotActivity::class.java)
        }
    }
}
