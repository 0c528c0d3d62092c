package com.caltenia.bitmart.viewModel

import android.text.TextUtils

import com.caltenia.base.bean.CalteNiaDecryptResponse

object LinesAesNewResultFilter : (CalteNiaDecryptResponse) -> Boolean {
    override fun invoke(it: CalteNiaDecryptResponse): Boolean {
        // Stricter than CheckLineResultFilter: code 200 with null or empty data still fails.
        return it.code == 200 && !TextUtils.isEmpty(it.data)
    }
}
