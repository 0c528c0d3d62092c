package com.caltenia.base.eventbusBean

//期权委托数量
data class OptionsNumEvent(val num : Int)
