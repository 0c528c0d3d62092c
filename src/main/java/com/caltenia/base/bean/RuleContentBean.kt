/*
 * Carries a single read-only HTML string of rule intro content.
 */
package com.caltenia.base.bean

data class RuleContentBean(
    val introContentHtml:String = ""
)
