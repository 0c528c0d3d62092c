/*
 * Holds one rule row as four nullable strings, each defaulting to null.
 */
package com.caltenia.base.bean

data class InviteRule(
    val inviteLevel: String? = null,//	邀请层级
    val inviteWhen: String? = null,//	邀请条件
    val inviteAmount: String? = null,//邀请人数
    val inviteGet: String? = null,//邀请获得
)
