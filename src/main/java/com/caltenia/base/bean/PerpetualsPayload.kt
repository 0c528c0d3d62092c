package com.caltenia.base.bean

/**
 * All fields default to zero, so an unset payload carries zero fee, zero gap, zero multiple and
 * zero amount.
 */
data class PerpetualsPayload(
    /*** 手续费比例	feeScale	double */
    val fee_scale: Double = 0.0,
    /*** 两个手续费比例之间间隔 */
    val  mny_fee_gap: Int = 0,
    /*** 余额减免比例 */
    val  mny_fee_scale: Double = 0.0,
    /*** 杠杆倍数	multiple	int */
    val  multiple: Int = 0,
    /*** 数量 openAmount	double */
    val openAmount: Double = 0.0

    )
