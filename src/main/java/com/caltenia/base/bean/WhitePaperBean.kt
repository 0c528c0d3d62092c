/*
 * Holds white paper content twice, once HTML-named, both fields defaulting empty.
 */
package com.caltenia.base.bean

data class WhitePaperBean(
    val whitePaperContentHtml:String = "",
    val whitePaperContent:String = "",
)
