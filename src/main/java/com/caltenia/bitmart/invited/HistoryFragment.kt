/*
 * Shows a paged list of invite history, filtered by reward model and tier and sorted by invite
 * time or award, and asks the view model again whenever a filter changes. initData builds the tier
 * tabs and wires the tab, sort and load-more listeners. initObservable feeds the list flows into
 * the adapter and waits for the rule config to decide whether reward-model tabs appear. The fields
 * pageNo, sortType, tier and rewardModel are shared state that every inviteList call reads. The
 * first list request is sent only once inviteRuleConfigFlow emits, after the config call started
 * in initData returns.
 */
package com.caltenia.bitmart.invited

import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.util.onClick
import com.caltenia.base.util.performOn
import com.caltenia.base.util.setCustomizeEmpty
import com.caltenia.base.util.setHelperLoadMore
import com.caltenia.bitmart.databinding.FragmentHistoryBinding
import kotlinx.coroutines.launch

class HistoryFragment : BaseFragment<FragmentHistoryBinding, InviteViedModel>() {
    companion object {
        fun newInstance() = HistoryFragment()
    }

    /**
     * Page to request. It is reset to 1 on every filter or sort change and raised by one for each
     * load-more.
     */
    var pageNo = 1
    /**
     * Sort key sent to inviteList. The sort click switches it between "inviteTime" and "award".
     */
    var sortType = "inviteTime"

    /**
     * An empty value means all tiers. Otherwise it holds the selected tier tab index as text, so
     * tab 2 gives "2".
     */
    var tier = ""
    /**
     * Reward model sent to inviteList. It is either the reward-model tab index plus one or set
     * from the rule config.
     */
    var rewardModel = "1"

    private val inviteAdapter = InviteHistoryAdapter()

