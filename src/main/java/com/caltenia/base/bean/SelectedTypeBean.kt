/*
 * A mutable pair of text content and an integer type, defaulting to empty and zero.
 */
package com.caltenia.base.bean

data class SelectedTypeBean(
    var content: String = "",
    var type: Int = 0
)
