package com.caltenia.base.bean

class SecondFollowParams {
    var gid:Long = 0
    var symbol=""//裁判ID(依据品种去获标)
    var direction=0//多空
    var cycleTime=0//周期时间
    var tradeTime:Long=0//交易时间
    /**
     * scope and the three flags below start at -1, so an unassigned value differs from 0.
     */
    var scope:Int=-1
    var canRevoke:Int=-1//是否可以撤回
    var isNotify:Int=-1//是否同步委托
    var isQuickFollow:Int=-1//是否秒秒跟单
    var notifyContent=""
    var scopeUid=""//部分可见的uid集合
    var orderAmountRatio=""//当秒秒跟单，订单可见范围为部分人可见时有此字段，跟单比例
    var scopeVip=""//可见VIP
}
