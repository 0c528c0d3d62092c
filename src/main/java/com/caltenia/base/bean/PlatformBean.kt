/*
 * Holds platform background content as HTML and as plain text, both empty by default.
 */
package com.caltenia.base.bean

data class PlatformBean(
    val platformBackgroundContentHtml: String= "",
    val platformBackgroundContent:String = ""
)
