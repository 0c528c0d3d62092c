package com.caltenia.base.bean

/**
 * 邀请规则配置
 */
data class InviteRuleConfig(
    val enable: Boolean = false,                        // 是否启用邀请功能
    val rechargeEnable: Boolean = false,                // 是否启用充值奖励
    val flowEnable: Boolean = false,                    // 是否启用流水奖励
    val requiresValidUser: Boolean = false,             // 是否要求有效用户
    val realNameAuth: Boolean = false,                 // 是否要求实名认证
    val bindPhone: Boolean = false,                     // 是否要求绑定手机
    val bindEmail: Boolean = false,                     // 是否要求绑定邮箱
    val depositAmountRequirement: Double = 0.0,         // 用户存款金额要求
    val inviteCodeRealNameAuth: Boolean = false,       // 邀请码是否要求实名认证
    val inviteCodeBindPhone: Boolean = false,           // 邀请码是否要求绑定手机
    val inviteCodeBindEmail: Boolean = false,           // 邀请码是否要求绑定邮箱
    val inviteCodeDepositAmountRequirement: Double = 0.0, // 邀请码要求用户存款金额
    val rechargeTiers: List<RechargeFlowTier> = arrayListOf(),    // 充值奖励配置列表
    val flowTiers: List<RechargeFlowTier> = arrayListOf()       // 流水奖励配置列表
)
