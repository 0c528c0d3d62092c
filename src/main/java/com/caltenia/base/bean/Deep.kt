/*
 * Holds a mutable a (default "--"), a fixed p and a mutable persent.
 */
package com.caltenia.base.bean

data class Deep(
    var a: String = "--",
    val p: String = "",
    var persent: Double = 0.0,
)
