/*
 * Writes the chosen WeChat pay type into the form row keyed "payType", then reports the input
 * state through the view's block and refreshes the list.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.SelectedTypeBean

class WechatPayTypeSelectedHandler(
    private val view: ThirdDepositView,
) : (SelectedTypeBean?) -> Unit {
    override fun invoke(bean: SelectedTypeBean?) {
        view.adapter.items.forEach {
            if (it.parmsKey == "payType") {
                // A null bean sets both fields to empty strings.
                it.selectContent = bean?.content ?: ""
                it.inputContent = bean?.content ?: ""
                view.block?.invoke(view.isEnableInput())
                view.adapter.notifyDataSetChanged()
            }
        }
    }

}
