/*
 * Shows one invite level's team members as a paged list. initData attaches the adapter, enables
 * the empty view, wires load-more and requests the first page. initObservable collects
 * inviteListFlow and hands each result to setPageData with the current page. Because of this, page
 * must already hold the number of the request whose result arrives.
 */
package com.caltenia.bitmart.invite.fragment

import android.os.Bundle
import android.view.View

import com.chad.library.adapter.base.loadState.LoadState
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setHelperLoadMore
import com.caltenia.base.util.setPageData
import com.caltenia.bitmart.databinding.FragmentTeamMemberBinding
import com.caltenia.bitmart.invite.InviteViewModel
import com.caltenia.bitmart.invite.adapter.TeamMemberAdapter

/**
 * Describe: 团队成员
 */
class TeamMemberFragment() :
    BaseFragment<FragmentTeamMemberBinding, InviteViewModel>() {

    /**
     * Without these arguments, inviteLevel falls back to 0.
     */
    constructor(inviteLevel: Int) : this() {
        arguments = Bundle().apply { putInt("int_key", inviteLevel) }
    }

    // Kept in the arguments, so a page the fragment manager creates again keeps its level.
    val inviteLevel by lazy { arguments?.getInt("int_key", 0) ?: 0 }

    private val adapter by lazy {
        TeamMemberAdapter()
    }

    var page = 1

    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.rv.adapter = adapter
        adapter.setEmptyViewLayout(requireContext(),R.layout.base_empty)
        adapter.isEmptyViewEnable = true
        adapter.setHelperLoadMore {
            // For example, after page 1 is shown, reaching the end sets page to 2 before page 2 is
            // requested.
            page++
            getListData()
        }
        getListData()
    }

    override fun initObservable() {
        lifecycle.performOn {
            viewModel.inviteListFlow.collect {
                setPageData(adapter, page, it.records)

                adapter.helper?.trailingLoadState = LoadState.NotLoading(it.records.isEmpty())
                // Twenty records leave load-more active. Seven or zero records set None, which
                // stops further load-more calls.
                if (it.records.isEmpty() || it.records.size < 20)
                    adapter.helper?.trailingLoadState = LoadState.None

            }
        }

    }

    fun getListData() {
        lifecycle.performOn {
            // Results are not returned here; they arrive through inviteListFlow.
            viewModel.invatePage(page, inviteLevel)
        }
    }
}
