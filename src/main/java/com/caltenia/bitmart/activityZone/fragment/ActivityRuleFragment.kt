/*
 * Shows activity rule tiers in a list: setup disables nested scrolling and asks the view model for
 * the rules, and each value collected from activityRuleFlow is stored and then shown through a new
 * rule adapter with an empty layout and a footer adapter.
 */
package com.caltenia.bitmart.activityZone.fragment

import android.os.Bundle
import android.view.View
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.ActivityRule
import com.caltenia.base.util.addFoot
import com.caltenia.base.util.performOn
import com.caltenia.bitmart.activityZone.ActivityZoneViewModel
import com.caltenia.bitmart.activityZone.adapter.ActivityFootRuleAdapter
import com.caltenia.bitmart.activityZone.adapter.ActivityRuleAdapter
import com.caltenia.bitmart.databinding.ActivityRuleFragmentBinding

class ActivityRuleFragment :
    BaseFragment<ActivityRuleFragmentBinding, ActivityZoneViewModel>(){

    var adapter : ActivityRuleAdapter ?= null
    var activityRuleBean : ActivityRule?=null

    override fun initData(view: View, savedInstanceState: Bundle?) {
        //列表适配
        viewBinding.rvRule.isNestedScrollingEnabled = false

        lifecycle.performOn {
            viewModel.getActivityRule()
        }
    }

    override fun initObservable() {
        // Rebuild the list adapter each time new rules arrive
        lifecycle.performOn {
            viewModel.activityRuleFlow.collect {
                // Stored before initAdapter runs, because initAdapter reads the tiers from this
                // field rather than from a parameter.
                activityRuleBean = it
                adapter = ActivityRuleAdapter()
                initAdapter()
            }
        }
    }

    private fun initAdapter() {
        adapter?.run {
            setEmptyViewLayout(requireContext(),R.layout.base_empty)
            isEmptyViewEnable = true
            // A null bean or null tiers leaves the list with no items, which is when the enabled
            // empty layout applies.
            submitList(activityRuleBean?.tiers)
            this.addFoot(ActivityFootRuleAdapter())
            // The RecyclerView gets helper's adapter, not this adapter itself; a null helper sets
            // no adapter.
            viewBinding.rvRule.adapter=helper?.adapter
        }
    }
}
