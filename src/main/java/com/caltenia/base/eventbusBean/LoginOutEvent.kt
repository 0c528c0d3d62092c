package com.caltenia.base.eventbusBean

//退出登录
class LoginOutEvent
