/*
 * Click handler that opens the futures record screen through ARouter by its route path.
 */
package com.caltenia.bitmart.perpetuals.fragment

import com.alibaba.android.arouter.launcher.ARouter

private object PerpetualsFragmentHisRecordClick : Function0<Unit> {
    override fun invoke() {
        ARouter.getInstance().build("/app_main/FuturesRecordActivity").navigation()
    }
}
