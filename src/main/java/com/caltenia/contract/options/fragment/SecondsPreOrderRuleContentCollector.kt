/*
 * Stores the rule's intro HTML in ruleUrl and shows the explain control on the symbol top view
 * only when that HTML is non-empty.
 */
package com.caltenia.contract.options.fragment

import android.text.TextUtils
import com.caltenia.base.bean.RuleContentBean

internal class SecondsPreOrderRuleContentCollector(
    private val fragment: SecondsFragment1,
) : kotlinx.coroutines.flow.FlowCollector<RuleContentBean> {
    override suspend fun emit(it: RuleContentBean) {
        with(fragment) {
            viewBinding.symbolTopView.setExplainVisable(!TextUtils.isEmpty(it.introContentHtml))
            ruleUrl = it.introContentHtml
        }
    }
}
