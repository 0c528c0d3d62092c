package com.caltenia.base.eventbusBean

//现货委托数量
data class SpotNumEvent(val type : Int,val num : Int)
