/*
 * Serializable flags for showing a market list; only isShowCollect and isShowImage can change
 * after construction, and type and status default to null.
 */
package com.caltenia.base.bean

import java.io.Serializable

class MarketListConfig(
    var isShowCollect: Boolean = false,  //需不需要展示收藏功能
    val isItemSelect: Boolean = false,    //需要选中item
    val isShowSort: Boolean = true,      //是否展示标题排序
    var isShowImage: Boolean = true,    // 是否展示币种图标
    val type: SymbolType? = null,                //从什么标签跳转过来的
    val status: Int? = null,
    val isDrawer: Boolean = false,
    val isHome: Boolean = true,          //首页
) : Serializable
