package com.caltenia.base.eventbusBean

//永续委托数量
data class PrepetualsNumEvent(val type : Int,val num : Int)
