/*
 * Shows the top view's explain control only when introContentHtml is non-empty. It stores that
 * string as ruleUrl even when it is empty or null.
 */
package com.caltenia.bitmart.spot.fragment

import android.text.TextUtils
import com.caltenia.base.bean.RuleContentBean
import com.caltenia.bitmart.databinding.ActivitySpotBinding
import kotlinx.coroutines.flow.FlowCollector

class RuleContentCollector(
    private val fragment: SpotFragment
) : FlowCollector<RuleContentBean> {
    override suspend fun emit(value: RuleContentBean) {
        (fragment.viewBinding as ActivitySpotBinding).symbolTopView.setExplainVisable(!TextUtils.isEmpty(
            value.introContentHtml
        ))
        fragment.ruleUrl = value.introContentHtml
    }
}
