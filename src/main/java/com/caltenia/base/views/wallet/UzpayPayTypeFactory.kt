/*
 * Factory that returns a new empty list of ThirdBankInfoBean on each call.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.ThirdBankInfoBean

object UzpayPayTypeFactory : ()->ArrayList<ThirdBankInfoBean> {
    override fun invoke(): ArrayList<ThirdBankInfoBean> {
        return arrayListOf()
    }
}
