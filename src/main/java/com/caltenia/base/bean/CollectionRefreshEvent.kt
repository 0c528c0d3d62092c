/*
 * Carries a symbol plus mutable isAdd and type fields; only symbol is fixed after construction.
 */
package com.caltenia.base.bean

data class CollectionRefreshEvent(
    var isAdd : Int = 0,
    val symbol:String = "",
    var type: String = ""
)
