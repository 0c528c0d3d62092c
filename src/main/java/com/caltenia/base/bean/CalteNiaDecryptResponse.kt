package com.caltenia.base.bean

/**
 * Same envelope as CalteNiaResponse, but data stays a raw String instead of a typed T.
 */
data class CalteNiaDecryptResponse(
    var code: Int,
    var aes: String?,
    var data: String?,
    var message: String?
)
