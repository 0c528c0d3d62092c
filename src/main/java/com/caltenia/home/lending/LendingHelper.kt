/*
 * Holds helpers for the lending screens. It has constants for credit type, page type, tab and
 * record filter, and list filters that pick collateral coins. It also converts between borrowed
 * and collateral amounts with BigDecimal, using each coin's usdtRate and the coinRatio of a
 * LendingDateBean. The bean-based calculations return "0" for missing or empty input.
 * calculateCollateral and calculateLending undo each other for the same beans, up to rounding.
 */
package com.caltenia.home.lending

import com.caltenia.base.bean.LendingDateBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.util.MathUtil
import com.caltenia.base.util.MathUtil.roundByScaleSAndGlobal
import java.math.BigDecimal
import java.math.RoundingMode

//增信类型:
const val LENDING_TYPE_DIGITAL= 0
const val LENDING_TYPE_CASH = 1
const val LENDING_TYPE_OVER = 2

//借款页面类型
const val LENDING= 1
const val LENDING_REPAY= 2
const val LENDING_FAIL = 3
const val LENDING_OVER = 4

//进行中tab
const val LENDING_TYPE_ING = 0
//已偿还 tab
const val LENDING_TYPE_REPAY = 1


//待处理的借款记录
const val LENDING_WAIT = 0
//全部的借款记录
const val LENDING_ALL = -1


//默认借币符号
const val LENDING_DEFAULT_SYMBOL = "USDT"


//可抵押借款币：过滤借币符号，0余额
fun filterCollateralCoin(lendingCoin:String?, list: List<SymbolBean>):SymbolBean?{

    if(list.isEmpty()) return null

    //1.过滤借款币种
    val borrowList =  list.filter {
        // A null lendingCoin removes no coin that has a symbol, because the check is plain
        // equality.
        it.symbol != lendingCoin
    }
    //2.0余额
    val zeroList = borrowList.filter {
        MathUtil.isOverZero(it.balance)


    }

    // The function prefers the first remaining coin whose balance passes MathUtil.isOverZero. For
    // example, with lendingCoin USDT and [USDT, BTC 0, ETH 2], borrowList is [BTC, ETH] and ETH is
    // returned. With no positive balance it returns BTC, and it returns null when every entry is
    // the lending coin.
    return if(zeroList.isNotEmpty()) zeroList[0]  else borrowList.firstOrNull()
}

//项目币种：过滤借币符号
fun filterCollateralCoinList(lendingCoin:String?, list: List<SymbolBean>):List<SymbolBean>{

    //1.过滤借款币种
    val borrowList =  list.filter {
        it.symbol != lendingCoin
    }
    return  borrowList

}

//币种列表：过滤增信类型
fun filterLendingTypeList(type:Int, list : List<LendingDateBean>):List<LendingDateBean>{

    return list.filter {
         // Keeps the entries whose kind equals type, in their original order; a type that matches
         // nothing gives an empty list.
         it.kind == type
    }


}




//计算利息费用
fun calculateInterest(rate: Double? = 0.0, interest:String? = "0",day: Int?=0,scale:Int = 2):String{
    if(interest?.isEmpty() == true) return "0"
    return try {
       roundByScaleSAndGlobal(interest!!.toDouble(),scale)

    }catch (e :Exception){
        "0"
    }
}



//计算抵押数量
fun calculateCollateral(borrowSymbolBean: LendingDateBean? = null, collateralSymbolBean: SymbolBean? = null, lendingDateBean: LendingDateBean?=null,  lendingAmount:String):String{
    // "0" is compared as text, so "0.0" or "00" gets past this guard and is computed.
    if(borrowSymbolBean == null || collateralSymbolBean == null  || lendingDateBean == null || lendingAmount.isEmpty()|| lendingAmount == "0")return "0"
    // When neither coin is USDT, the result is amount × borrow usdtRate × coinRatio ÷ collateral
    // usdtRate, divided at the collateral scale. For example, 10 × 2 × 1.5 ÷ 3 gives 10.
    return  roundByScaleSAndGlobal(if(collateralSymbolBean!!.symbol != "USDT" && borrowSymbolBean!!.symbol != "USDT"){
        BigDecimal(lendingAmount)
                .multiply(BigDecimal(borrowSymbolBean!!.usdtRate.toString()))
                .multiply(BigDecimal(lendingDateBean!!.coinRatio.toString()))
                .divide(BigDecimal(collateralSymbolBean!!.usdtRate.toString()),collateralSymbolBean.scale,RoundingMode.HALF_UP).toDouble()
    }else if(borrowSymbolBean.symbol == "USDT"){
        // When borrowing USDT, the amount is already in USDT. It is first divided by the
        // collateral usdtRate and rounded, then scaled by coinRatio; for example, 30 ÷ 3 = 10, ×
        // 1.5 = 15.
        BigDecimal(lendingAmount)
                .divide(BigDecimal(collateralSymbolBean!!.usdtRate.toString()),collateralSymbolBean.scale,RoundingMode.HALF_UP)
                .multiply(BigDecimal(lendingDateBean.coinRatio.toString())).toDouble()

    }else{
        // In the remaining case the collateral is USDT and the borrowed coin is not. No division
        // happens, so the product stays exact until the final rounding at the collateral scale.
        BigDecimal(lendingAmount).multiply(BigDecimal(borrowSymbolBean!!.usdtRate.toString())).multiply(BigDecimal(lendingDateBean.coinRatio.toString())).toDouble()
    }
        ,collateralSymbolBean.scale)
}


