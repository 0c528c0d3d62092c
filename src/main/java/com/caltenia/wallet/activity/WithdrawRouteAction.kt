/*
 * Chooses which withdraw screen to open from two stored flags and the detail activity's cached
 * address list. The routed screen is used unless a flag check fails or the list is empty. When
 * exactly one address exists, it is passed along preselected; otherwise the fallback activity is
 * started.
 */
package com.caltenia.wallet.activity

import android.os.Bundle

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.caltenia.base.bean.AddressBean
import com.caltenia.base.util.mmkv

class WithdrawRouteAction(private val activity: SymbolDetailActivity) : () -> Unit {
    override fun invoke() {
        // Routed withdraw screen only when fiat display is off, single withdraw is on
        // and the address list is not known to be empty
        if (mmkv().decodeInt("appDisplayFiatEnable") != 1 && mmkv().decodeInt("singleWithdrawEnable") != 0) {
            var list: List<AddressBean>? = activity.addressBeans
            // A null list still takes the routed path; only an empty list drops to the fallback.
            if (list == null || list.size != 0) {
                list = activity.addressBeans
                if (list != null && list.size == 1) {
                    val postcard: Postcard = ARouter.getInstance().build("/wallet/withDrawNewActivity")
                    val addresses: List<AddressBean> = activity.addressBeans!!
                    postcard.withSerializable("serializable_key", addresses[0])
                            .withBoolean("boolean_key1", true).navigation()
                    return
                }
                // A null list or several addresses: the routed screen opens without a preselected
                // address.
                ARouter.getInstance().build("/wallet/withDrawNewActivity").navigation()
                return
            }
        }
        // Reached when either flag check fails or the address list is empty.
        val bundle: Bundle = Bundle()
        bundle.putBoolean("boolean_key1", true)
        ActivityUtils.startActivity(bundle, NewWithdrawActivity::class.java)
    }
}
