package com.caltenia.base.bean

/**
 * 二次确认弹框
 */
data class SecondHighConfirmBean (
     val symbol: String = "",
     var money: String = "",
     var direction:Int=0, //多空
     val balance: String = "",
     var cycle:Int=0,
     val price:String=""
)
