/*
 * Attached popup that lists per-coin earnings from the earn map in two text views. One view holds
 * the coin names and the other the amounts, built line by line in the map's iteration order.
 */
package com.caltenia.base.views

import android.content.Context
import android.text.TextUtils
import com.lxj.xpopup.core.AttachPopupView
import com.caltenia.base.R
import com.caltenia.base.databinding.PopviewCloudEarnBinding
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.MathUtil

class CloudEarnPopupView(var con: Context, var earn: HashMap<String, String>) : AttachPopupView(con) {

    var binding: PopviewCloudEarnBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.popview_cloud_earn
    }

    override fun onCreate() {
        super.onCreate()
        binding = PopviewCloudEarnBinding.bind(popupImplView)
        var coinNames = ""
        var icons = ""
        earn.forEach { key, value ->
            coinNames += "${key}:\n"
            var earnCoin = value
            // An empty value shows "0". Otherwise the value goes through
            // MathUtil.roundByScaleSAndGlobal with the coin's scale from
            // UrlHandle.symbolScaleHashMap, or 8 if the coin has no entry; a non-numeric value
            // makes parseDouble throw.
            earnCoin = if (TextUtils.isEmpty(value)) {
                "0"
            } else {
                MathUtil.roundByScaleSAndGlobal(
                    java.lang.Double.parseDouble(value),
                    UrlHandle.symbolScaleHashMap.get(key) ?: 8
                )
            }
            icons += "${earnCoin}\n"
        }
        // Drop the trailing line break
        if (coinNames.isNotEmpty()) {
            // Each entry adds exactly one "\n", so cutting one character turns "BTC:\nETH:\n" into
            // "BTC:\nETH:".
            coinNames = coinNames.substring(0, coinNames.length - 1)
        }
        if (icons.isNotEmpty()) {
            icons = icons.substring(0, icons.length - 1)
        }
        binding?.tvEarn?.text = coinNames
        binding?.tvEarnValue?.text = icons
    }
}
