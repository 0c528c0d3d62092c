/*
 * Serializable value holding a day count, minimum and maximum buy amounts and a rate, plus a
 * selection flag.
 */
package com.caltenia.base.bean

import java.io.Serializable

/**
 * As a data class, equals and hashCode include the mutable isSelect, so changing it changes
 * equality.
 */
data class Rate(

    val day:Long=0,
    val maxBuy:Double=0.0,
    val minBuy:Double=0.0,
    val rate:Double=0.0,

    var isSelect:Boolean = false
): Serializable
