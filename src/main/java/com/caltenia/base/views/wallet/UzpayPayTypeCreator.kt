/*
 * Returns a new, empty ThirdBankInfoBean list on each invocation and is visible only within this
 * file.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.ThirdBankInfoBean

private object UzpayPayTypeCreator : () ->ArrayList<ThirdBankInfoBean> {
    override fun invoke(): ArrayList<ThirdBankInfoBean> {
        return arrayListOf()
    }
}
