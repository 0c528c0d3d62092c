package com.caltenia.base.eventbusBean

import com.caltenia.base.bean.EntrustData

//委托状态角标改变
class EntrustDataEvent(val entrustData : EntrustData)
