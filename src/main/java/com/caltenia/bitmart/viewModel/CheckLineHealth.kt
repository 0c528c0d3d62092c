package com.caltenia.bitmart.viewModel

import com.caltenia.base.bean.CalteNiaDecryptResponse
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * Appends "/health" directly, so a url ending in "/" yields "//health".
 */
suspend fun checkLineHealth(url: String): CalteNiaDecryptResponse {
    return RxHttp.get("${url}/health").toAwait<CalteNiaDecryptResponse>().await()
}
