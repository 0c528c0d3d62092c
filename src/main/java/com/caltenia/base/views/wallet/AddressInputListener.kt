/*
 * Text-change callback for an address row that copies the trimmed text into that row's model, then
 * calls the adapter's block.
 */
package com.caltenia.base.views.wallet

import androidx.recyclerview.widget.RecyclerView

class AddressInputListener(
    private val holder: RecyclerView.ViewHolder,
    private val adapter: ThirdWithdrawView.InputAdapter,
    private val position: Int
) : (CharSequence)->Unit {
    override fun invoke(text: CharSequence) {
        val hold = holder as ThirdWithdrawView.InputAdapter.AddressHold
        // Changes made while the field is unfocused skip the model update, but block still runs.
        if (hold.etAddress.hasFocus()){
            adapter.list[position].inputContent = text.toString().trim()
        }
        adapter.block.invoke()
    }
}
