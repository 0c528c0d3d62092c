/*
 * Callback for a network choice that stores the chosen Dto on the fragment, reloads the volume for
 * its symbol, marks it as selected in the adapter, fills the address field and clears the amount.
 */
package com.caltenia.wallet.fragment

import com.caltenia.base.bean.Dto
import com.caltenia.base.util.RegexUtil

class WithdrawNetworkSelectListener(
    private val fragment: NewWithdrawCypFragment
) : (Dto?) -> Unit {
    override fun invoke(dto: Dto?) {
        fragment.selectDot = dto
        // A null selection falls back to defaultSymbol for the volume lookup.
        fragment.getMyVolume(fragment.selectDot?.symbol ?: fragment.defaultSymbol)
        fragment.viewBinding.tvNetWorkValue.text = dto?.symbol
        fragment.selectNetWorkAdapter.mSelectContent = dto?.symbol ?: ""
        // Rebinds all rows so they read the new mSelectContent.
        fragment.selectNetWorkAdapter.notifyDataSetChanged()
        // Only the first of the comma-separated addresses is shown and used
        fragment.viewBinding.etAddress.setText(RegexUtil.hideAddress(dto?.address?.split(",")?.get(0)))
        // curAddress keeps the raw first address, or empty when dto or its address is null, while
        // the field shows hideAddress's result.
        fragment.curAddress = dto?.address?.split(",")?.get(0) ?: ""
        // Any amount typed for the previous selection is cleared.
        fragment.viewBinding.etCash.setText("")
    }
}
