/*
 * On a message popup action, navigates to the verified path with the fragment's rnAudit value, or
 * 0 when it is unavailable, then dismisses the popup.
 */
package com.caltenia.home.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.util.verifiedPath
import com.caltenia.base.views.ShowMsgCenterPopView

class ShowMsgPopAction (private val owner : HomeNewFragment): (ShowMsgCenterPopView) -> Unit {
    override fun invoke(it: ShowMsgCenterPopView) {
        ARouter.getInstance().build(verifiedPath)
            .withInt("int_key", owner.infoData?.rnAudit ?: 0).navigation()
        it.dismiss()
    }
}
