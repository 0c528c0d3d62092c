/*
 * Serializable withdrawal target whose channelId defaults to -1 and whose channelId, address and
 * symbol can be changed after creation.
 */
package com.caltenia.base.bean

import java.io.Serializable

data class UdunWithDrawBean(
    var channelId: Int = -1,
    var address: String = "",
    var symbol: String = "",
    val symbolType: String = ""
) : Serializable
