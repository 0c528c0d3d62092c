/*
 * Applies a chosen order type to the row at position and rebuilds the row list: the type
 * depositcard appends a serial row and a card-type row, and any other type drops those rows again.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.Type
import com.caltenia.base.bean.WalletThirdParmsBean

internal class TypeSelectCallback(private val view: ThirdDepositView, private val position: Int) :
    Function1<Type?, Unit> {
    override fun invoke(type: Type?) {
        // Keeps the type picker's selected text in step with the row, so a null type shows empty
        // text in both.
        view.selectTypeAdapter.mSelectContent = type?.desc ?: ""
        view.selectTypeAdapter.notifyDataSetChanged()
        view.adapter.items[position].selectContent = type?.desc ?: ""
        view.adapter.items[position].inputContent = type?.orderType ?: ""
        view.adapter.notifyItemChanged(position, 0)
        // Tests the value just written, so a null type, stored as an empty string, takes the else
        // branch.
        if (view.adapter.items[position].inputContent == "depositcard") {
            val serial = WalletThirdParmsBean()
            serial.parmsKey = "vnpayDepositcardSerial"
            val type = WalletThirdParmsBean()
            type.parmsKey = "vnpayDepositcardType"
            // Only the card-type row gets inputType 2; the serial row keeps its default.
            type.inputType = 2
            val list = mutableListOf<WalletThirdParmsBean>()
            list.addAll(view.adapter.items)
            // Removing the old pair first means that picking depositcard twice still leaves one
            // serial row and one card-type row.
            list.removeIf {
                ParmsKeyFilter(it)
            }
            list.add(serial)
            list.add(type)
            view.adapter.submitList(list)
        } else {
            val list = mutableListOf<WalletThirdParmsBean>()
            list.addAll(view.adapter.items)
            // Drop the extra deposit-card fields
            list.removeIf {
                ParmsKeyFilter(it)
            }
            view.adapter.submitList(list)
        }
    }
}
