/*
 * Generic holder of a total and typed records, defaulting to zero and empty.
 */
package com.caltenia.base.bean

data class BaseListBean<T>(val total: Int = 0, val records: List<T> = mutableListOf())
