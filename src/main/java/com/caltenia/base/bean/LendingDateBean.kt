/*
 * Holds one lending option's day, kind, rates, borrow bounds as strings, symbol, logo and scale;
 * implements Serializable for Java object serialization.
 */
package com.caltenia.base.bean

import java.io.Serializable

data class LendingDateBean (
    val day: Int = 0,
    val kind: Int = 0,
    val rate: Double = 0.0,
    val coinRatio: Double = 0.0,
    val borrowMax: String = "",
    val borrowMin: String = "",
    val logo: String = "",
    val symbol: String = "",
    val scale: Int = 0,
    val usdtRate: Double = 0.0
): Serializable
