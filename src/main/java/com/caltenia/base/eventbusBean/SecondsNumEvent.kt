package com.caltenia.base.eventbusBean

//秒合约委托数量
data class SecondsNumEvent(val num : Int)
