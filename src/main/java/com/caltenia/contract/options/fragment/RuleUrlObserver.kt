/*
 * Shows the explain control on the symbol top view only when the emitted intro HTML is non-empty,
 * and stores that HTML as the fragment's ruleUrl even when it is empty.
 */
package com.caltenia.contract.options.fragment

import android.text.TextUtils
import com.caltenia.base.bean.RuleContentBean
import kotlinx.coroutines.flow.FlowCollector

class RuleUrlObserver(fragment: OptionsFragment) : FlowCollector<RuleContentBean>{
    private val fragment = fragment
    override suspend fun emit(value: RuleContentBean) {
        fragment.viewBinding.symbolTopView.setExplainVisable(!TextUtils.isEmpty(value.introContentHtml))
        fragment.ruleUrl = value.introContentHtml
    }

}
