/*
 * Opens the withdraw page and decides only whether to pass a preselected address. That happens
 * only when crypto recharge and withdraw is enabled, fiat display is disabled, the stored
 * single-withdraw flag is nonzero and exactly one address is held. Every other path opens the page
 * with no extras.
 */
package com.caltenia.home.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.getAppDisplayFiatEnable
import com.caltenia.base.getEnableCryptoRechargeWithdraw
import com.caltenia.base.util.mmkv

class WithDrawAction(private val owner: HomeNewFragment) : () -> Unit {
    override fun invoke() {
        // When neither crypto recharge and withdraw nor fiat display is enabled, the page opens
        // with no extras.
        if (!getEnableCryptoRechargeWithdraw(true) && !getAppDisplayFiatEnable(true)) {
            ARouter.getInstance().build("/wallet/withDrawNewActivity").navigation()
        } else {
            // With exactly one bound address, preselect it on the withdraw page
            if (!getAppDisplayFiatEnable(true) && mmkv().decodeInt("singleWithdrawEnable") != 0) {
                // A null list, an empty list and a list of two or more all open the plain page;
                // for example, three addresses reach the final else.
                if (owner.addressBeans != null && owner.addressBeans?.size == 0) {
                    ARouter.getInstance().build("/wallet/withDrawNewActivity").navigation()
                } else if (owner.addressBeans != null && owner.addressBeans?.size == 1) {
                    ARouter.getInstance().build("/wallet/withDrawNewActivity")
                        .withSerializable("serializable_key", owner.addressBeans!![0])
                        .withBoolean("boolean_key1", true).navigation()
                } else {
                    ARouter.getInstance().build("/wallet/withDrawNewActivity").navigation()
                }
            } else {
                ARouter.getInstance().build("/wallet/withDrawNewActivity").navigation()
            }
        }
    }
}
