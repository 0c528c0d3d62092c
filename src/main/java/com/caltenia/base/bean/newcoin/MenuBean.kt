/*
 * One entry carrying an isTitle flag, an optional title and an optional MenuDataBean.
 */
package com.caltenia.base.bean.newcoin

import com.caltenia.base.bean.MenuDataBean

data class MenuBean(
    val isTitle: Boolean,
    val title: String?,
    val menudata: MenuDataBean?
)
