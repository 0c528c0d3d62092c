package com.caltenia.base.eventbusBean

import com.caltenia.base.bean.RegionBean

//选择区域
data class SelectAreaEvent(val region : RegionBean)
