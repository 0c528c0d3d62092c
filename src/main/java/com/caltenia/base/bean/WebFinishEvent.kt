package com.caltenia.base.bean

/**
 *
 * 关闭webview EventBusAction参数
 */
class WebFinishEvent
