/*
 * Every field is nullable and defaults to null, and only name can be reassigned after
 * construction.
 */
package com.caltenia.base.bean

data class OnlineCustomerBean(
    val url: String? = null,
    var name: String? = null,
    val type: Int? = null,
    val avatar: String? = null,
    val enable: Int? = null
)
