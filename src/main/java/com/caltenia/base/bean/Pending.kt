package com.caltenia.base.bean

/**
 * Pairs a required uid with a keyWord that can still change after construction.
 */
data class Pending(
    val uid: String,
    var keyWord: String=""
)
