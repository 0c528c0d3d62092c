/*
 * Pairs an Int amount with a Double scale, and both are read-only.
 */
package com.caltenia.base.bean.newcoin

class LadderFees(
    val amount: Int,
    val scale: Double
)
