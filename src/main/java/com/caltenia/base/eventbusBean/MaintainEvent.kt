package com.caltenia.base.eventbusBean

//系统维护中
class MaintainEvent
