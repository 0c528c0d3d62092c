/*
 * Sums wallet and spot holdings, each weighted by its usdtRate, into one total rounded to two
 * decimals and returned as a string.
 */
package com.caltenia.home.viewmodel

import com.caltenia.base.bean.SpotWalletBean
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.util.MathUtil
import kotlin.jvm.internal.Ref

/**
 * The sums build on whatever values the refs already hold.
 */
private suspend fun allAssetTotal(
    it: List<SymbolBean>,
    it1: List<SpotWalletBean>,
    currentThisTime: Ref.ObjectRef<String>,
    walletTotalValue: Ref.ObjectRef<String>,
    spotTotalValue: Ref.ObjectRef<String>
): String {
    // Each wallet item adds balance times usdtRate, multiplied at scale 6.
    it.forEach { bean ->
        walletTotalValue.element = MathUtil.add(
            walletTotalValue.element, MathUtil.multiply(
                bean.balance.toString(), bean.usdtRate.toString(), 6
            )
        )
    }
    // Spot items count balance plus freeze; for example, balance 1.5, freeze 0.5 and rate 2 add 4.
    it1.forEach { bean ->
        spotTotalValue.element = MathUtil.add(
            spotTotalValue.element, MathUtil.multiply(
                "${bean.balance + bean.freeze}", bean.usdtRate.toString(), 6
            )
        )
    }
    val list = arrayListOf<SpotWalletBean>()
    it1.forEach { item ->
        if (MathUtil.isOverZero("${item.balance + item.freeze}")) {
            list.add(item)
        }
    }
    // Both string totals are parsed as Double, so a non-numeric starting total throws here.
    currentThisTime.element = MathUtil.roundByScaleSAndGlobal(
        walletTotalValue.element.toDouble() + spotTotalValue.element.toDouble(), 2
    )
    // The rounded result is also stored in currentThisTime before it is returned.
    return currentThisTime.element
}

/**
 * Combine transform for the wallet and spot lists; each call starts from the given totals.
 */
internal fun allAssetCombine(
    walletTotal: String,
    spotTotal: String,
    pledgeTotal: String
): suspend (List<SymbolBean>, List<SpotWalletBean>) -> String = { wallet, spot ->
    allAssetTotal(wallet, spot, Ref.ObjectRef(),
        Ref.ObjectRef<String>().apply { element = walletTotal },
        Ref.ObjectRef<String>().apply { element = spotTotal })
}
