/*
 * Pairs a leverage multiple and fee scale with mutable selection flags, all zero or false by
 * default.
 */
package com.caltenia.base.bean

data class PerpetualMultiple(
    /**
     * 费率	feeScale	double
     * 	0.00
     */
    val feeScale: Double=0.0,
    /**
     * 杠杆
     */
    val multiple: Int=0,
    var isSelect: Boolean=false,
    var isSelectByUp: Boolean =false,
    var isSelectByDown: Boolean =false
)
