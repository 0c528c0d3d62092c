/*
 * Holds audit id, audit time, remark and symbol type, all defaulted.
 */
package com.caltenia.base.bean

data class RecordPayload(
    val auditId: Long = 0,
    val auditTime: Long = 0,
    val remark: String = "",
    val symbolType: String = ""
)
