/*
 * Shows the explain icon only when introContentHtml is non-empty and stores that content as
 * ruleUrl. An empty value hides the icon and still replaces the stored one.
 */
package com.caltenia.bitmart.perpetuals.fragment

import android.text.TextUtils
import android.view.View
import com.caltenia.base.bean.RuleContentBean
import com.caltenia.bitmart.databinding.AppFragmentPerpetualsBinding
import kotlinx.coroutines.flow.FlowCollector

class RuleCollector (
    private val fragment: PerpetualsFragment
): FlowCollector<RuleContentBean> {
    override suspend fun emit(value: RuleContentBean) {
        val mBinding=(fragment.viewBinding as AppFragmentPerpetualsBinding)
        mBinding.ivExplain.visibility=if (TextUtils.isEmpty(value.introContentHtml)) View.GONE else View.VISIBLE
        fragment.ruleUrl=value.introContentHtml
    }
}
