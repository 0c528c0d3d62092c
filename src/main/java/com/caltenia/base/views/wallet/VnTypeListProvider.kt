/*
 * Returns a new list of three options on each call, paired in order with the numbers 1, 2 and 3,
 * so that callers can change it without touching other callers' lists.
 */
package com.caltenia.base.views.wallet

import com.caltenia.base.bean.SelectedTypeBean

internal object VnTypeListProvider : Function0<ArrayList<SelectedTypeBean>> {
    override fun invoke(): ArrayList<SelectedTypeBean> =
        arrayListOf<SelectedTypeBean>().apply {
            add(SelectedTypeBean("vn", 1))
            add(SelectedTypeBean("vt", 2))
            add(SelectedTypeBean("mb", 3))
        }
}
