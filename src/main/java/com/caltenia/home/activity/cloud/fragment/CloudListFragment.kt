/*
 * Shows a vertical list of cloud items through one CloudListAdapter bound to the fragment's view
 * binding. initData does all setup and attaches the adapter last.
 */
package com.caltenia.home.activity.cloud.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.caltenia.base.BaseFragment
import com.caltenia.base.util.setHelperLoadMore
import com.caltenia.home.R
import com.caltenia.home.activity.cloud.adapter.CloudListAdapter
import com.caltenia.home.databinding.FragmentCloudListBinding
import com.caltenia.home.viewmodel.CloudMiningViewModel

class CloudListFragment: BaseFragment<FragmentCloudListBinding, CloudMiningViewModel>() {
    /**
     * One adapter per fragment instance, created with the fragment rather than with its view.
     */
    private val adapter = CloudListAdapter()
    override fun initData(view: View, savedInstanceState: Bundle?) {
        // Everything below is skipped if viewBinding is null at this point.
        viewBinding?.apply {
            rvCloudList.layoutManager = LinearLayoutManager(requireContext())
            adapter.addOnItemChildClickListener(R.id.tv_purchase) { adapter, view, position ->
            }
            // The empty layout comes from the base module's resources, not this module's R.
            adapter.setEmptyViewLayout(requireContext(), com.caltenia.base.R.layout.base_empty)
            // The empty view set above appears only because this flag is switched on.
            adapter.isEmptyViewEnable = true
            adapter.setHelperLoadMore {

            }
            // The adapter is attached only after its empty view and load-more helper are set.
            rvCloudList.adapter = adapter
        }
    }

    override fun initObservable() {
    }

}
