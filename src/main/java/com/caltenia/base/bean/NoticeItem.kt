/*
 * Holds one notice as Serializable data; enableHomeDisplay has no default, so callers must always
 * supply it.
 */
package com.caltenia.base.bean

import java.io.Serializable

data class NoticeItem(
    val content: String = "",
    val floorUrl: String = "",
    val id: Long = 0,
    var isRead: Int = 0,
    val title: String = "",
    val sendTime: Long = 0,
    val enableHomeDisplay: Int,
    val essay: String = "",
    val contentUrl: String = ""
): Serializable {

}
