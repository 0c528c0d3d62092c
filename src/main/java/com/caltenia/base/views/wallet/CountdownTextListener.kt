/*
 * Countdown tick callback that shows the remaining seconds, followed by a localized seconds
 * suffix, on the send-code label of the row.
 */
package com.caltenia.base.views.wallet

import androidx.recyclerview.widget.RecyclerView
import com.caltenia.base.R

class CountdownTextListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: ThirdWithdrawView.InputAdapter
) : (Int)->Unit {
    override fun invoke(seconds: Int) {
        // Throws if the holder is not a SendCodeHold.
        val hold = holder as ThirdWithdrawView.InputAdapter.SendCodeHold
        hold.tvCode.text = seconds.toString()+adapter.context.getString(R.string.base_second)
    }
}
