/*
 * Opens /wallet/withDrawNewActivity through ARouter from every branch; feature flags and the
 * fragment's address count decide whether extras are attached.
 */
package com.caltenia.home.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.caltenia.base.getAppDisplayFiatEnable
import com.caltenia.base.getEnableCryptoRechargeWithdraw
import com.caltenia.base.util.mmkv

import java.io.Serializable

class HomeFragmentWithDrawAction(private val fragment: HomeFragment) : () -> Unit {
    override fun invoke() {
            if (getEnableCryptoRechargeWithdraw(true) || getAppDisplayFiatEnable(true)) {
                // The address-based choice applies only when fiat display is off and the stored
                // singleWithdrawEnable int is nonzero.
                if (!getAppDisplayFiatEnable(true) && mmkv().decodeInt("singleWithdrawEnable") != 0) {
                    // A null addressBeans fails both size checks and falls through to the plain
                    // navigation in the last inner branch.
                    if (fragment.addressBeans?.size == 0) {
                        ARouter.getInstance().build("/wallet/withDrawNewActivity").navigation()
                    } else if (fragment.addressBeans?.size == 1) {
                        // With exactly one address, that address is passed as the serializable
                        // extra, with boolean_key1 set to true.
                        ARouter.getInstance().build("/wallet/withDrawNewActivity")
                            .withSerializable("serializable_key", fragment.addressBeans!![0] as Serializable)
                            .withBoolean("boolean_key1", true)
                            .navigation()
                    } else {
                        ARouter.getInstance().build("/wallet/withDrawNewActivity").navigation()
                    }
                } else {
                    ARouter.getInstance().build("/wallet/withDrawNewActivity").navigation()
                }
            } else {
                ARouter.getInstance().build("/wallet/withDrawNewActivity").navigation()
            }
    }
}
