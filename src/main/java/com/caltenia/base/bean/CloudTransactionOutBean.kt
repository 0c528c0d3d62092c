/*
 * Holds a mutable list of CloudTransactionBean records alongside counters and flags; every field
 * has a default, so it can be built with no arguments.
 */
package com.caltenia.base.bean

data class CloudTransactionOutBean(
  val current: Int = 0,
  val optimizeCountSql: Boolean = false,
  val orders: List<Any> = ArrayList(),
  val pages: Int = 0,
  val records: MutableList<CloudTransactionBean> = ArrayList(),
  val searchCount: Boolean = false,
  val size: Int = 0,
  val total: Int = 0
)
