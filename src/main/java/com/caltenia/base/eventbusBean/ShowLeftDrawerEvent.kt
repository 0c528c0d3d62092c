package com.caltenia.base.eventbusBean

import com.caltenia.base.bean.SymbolType

//显示左侧合约列表
class ShowLeftDrawerEvent(val isOpen : Boolean,val type : SymbolType)
