/*
 * Shows the explain control only when the rule's intro HTML is non-empty, and stores that HTML as
 * the fragment's ruleUrl.
 */
package com.caltenia.contract.options.fragment

import android.text.TextUtils
import com.caltenia.base.bean.RuleContentBean
import kotlinx.coroutines.flow.FlowCollector

class SecondsFragmentRuleContentCollector(
    private val fragment: SecondsFragment,
) : FlowCollector<RuleContentBean> {
    override suspend fun emit(value: RuleContentBean) {
        // TextUtils.isEmpty treats null as empty, so a null intro also hides the control.
        fragment.viewBinding.symbolTopView.setExplainVisable(!TextUtils.isEmpty(value.introContentHtml))
        fragment.ruleUrl = value.introContentHtml
    }
}
