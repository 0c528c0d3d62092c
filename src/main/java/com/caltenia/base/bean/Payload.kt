/*
 * Carries the fields of one request body, such as amount, rate, bank card details, proof and
 * reason.
 */
package com.caltenia.base.bean

/**
 * Every property has a default, so callers can pass, by name, only the fields one request uses.
 */
data class Payload(
    val amount: Double=0.0,
    val bankid: String="",
    val bankName: String="",
    val branchname: String="",
    val cardname: String="",
    val cardno: String="",
    val city: String="",
    val orderType: String="",
    val province: String="",
    val rate: Double=0.0,
    val rateType: String="",
    val symbolType: String="",
    val proofUrl: String="",
    val reason: String="",
    val bankNo: String="",
    val name: String="",
    val remarks: String="",
)
