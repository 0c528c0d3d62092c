/*
 * Single-string holder whose value defaults to empty when not supplied.
 */
package com.caltenia.base.bean

data class BankNameBean(
    //银行名字
    val bank: String = ""
)
