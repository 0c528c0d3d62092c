package com.caltenia.base.eventbusBean

//前往绑定
data class GoBind(val position : Int)
