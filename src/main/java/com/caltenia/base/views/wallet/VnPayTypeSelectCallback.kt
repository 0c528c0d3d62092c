/*
 * Copies the chosen content into both the value and the shown text of the vnpayDepositcardType
 * row, the row that TypeSelectCallback adds for depositcard.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.SelectedTypeBean

internal class VnPayTypeSelectCallback(private val view: ThirdDepositView) :
    Function1<SelectedTypeBean?, Unit> {
    override fun invoke(t: SelectedTypeBean?) {
        view.adapter.items.forEach {
            if (it.parmsKey == "vnpayDepositcardType") {
                // A null choice clears both fields; with no such row, nothing changes.
                it.inputContent = t?.content ?: ""
                it.selectContent = t?.content ?: ""
                view.block?.invoke(view.isEnableInput())
                view.adapter.notifyDataSetChanged()
            }
        }
    }
}
