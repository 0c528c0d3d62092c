/*
 * Holds the inputs for confirming a contract order, with mutable money and direction.
 */
package com.caltenia.base.bean

data class ContractConfirmBean(
    val symbol: String = "",
    val orderNum: String? = null,
    var money: String = "",
    var direction: Int = 0,
    val isSecond: Int = 0
)
