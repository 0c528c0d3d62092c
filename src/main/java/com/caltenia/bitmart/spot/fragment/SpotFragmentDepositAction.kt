/*
 * Singleton Function0 that opens NewDepositActivity through ActivityUtils; it is passed as the
 * callback to KtUtils.jundgeAddress.
 */
package com.caltenia.bitmart.spot.fragment

import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.wallet.activity.NewDepositActivity


internal object SpotFragmentDepositAction : Function0<Unit> {
    override fun invoke() {
        ActivityUtils.startActivity(NewDepositActivity::class.java)
    }
}
