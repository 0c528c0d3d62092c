package com.caltenia.base.bean

import java.io.Serializable

/**
 * No field has a default, so every value must be supplied when constructing.
 */
data class CaptainInfo(
    val type: Int, // 类型 0-加入身份 1-创建身份
    val joinStatus: Int, // 加入状态 0-未加入 1-等待同意 2-成功加入
    val canLeave: Int, // 可否点击。如等待同意则不可点击离开。可离开时，点击可离开
    val captainUid: Int,
    val name: String,
    val avatar: String,
    val rechargeStatus: Int,
    val transStatus: Int,
    val userNum: Int, // 通过邀请人数
    val pendingUserNum: Int, // 待审核人数
    val totalAwardAmount: Double, // 总获利
) : Serializable
