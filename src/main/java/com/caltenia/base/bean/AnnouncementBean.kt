/*
 * Pairs a nullable Long id with a name that defaults to empty.
 */
package com.caltenia.base.bean

data class AnnouncementBean(
    val id: Long? = null,
    val name: String = ""
)
