/*
 * Single flag isExist, false unless set at construction.
 */
package com.caltenia.base.bean

data class CheckIDBean(
    val isExist: Boolean = false
)
