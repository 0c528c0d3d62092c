/*
 * Carries a perpetual trading pair as the interface returns it, with leverage bounds, fee settings
 * and optional HTML.
 */
package com.caltenia.base.bean

//永续交易对接口返回
data class PerpetualsSymbolBean(
    val coinThumb: SecondOptionContractBean=SecondOptionContractBean(),
    val mnyFeeGap: Int=0,
    val minMultiple: Int=0,
    val maxMultiple:Int =0,
    val mnyFeeScale: Double=0.0,
    val symbol: String="",
    val html:String?=null
){
    fun getSymbolName():String{
        // Keeps only the text before the first slash, so "ABC/XYZ" gives "ABC"; a symbol without a
        // slash comes back whole.
        return if (symbol.contains("/")){
            symbol.split("/")[0]
        }else{
            symbol
        }
    }
}
