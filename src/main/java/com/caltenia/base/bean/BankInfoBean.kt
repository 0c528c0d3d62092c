package com.caltenia.base.bean

import java.io.Serializable

/**
{
    "bankNum": "string",
    "bankUsername": "string",
    "bankName": "string"
}
 */

data class BankInfoBean(
    val bankNum: String = "",
    val bankName: String = "",
    val bankUsername: String = ""
) : Serializable
