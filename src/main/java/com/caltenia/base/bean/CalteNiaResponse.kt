/*
 * Generic response envelope holding an Int code, nullable aes and message, and nullable data of
 * type T.
 */
package com.caltenia.base.bean

data class CalteNiaResponse<T>(
    var code: Int,
    var aes: String?,
    var data: T?,
    var message: String?
)
