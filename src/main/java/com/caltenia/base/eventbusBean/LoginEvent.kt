package com.caltenia.base.eventbusBean

//登录成功
class LoginEvent
