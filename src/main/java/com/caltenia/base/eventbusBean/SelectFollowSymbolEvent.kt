package com.caltenia.base.eventbusBean

import com.caltenia.base.bean.SecondOptionContractBean
import com.caltenia.base.bean.SymbolType

//切换合约
class SelectFollowSymbolEvent(val symbol : SecondOptionContractBean?,val type : SymbolType)
