package com.caltenia.base.eventbusBean

//有效展开侧滑
class ShowHomeMenu(val isOpen : Boolean)
