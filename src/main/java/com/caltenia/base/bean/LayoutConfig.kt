/*
 * Lists four fixed layout options for order and kline placement.
 */
package com.caltenia.base.bean

enum class LayoutConfig {
    ORDER_LEFT,ORDER_RIGHT,KLINE_BOT,KLINE_TOP
}
