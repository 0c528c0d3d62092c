package com.caltenia.base.bean

/**
 * Reordering the constants changes ordinal and values() order.
 */
enum class SymbolType {
    HOT,     //热门
    COLLECT, //收藏
    SPOT,    //现货
    PERPETUAL,//永续
    SECOND,  //秒合约
    OPTIONS  //期权
}
