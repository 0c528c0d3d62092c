/*
 * Given the popup, navigates through ARouter to verifiedPath with the fragment's rnAudit under
 * int_key (0 if infoData or rnAudit is null), then dismisses the popup.
 */
package com.caltenia.home.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.util.verifiedPath
import com.caltenia.base.views.ShowMsgCenterPopView

class HomeFragmentShowMsgPop(private val fragment: HomeFragment) : (ShowMsgCenterPopView) -> Unit {
    override fun invoke(it: ShowMsgCenterPopView) {
        ARouter.getInstance()
            .build(verifiedPath)
            .withInt("int_key",fragment.infoData?.rnAudit?:0)
            .navigation()
        it.dismiss()
    }
}
