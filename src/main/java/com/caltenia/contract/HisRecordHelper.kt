/*
 * Integer codes shared across the contract module for order direction, order type, history record
 * tags and filters. Separate groups reuse the same numbers, such as TYPE_MARKET and MARKET_TYPE
 * both being 0, so a value only has meaning next to the field it is compared with.
 */
package com.caltenia.contract

const val DIRECTION_LONG = 1
const val DIRECTION_SHORT = 0
const val TYPE_MARKET = 0
const val TYPE_LIMIT = 1
const val CLOSE_ORDER = 2
const val CANCLE_ORDER = 3


const val INCOME_TYPE = 4

const val ALL_TYPE = -1
const val PROX_ORDER = 0 //止盈

const val DEAL_ORDER = 1   //成交

const val TAG_CANLE = 0
const val TAG_CLOSE = 1
const val TAG_ADD_MARGIN = 2   //追加保证金
const val TAG_DEDUCTION_CAPITAL = 3   //资金划转
const val TAG_ALL = -99
const val TAG_DEDUCTION_FEE = -9
const val TAG_OPEN = -1

const val DEFALUT_DAY = 7  //默认取7天的数据

const val MARKET_TYPE = 0  //市价
const val LIMIT_TYPE = 1    //限价
const val MARKET_STOP_TYPE = 2  //市价止盈止损
const val LIMIT_STOP_TYPE = 3  //限价止盈止损
