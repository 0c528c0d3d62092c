/*
 * A wallet entry for one coin's balance and frozen amount; the coin details default to a
 * default-constructed SecondOptionContractBean.
 */
package com.caltenia.base.bean

data class SpotWalletBean(
    val balance: Double = 0.0,
    val coin: SecondOptionContractBean = SecondOptionContractBean(),
    val customize: Int = 0,
    val logo: String = "",
    val scale: Int = 0,
    val symbol: String = "",
    val usdtRate: Double = 0.0,
    val freeze: Double = 0.0,
    val enable: Int = 0
)
