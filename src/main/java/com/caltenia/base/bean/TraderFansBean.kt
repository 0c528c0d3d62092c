/*
 * Plain data holder whose four fields are all nullable and default to null.
 */
package com.caltenia.base.bean

data class TraderFansBean(
    val uid: String? = null,
    val username: String? = null,
    val createTime: Long? = null,
    val vip: String? = null
)
