/*
 * Handles each emitted rule content. The explain control on the symbol top view is shown only when
 * introContentHtml is non-empty, and that HTML is stored as the fragment's ruleUrl.
 */
package com.caltenia.contract.options.fragment

import android.text.TextUtils
import com.caltenia.base.bean.RuleContentBean
import kotlinx.coroutines.flow.FlowCollector

private class RuleContentCollector<T>(private val fragment: BinaryOptionsFragment) : FlowCollector<RuleContentBean> {
    override suspend fun emit(it: RuleContentBean) {
        fragment.viewBinding.symbolTopView.setExplainVisable(!TextUtils.isEmpty(it.introContentHtml))
        // Stored even when empty, replacing any earlier value.
        fragment.ruleUrl = it.introContentHtml
    }
}
