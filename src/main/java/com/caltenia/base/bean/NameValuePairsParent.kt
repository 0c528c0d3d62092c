/*
 * Wraps one NameValuePairsBean, using a default-constructed instance when none is passed.
 */
package com.caltenia.base.bean

data class NameValuePairsParent(
    val nameValuePairs: NameValuePairsBean = NameValuePairsBean()
)
