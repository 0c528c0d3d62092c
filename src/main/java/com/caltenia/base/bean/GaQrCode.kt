/*
 * Holds the googleKey and googleKeyQR strings, both empty when not supplied.
 */
package com.caltenia.base.bean

data class GaQrCode(
    val googleKey: String = "",
    val googleKeyQR: String = "",
)
