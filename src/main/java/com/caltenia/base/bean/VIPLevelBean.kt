/*
 * Pairs a mutable VIP level name with a mutable flag marking whether that level is chosen.
 */
package com.caltenia.base.bean

data class VIPLevelBean(
    var levelName: String = "",   // 等级名称
    var leveChosen: Boolean = false   // 是不是选中等级
)
