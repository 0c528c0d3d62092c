package com.caltenia.base.eventbusBean

//已读消息
class RefreshColorEvent
