/*
 * A symbol with its logo, AIRate list, limits and total. Serializable, so each AIRate element must
 * also be serializable at runtime.
 */
package com.caltenia.base.bean

import java.io.Serializable

data class AIPledgListBean(
    val logo: String = "",
    val rates: List<AIRate> = mutableListOf(),
    val symbol: String = "",
    val totalLimit: Double = 0.0,
    val remainTotalLimit: Double = 0.0,
    val total: Double = 0.0
): Serializable {
}
