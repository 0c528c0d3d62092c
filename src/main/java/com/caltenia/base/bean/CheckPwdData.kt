/*
 * Carries one integer count, zero by default, so construction needs no arguments.
 */
package com.caltenia.base.bean

data class CheckPwdData(
    val wrongFundPwdCount: Int = 0 //错误次数
)
