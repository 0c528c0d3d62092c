/*
 * Holds version details: download URL, force and enable flags, and optional content text.
 */
package com.caltenia.base.bean

data class VersionData(
    val content: String? = null,
    val downloadUrl: String="",
    val force: Int =0,
    val version: String="",
    val enable:Int =0
)
