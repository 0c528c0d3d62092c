/*
 * Serializable bank entry whose fields all default to empty or zero.
 */
package com.caltenia.base.bean

import java.io.Serializable

data class Bank(
    val bankId: String = "",
    val enable: Int = 0,
    val name: String = "",
    val unit: String = ""
) : Serializable
