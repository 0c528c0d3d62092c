/*
 * Offers a bottom sheet with two radio groups: one places the order panel left or right, the other
 * places the kline layout at the bottom or the top, for either the spot page or the perpetual
 * page. onCreate reads the current choices and checks the matching buttons, and only then attaches
 * listeners. Each change updates the matching field and writes the new value to MMKV. It then
 * tells the caller which group changed and closes the sheet.
 */
package com.caltenia.base.views

import android.content.Context
import com.lxj.xpopup.core.BottomPopupView
import com.caltenia.base.R
import com.caltenia.base.bean.LayoutConfig
import com.caltenia.base.databinding.BaseSwitchLayoutBinding
import com.caltenia.base.getKlineLayout
import com.caltenia.base.getOrderLayout
import com.caltenia.base.getPerpetualKlineLayout
import com.caltenia.base.getPerpetualOrderLayout
import com.caltenia.base.util.mmkv

class SwitchLayoutPopView constructor(
    val isSpotPage: Boolean = true,
    val con: Context,
    val pair: Pair<LayoutConfig, LayoutConfig>,
    val callback: (Int) -> Unit
) :
    BottomPopupView(con) {
    /**
     * Bound in onCreate to popupImplView, the inflated base_switch_layout; it is null before that.
     */
    var binding: BaseSwitchLayoutBinding? = null

    /**
     * Current choice strings, set in onCreate and overwritten by the listeners with ORDER_LEFT or
     * ORDER_RIGHT, and KLINE_BOT or KLINE_TOP.
     */
    var orderLayout: String = ""
    var klineLayout: String = ""

    /**
     * Codes passed to callback: 1 when the order group changed, 2 when the kline group changed.
     */
    companion object {
        const val NOTIFY_ORDER = 1
        const val NOTIFY_KLINE = 2
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_switch_layout
    }

    override fun onCreate() {
        super.onCreate()
        binding = BaseSwitchLayoutBinding.bind(popupImplView)
        // isSpotPage picks both the values read here and the MMKV keys written below: ORDER_LAYOUT
        // and KLINE_LAYOUT for spot, and the PERPETUAL_ prefixed keys otherwise.
        if (isSpotPage) {
            orderLayout = getOrderLayout()
            klineLayout = getKlineLayout()
        } else {
            orderLayout = getPerpetualOrderLayout()
            klineLayout = getPerpetualKlineLayout()
        }
        binding?.let { vb ->
            if (orderLayout == "ORDER_LEFT") {
                vb.rbLeftOrder.isChecked = true
            } else {
                vb.rbRightOrder.isChecked = true
            }
            if (klineLayout == "KLINE_BOT") {
                vb.rbBottom.isChecked = true
            } else {
                vb.rbTop.isChecked = true
            }

            // Listeners are attached only after the initial buttons are checked, so restoring the
            // saved state does not write to MMKV, invoke the callback or dismiss the sheet.
            vb.radioGroupOrder.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb_left_order -> {
                        orderLayout = "ORDER_LEFT"
                        if (isSpotPage) {
                            mmkv().encode("ORDER_LAYOUT", "ORDER_LEFT")
                        } else {
                            mmkv().encode("PERPETUAL_ORDER_LAYOUT", "ORDER_LEFT")
                        }

                    }

                    R.id.rb_right_order -> {
                        orderLayout = "ORDER_RIGHT"
                        if (isSpotPage) {
                            mmkv().encode("ORDER_LAYOUT", "ORDER_RIGHT")
                        } else {
                            mmkv().encode("PERPETUAL_ORDER_LAYOUT", "ORDER_RIGHT")
                        }

                    }
                }
                // This runs for every checked id after the when, so the caller gets NOTIFY_ORDER
                // and the sheet closes even if the id matched neither branch.
                callback.invoke(NOTIFY_ORDER)
                dismiss()
            }

            // Mirrors the order group: rb_bottom and rb_top store KLINE_BOT and KLINE_TOP, and the
            // callback then gets NOTIFY_KLINE.
            vb.radioGroupKline.setOnCheckedChangeListener { group, checkedId ->
                when (checkedId) {
                    R.id.rb_bottom -> {
                        klineLayout = "KLINE_BOT"
                        if (isSpotPage) {
                            mmkv().encode("KLINE_LAYOUT", "KLINE_BOT")
                        } else {
                            mmkv().encode("PERPETUAL_KLINE_LAYOUT", "KLINE_BOT")
                        }
                    }

                    R.id.rb_top -> {
                        klineLayout = "KLINE_TOP"
                        if (isSpotPage) {
                            mmkv().encode("KLINE_LAYOUT", "KLINE_TOP")
                        } else {
                            mmkv().encode("PERPETUAL_KLINE_LAYOUT", "KLINE_TOP")
                        }
                    }
                }
                callback.invoke(NOTIFY_KLINE)
                dismiss()
            }
        }
    }
}
