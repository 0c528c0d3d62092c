package com.caltenia.base.bean

class OptionFollowParams {
    /**
     * gid : 参与列表 的gid
     * issue : 带单限时合约需要
     * isNotify : 是否下单通知跟单者 0：否 1：是
     * isQuickFollow : 是否下单后立即跟单 0：否 1：是
     * notifyContent : 下单备注
     * orderAmountRatio : 跟单本金比列 不传递默认1
     * canRevoke : 未成交跟单是否可撤单 0：不可 1：可
     * scope : 可跟仓范围 0 对所有可见 2 对指定vip可见 3 对指定用户可见
     * scopeVip : 可跟仓vip范围 0,1,2,3...
     * scopeUid : 可数仓用户id 使用","分割
     */
    var gid = 0L
    var symbol = ""
    var issue = 0// 期数
    var direction = 0// 1-涨 2-跌
    /**
     * The flags below start at -1, outside their documented values, so an unset flag stays
     * distinguishable from 0.
     */
    var scope = -1
    var canRevoke = -1
    var isNotify = -1
    var isQuickFollow = -1
    var notifyContent = ""
    var scopeUid = ""
    var orderAmountRatio = "" // 跟单本金比列
    var scopeVip = ""
}
