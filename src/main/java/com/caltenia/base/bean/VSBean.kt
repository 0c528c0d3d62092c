/*
 * Wraps a list of NameValuePairsBean values that is empty by default.
 */
package com.caltenia.base.bean

data class VSBean(
    val values: List<NameValuePairsBean> = ArrayList()
)
