package com.caltenia.bitmart.viewModel

import com.caltenia.base.bean.CalteNiaDecryptResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Uses url unchanged, unlike checkLineHealth. Request errors surface from await().
 */
suspend fun getLinesAesNewRequest(url: String): CalteNiaDecryptResponse {
    return RxHttp.get(url).toAwait<CalteNiaDecryptResponse>().await()
}
