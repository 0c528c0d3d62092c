package com.caltenia.base.eventbusBean

//日间模式重置
class RecreateEvent(val flag : Boolean)
