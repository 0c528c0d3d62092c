/*
 * Groups a Dto list with logo and symbolType; fields are non-null and default to empty values.
 */
package com.caltenia.base.bean

data class NewRechgeBean(
    val dtos: MutableList<Dto> = mutableListOf(),
    val logo: String = "",
    val symbolType: String = ""
)
