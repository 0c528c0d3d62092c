/*
 * Groups a replaceable Channel list with logo and nameType; every field defaults to null.
 */
package com.caltenia.base.bean

data class NewDepositThirdWayBean(
    var dtos: MutableList<Channel>? = null,
    val logo: String? = null,
    val nameType: String? = null
)
