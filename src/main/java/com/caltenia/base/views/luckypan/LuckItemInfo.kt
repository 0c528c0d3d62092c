package com.caltenia.base.views.luckypan

/** One prize of the lucky wheel: its name (amount) and unit. */
class LuckItemInfo {
    var prize_name: String = ""
    var prize_unit: String = ""
}
