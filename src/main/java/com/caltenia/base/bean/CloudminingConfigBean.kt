/*
 * Wraps a single cloudminingConfig string in a read-only data class with value-based equality.
 */
package com.caltenia.base.bean

data class CloudminingConfigBean(
  val cloudminingConfig: String = ""
)
