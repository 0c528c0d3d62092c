/*
 * Callback that resets the send-code row's label to the localized send-again text, and it fails on
 * the cast if the holder is not a SendCodeHold.
 */
package com.caltenia.base.views.wallet

import androidx.recyclerview.widget.RecyclerView
import com.caltenia.base.R

class ResendTextAction(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: ThirdWithdrawView.InputAdapter
) : ()->Unit {
    override fun invoke() {
        val hold = holder as ThirdWithdrawView.InputAdapter.SendCodeHold
        hold.tvCode.text = adapter.context.getString(R.string.base_send_verify_code_again)
    }
}
