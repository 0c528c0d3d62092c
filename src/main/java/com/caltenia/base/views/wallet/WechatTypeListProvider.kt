/*
 * Returns a new two-entry option list on each call, alipay numbered 1 and then wechat numbered 2.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.SelectedTypeBean

internal object WechatTypeListProvider : Function0<ArrayList<SelectedTypeBean>> {
    override fun invoke(): ArrayList<SelectedTypeBean> =
        arrayListOf<SelectedTypeBean>().apply {
            add(SelectedTypeBean("alipay", 1))
            add(SelectedTypeBean("wechat", 2))
        }
}
