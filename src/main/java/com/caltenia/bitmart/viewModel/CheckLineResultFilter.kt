package com.caltenia.bitmart.viewModel

import com.caltenia.base.bean.CalteNiaDecryptResponse

/**
 * Passes only responses with code 200; every other code is rejected.
 */
object CheckLineResultFilter : (CalteNiaDecryptResponse) -> Boolean {
    override fun invoke(it: CalteNiaDecryptResponse): Boolean {
        return it.code == 200
    }
}