    override fun initData(view: View, savedInstanceState: Bundle?) {
        lifecycle.performOn {
            viewModel.inviteRuleConfig()
        }
        // These four labels give tabType indexes 0 to 3: all, then levels 1 to 3.
        listOf(
            getString(com.caltenia.base.R.string.pages_agent_all),
            getString(com.caltenia.base.R.string.page_invite_lv1),
            getString(com.caltenia.base.R.string.page_invite_lv2),
            getString(com.caltenia.base.R.string.page_invite_lv3)
        ).forEach {
            val slideTextView = TextView(requireContext())
            slideTextView.gravity = Gravity.CENTER
            slideTextView.text = it
            slideTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                AdaptScreenUtils.pt2Px(14f).toFloat()
            )
            viewBinding.tabType.addView(slideTextView)
            // Each pass of the loop registers its own listener, and the listener removes itself on
            // the first layout. The fixed-size tab params are therefore applied once to each text
            // view.
            viewBinding.tabType.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewBinding.tabType.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    slideTextView.layoutParams = DslTabLayout.LayoutParams(
                        AdaptScreenUtils.pt2Px(55F), AdaptScreenUtils.pt2Px(15F)
                    ).apply {
                        gravity = Gravity.CENTER
                        topMargin = AdaptScreenUtils.pt2Px(3f)
                        bottomMargin = AdaptScreenUtils.pt2Px(3f)
                        rightMargin = AdaptScreenUtils.pt2Px(3f)
                        leftMargin = AdaptScreenUtils.pt2Px(3f)
                    }
                }
            })

        }

        viewBinding.dslTab.configTabLayoutConfig {
            // Only user-driven selections start a request. Picking index 1 sets rewardModel to
            // "2", returns to page 1, and resets the tier to all so the request matches the tier
            // tab shown.
            setOnSelectIndexChange { fromIndexList, selectIndexList, reselect, fromUser ->
                if (fromUser) {
                    val selected = selectIndexList.first()
                    rewardModel = (selected + 1).toString()
                    pageNo = 1
                    viewBinding.tabType.setCurrentItem(0)
                    tier = ""
                    lifecycle.performOn {
                        viewModel.inviteList(pageNo, sortType, tier,rewardModel)
                    }
                }
            }
        }

        viewBinding.tabType.configTabLayoutConfig {
            setOnSelectIndexChange { fromIndexList, selectIndexList, reselect, fromUser ->
                if (fromUser) {
                    val selected = selectIndexList.first()
                    pageNo = 1
                    // Index 0 is the "all" tab, which is sent as an empty tier.
                    if (selected != 0) {
                        tier = selected.toString()
                    } else {
                        tier = ""
                    }
                    lifecycle.performOn {
                        viewModel.inviteList(pageNo, sortType, tier,rewardModel)
                    }
                }
            }
        }

        viewBinding.rv.layoutManager = LinearLayoutManager(requireContext())
        inviteAdapter.isEmptyViewEnable = true
        inviteAdapter.setCustomizeEmpty(requireContext())

        inviteAdapter.setEmptyViewLayout(requireContext(), com.caltenia.bitmart.R.layout.invite_history_empty)
        inviteAdapter.isEmptyViewEnable = true
        // Load-more raises pageNo before it asks for the next page with the current filters.
        inviteAdapter.setHelperLoadMore {
            pageNo++
            lifecycle.performOn {
                viewModel.inviteList(
                    pageNo,
                    sortType,
                    tier,
                    rewardModel
                )
            }
        }

        viewBinding.rv.adapter = inviteAdapter

        // Each click switches the sort key, updates the label and reloads from page 1.
        viewBinding.llSort.onClick {
            if (sortType == "inviteTime") {
                sortType = "award"
                viewBinding.tvSortType.text =
                    getString(com.caltenia.base.R.string.page_invite_sortbyinvitationtime)
            } else {
                sortType = "inviteTime"
                viewBinding.tvSortType.text =
                    getString(com.caltenia.base.R.string.page_invite_sortbycommissions)
            }
            pageNo = 1
            lifecycle.performOn {
                viewModel.inviteList(pageNo, sortType, tier,rewardModel)
            }
        }
    }

    override fun initObservable() {
        lifecycleScope.launch {
            launch {
                // An emission here empties the adapter.
                viewModel.inviteNullList.collect {
                    inviteAdapter.submitList(null)
                }
            }
            launch {
                viewModel.inviteList.collect {
                    // The reward model is set on the adapter before the list is submitted, so rows
                    // bind with the model that was active when the list arrived.
                    inviteAdapter.setModel(rewardModel)
                    inviteAdapter.submitList(it)
                }
            }
        }
        lifecycle.performOn {
            viewModel.inviteList.collect {
            }
        }
        lifecycle.performOn {
            viewModel.inviteRuleConfigFlow.collect {
                // When both reward types are on, the first page loads with the current
                // rewardModel, and two tabs are added to dslTab. Save comes first and Turnover
                // second, so the index-plus-one rule in the dslTab listener maps them to "1" and
                // "2".
                if (it.rechargeEnable && it.flowEnable) {
                    lifecycle.performOn {
                        viewModel.inviteList(pageNo, sortType, tier, rewardModel)
                    }
                    listOf(
                        getString(R.string.base_save),
                        getString(R.string.base_turnover)
                    ).forEach {
                        val slideTextView = TextView(requireContext())
                        slideTextView.gravity = Gravity.CENTER
                        slideTextView.text = it
                        // Each added tab gets the selection background drawable.
                        slideTextView.setBackgroundResource(R.drawable.bg_intive_rule_dsltab_select)
                        slideTextView.setTextSize(
                            TypedValue.COMPLEX_UNIT_PX,
                            AdaptScreenUtils.pt2Px(12f).toFloat()
                        )
                        viewBinding.dslTab.addView(slideTextView)
                        // This uses the same self-removing layout listener as the tier tabs, but
                        // the tabs are wider.
                        viewBinding.dslTab.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                viewBinding.dslTab.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                slideTextView.layoutParams = DslTabLayout.LayoutParams(
                                    AdaptScreenUtils.pt2Px(75F), AdaptScreenUtils.pt2Px(15F)
                                ).apply {
                                    gravity = Gravity.CENTER
                                    topMargin = AdaptScreenUtils.pt2Px(3f)
                                    bottomMargin = AdaptScreenUtils.pt2Px(3f)
                                    rightMargin = AdaptScreenUtils.pt2Px(3f)
                                    leftMargin = AdaptScreenUtils.pt2Px(3f)
                                }
                            }
                        })
                    }
                } else {
                    // Only one reward model is enabled: flow alone is model "2", otherwise "1"
                    rewardModel = if (!it.rechargeEnable && it.flowEnable) {
                        "2"
                    } else {
                        "1"
                    }
                    // With a single reward model there is nothing to choose, so the reward-model
                    // tab bar is hidden and the request uses the model set above.
                    viewBinding.dslTab.visibility = View.GONE

                    lifecycle.performOn {
                        viewModel.inviteList(pageNo, sortType, tier, rewardModel)
                    }

                }
            }
        }

    }
}
