package com.caltenia.wallet.fragment

import com.caltenia.base.bean.ThirdBankInfoBean

/**
 * Gives a fresh empty mutable list on every call, never a shared one.
 */
internal object UzpayPayTypeProvider : () -> ArrayList<ThirdBankInfoBean> {
    override fun invoke(): ArrayList<ThirdBankInfoBean> {
        return ArrayList()
    }
}