//计算借出数量
fun calculateLending(borrowSymbolBean: LendingDateBean? = null, collateralSymbolBean: SymbolBean? = null,lendingDateBean: LendingDateBean?=null,  collateralAmount:String):String{
    // A zero coinRatio or usdtRate makes a divide below throw ArithmeticException.
    if(borrowSymbolBean == null || collateralSymbolBean == null  || lendingDateBean == null || collateralAmount.isEmpty()|| collateralAmount == "0")return "0"
    // This is the inverse of calculateCollateral: collateral × collateral usdtRate ÷ coinRatio ÷
    // borrow usdtRate, each division rounded HALF_UP at the borrow scale. For example, 10 × 3 ÷
    // 1.5 = 20, then ÷ 2 = 10.
    val v = if(collateralSymbolBean!!.symbol != "USDT" && borrowSymbolBean!!.symbol != "USDT"){
        BigDecimal(collateralAmount)
                .multiply(BigDecimal(collateralSymbolBean.usdtRate.toString()))
                .divide(BigDecimal(lendingDateBean.coinRatio.toString()),borrowSymbolBean.scale,RoundingMode.HALF_UP)
                .divide(BigDecimal(borrowSymbolBean.usdtRate.toString()),borrowSymbolBean.scale,RoundingMode.HALF_UP)
                .toDouble()
    }else if(borrowSymbolBean.symbol != "USDT" && collateralSymbolBean!!.symbol == "USDT"){
        // The collateral is already in USDT. For example, 15 ÷ 2 = 7.5, then ÷ 1.5 = 5 borrowed
        // coins.
        BigDecimal(collateralAmount)
                .divide(BigDecimal(borrowSymbolBean!!.usdtRate.toString()),borrowSymbolBean.scale,RoundingMode.HALF_UP)
                .divide(BigDecimal(lendingDateBean.coinRatio.toString()),borrowSymbolBean.scale,RoundingMode.HALF_UP).toDouble()
    }else{
        // This branch is reached when the borrowed coin is USDT, so no borrow usdtRate applies.
        BigDecimal(collateralAmount)
                .multiply(BigDecimal(collateralSymbolBean!!.usdtRate.toString()))
                .divide(BigDecimal(lendingDateBean!!.coinRatio.toString()),borrowSymbolBean.scale,RoundingMode.HALF_UP).toDouble()
    }
    return roundByScaleSAndGlobal(v,borrowSymbolBean!!.scale)

}

//计算最大借出/最小借出
fun calculateBorrowMaxOrMin(lendingSymboleBean: LendingDateBean?, borrowMaxOrMin:String):String{
    // Returns the limit unchanged for a null bean, for USDT borrowing, or for the exact text "0".
    if(lendingSymboleBean == null || lendingSymboleBean?.symbol == "USDT" || borrowMaxOrMin =="0") return borrowMaxOrMin
    // Converts a USDT limit into borrowed-coin units at that coin's scale, rounding HALF_DOWN. For
    // example, "100" with usdtRate 4 and scale 2 gives "25.00".
    return BigDecimal(borrowMaxOrMin).divide(BigDecimal(lendingSymboleBean!!.usdtRate.toString()),lendingSymboleBean!!.scale,RoundingMode.HALF_DOWN).toPlainString()
}

//计算抵押的usdt折换现金
fun calculateBorrowMaxOrMinByCash(rate:Double,borrowMaxOrMin:String):String{
    if(borrowMaxOrMin =="0") return borrowMaxOrMin
    // For example, "100" × rate 1.5 = 150.0, which is stripped and printed as "150" rather than
    // "1.5E+2".
    return BigDecimal(borrowMaxOrMin).multiply(BigDecimal(rate.toString())).stripTrailingZeros().toPlainString()
}

//是否超过最大借款金额
fun isOverMax(lendingAmount:String,borrowMax:String):Boolean{
    if(lendingAmount.isEmpty()) return false
    // compareTo ignores scale, so "10.0" against "10" is not over. A non-numeric argument throws
    // NumberFormatException.
    return BigDecimal(lendingAmount).compareTo(BigDecimal(borrowMax)) > 0
}

//是否低于最小借款金额
fun isLessMin(lendingAmount:String,borrowMin:String):Boolean{
    if(lendingAmount.isEmpty()) return false
    // Equal values are not less, so an amount equal to borrowMin passes.
    return BigDecimal(lendingAmount).compareTo(BigDecimal(borrowMin)) < 0
}


//抵押比例是否大于0
fun isHasCoin(lendingDateBean : LendingDateBean?):Boolean{
     // A null bean is treated as a ratio of 0.0 and gives false.
     return MathUtil.isOverZero(lendingDateBean?.coinRatio ?: 0.0)
}
