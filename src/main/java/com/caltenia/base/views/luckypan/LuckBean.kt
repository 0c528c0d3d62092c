package com.caltenia.base.views.luckypan

/** The lucky wheel's prizes, one slice each. */
class LuckBean {
    var details: List<LuckItemInfo> = emptyList()
}
