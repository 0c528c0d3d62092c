package com.caltenia.base.eventbusBean

import com.caltenia.base.bean.PerpetualsSymbolBean

//选中的合约
class PerpetualsSymbolSymbolEvent(val symbol : PerpetualsSymbolBean,val isDetails : Boolean = false)
