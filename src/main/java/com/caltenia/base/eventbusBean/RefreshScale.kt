package com.caltenia.base.eventbusBean

//行情分页刷新
class RefreshScale
