package com.caltenia.base.eventbusBean

//是否关停注册
data class ClosedRegisterBean(
    var isClosed : Boolean
)
