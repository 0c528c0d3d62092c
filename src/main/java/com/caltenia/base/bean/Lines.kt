/*
 * Groups lists of line entries; only the json list may be null.
 */
package com.caltenia.base.bean

data class Lines(
    val api: List<Api>,
    val log: List<Log>,
    val socket: List<Socket>,
    val customer: List<Api>,
    val json: List<JsonBean>?,
)
