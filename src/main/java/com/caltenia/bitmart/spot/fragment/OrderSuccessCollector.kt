/*
 * After each successful order, it refreshes the hold and current-order child fragments, clears the
 * amount field and slider, shows a success toast, then reloads balances depending on the side.
 */
package com.caltenia.bitmart.spot.fragment

import android.util.Log
import com.blankj.utilcode.util.ToastUtils
import com.caltenia.base.R
import com.caltenia.bitmart.databinding.ActivitySpotBinding
import kotlinx.coroutines.flow.FlowCollector

class OrderSuccessCollector(
    private val fragment: SpotFragment
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        //下单成功，重新请求持仓，委托
        (fragment.spotCurrentHoldFragment ).onVisible()
        (fragment.spotCurrentOrderFragment ).onVisible()
        Log.e("TAG", "obserData: ")
        (fragment.viewBinding as ActivitySpotBinding).etNum.setText("")
        (fragment.viewBinding as ActivitySpotBinding).indicatorSeekBar.setProgress(0f)
        ToastUtils.showShort(R.string.base_doorderSuccess)
        // A buy reloads only the main balance, a sale also reloads the spot balance, and any other
        // TAG reloads neither.
        if (fragment.TAG == fragment.BUY) {
            fragment.getMyBalance()
        } else if (fragment.TAG == fragment.SALE) {
            fragment.getMyBalance()
            fragment.getMySpotBalance()
        }
    }
}
