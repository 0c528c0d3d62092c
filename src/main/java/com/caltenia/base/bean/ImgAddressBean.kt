/*
 * Immutable wrapper around one string that defaults to empty.
 */
package com.caltenia.base.bean

data class ImgAddressBean(
    val file: String = "",
)
