/*
 * Pairs a fixed title with a mutable check flag, false by default.
 */
package com.caltenia.base.bean

data class ScaleBean(
    val title:String = "",
    var isCheck:Boolean=false
)
