/*
 * Text-change callback for a plain input row: while its EditText has focus, the trimmed text goes
 * into the row model, and block runs afterward either way.
 */
package com.caltenia.base.views.wallet

class NormalInputListener(
    private val normalHolder: ThirdWithdrawView.InputAdapter.NormalHold,
    private val adapter: ThirdWithdrawView.InputAdapter,
    private val position: Int
) : (CharSequence)->Unit {
    override fun invoke(text: CharSequence) {
        if (normalHolder.editText.hasFocus()){
            adapter.list[position].inputContent = text.toString().trim()
        }
        adapter.block.invoke()
    }
}
