package com.caltenia.bitmart.viewModel

import com.google.gson.Gson
import com.caltenia.base.bean.LinesBean
import com.caltenia.base.util.GsonManager
import com.caltenia.base.util.mmkv

import kotlinx.coroutines.flow.FlowCollector

class LinesCollector(
    private val model: SplashViewModel,
    private val next: Int,
    private val tag: Int
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        // A null or non-"lines" payload falls back to getLines(next).
        if (value != null && value.contains("lines")) {
            val linesBean =
                GsonManager.getInstance().fromJson(value, LinesBean::class.java)
            val jsonBeans = linesBean.lines.json?.filter { it.is_enable == 1 }
            // An empty enabled list leaves the previously stored "jsonBean" untouched.
            if (!jsonBeans.isNullOrEmpty()) {
                val listBeans = Gson().toJson(jsonBeans)
                mmkv().encode("jsonBean", listBeans)
            }
            val apis = linesBean.lines.api.filter { it.is_enable == 1 }
            model.addReportLine(linesBean)
            if (apis.isEmpty()) {
                model.getLines(next)
            } else {
                // Shuffling makes start index 0 pick a random enabled api.
                val apis2 = apis.shuffled()
                model.getUserState(apis2, 0, tag)
            }
            // Stores the first enabled customer's line_url. If none is enabled, "WEBURL" is kept.
            if (linesBean.lines.customer.find { it.is_enable == 1 } != null) {
                linesBean.lines.customer.find { it.is_enable == 1 }
                    ?.let { mmkv().encode("WEBURL", it.line_url) }
            }
        } else {
            model.getLines(next)
        }
    }
}
