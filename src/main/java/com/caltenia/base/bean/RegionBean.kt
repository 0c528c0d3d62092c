package com.caltenia.base.bean

/**
 * A country or area: name is its key, areaCode the phone prefix. letter and isFirst group the
 * area list by first letter.
 */
data class RegionBean(
    val name: String = "",
    val areaCode: String = "",
    val logo: String = "",
    val langName: String = "",
    val enName: String = "",
    val currency: String = "",
    var letter: String = "",
    var isFirst: Boolean = false
)
