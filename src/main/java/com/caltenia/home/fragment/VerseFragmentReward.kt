/*
 * Builds a two-tab reward screen, an overview panel and a detail list, switched through a
 * DslTabLayout whose tab TextViews are created in code. Choosing a tab shows the matching panel,
 * hides the root view and asks the view model for data: the overview only while none is held, the
 * detail page on every other selection. Two collectors in initObservable consume the view model's
 * flows. The list collector decides between the empty root view and the list by the record total,
 * and the overview collector stores the overview and fills its labels.
 */
package com.caltenia.home.fragment

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.angcyo.tablayout.DslTabLayout
import com.blankj.utilcode.util.AdaptScreenUtils
import com.caltenia.base.BaseFragment
import com.caltenia.base.bean.Reward
import com.caltenia.base.bean.RewardOverview
import com.caltenia.base.util.performOn
import com.caltenia.base.util.toGson
import com.caltenia.home.adapter.RewardDetailAdapter
import com.caltenia.home.databinding.FragmentVerseRewardBinding
import com.caltenia.home.viewmodel.MPVerseViewModel
import kotlinx.coroutines.launch
import java.math.BigDecimal

class VerseFragmentReward :
    BaseFragment<FragmentVerseRewardBinding, MPVerseViewModel>() {

    /**
     * Holds the last selected tab index, or -1 when the selection list is empty.
     */
    var CURRENT_PAGE = 0
    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.rvReward.adapter = rewardDetailAdapter
        viewBinding.dslTitle.run {
            listOf(
                getString(com.caltenia.base.R.string.pages_mpverse_overview),
                getString(com.caltenia.base.R.string.pages_mpverse_details)
            ).forEachIndexed { index, title ->
                val tv = TextView(requireContext()).apply {
                    gravity = android.view.Gravity.CENTER
                    text = title
                    setBackgroundResource(com.caltenia.base.R.drawable.bg_dsl_tab_unselect) // 你可以设置默认背景
                    setTextColor(context.getColor(com.caltenia.base.R.color.dsl_tv_color))
                    setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, AdaptScreenUtils.pt2Px(16f).toFloat())
                }
                addView(tv)
                // Layout params are set after the first layout pass, and the listener removes
                // itself first so the sizing runs once rather than on every later layout; each tab
                // registers its own listener.
                viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        tv.layoutParams = DslTabLayout.LayoutParams(
                            AdaptScreenUtils.pt2Px(185f),
                            AdaptScreenUtils.pt2Px(35f)
                        ).apply {
                            gravity = Gravity.CENTER
                            topMargin = AdaptScreenUtils.pt2Px(3f)
                            bottomMargin = AdaptScreenUtils.pt2Px(3f)
                            rightMargin = AdaptScreenUtils.pt2Px(3f)
                            leftMargin = AdaptScreenUtils.pt2Px(3f)
                        }
                    }
                })
                // This runs inside the per-tab loop, so the same selection handler is assigned
                // again for each tab.
                configTabLayoutConfig {
                    onSelectIndexChange = { fromIndex, selectIndexList, fromUser, animate ->
                        val selectedIndex = selectIndexList.firstOrNull() ?: -1
                        // 更新所有 TextView 样式
                        for (i in 0 until childCount) {
                            // Child position i is matched against the selected index, so the tabs
                            // are expected to be the layout's children in order; with -1 every tab
                            // gets the unselected style.
                            val v = getChildAt(i)
                            if (v is TextView) {
                                if (i == selectedIndex) {
                                    // 选中样式
                                    v.setBackgroundResource(com.caltenia.base.R.drawable.bg_dsl_tab_selected)
                                    v.setTextColor(v.context.getColor(com.caltenia.base.R.color.dsl_tv_color))
                                } else {
                                    // 非选中样式
                                    v.setBackgroundResource(com.caltenia.base.R.drawable.bg_dsl_tab_unselect_2)
                                    v.setTextColor(v.context.getColor(com.caltenia.base.R.color.white))
                                }
                            }
                        }
                        Log.e("captionPendingList", "initData: selectedIndex = $selectedIndex")
                        CURRENT_PAGE = selectedIndex
                        viewBinding.clOverview.isVisible = selectedIndex == 0
                        viewBinding.rvReward.isVisible = selectedIndex == 1
                        viewBinding.root.isVisible = false
                        if (selectedIndex == 0) {
                            // The overview is fetched only while none is held; once the collector
                            // stores one, returning to tab 0 reuses the filled labels.
                            if (rewardOverview == null) {
                                lifecycleScope.launch {
                                    viewModel.getRewardOverview()
                                }
                            }
                        } else {
                            // Every non-zero index lands here, so tab 1 requests the detail page
                            // on each visit, and -1 also hides both panels and still requests it.
                            lifecycleScope.launch {
                                viewModel.getDetailPage()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initObservable() {
        lifecycleScope.launch {
            viewModel.rewardList.collect {
                Log.e("TAG", "rewardList initObservable: "+it.toGson())
                // Null emissions are skipped.
                it ?: return@collect
                // A total below 1, e.g. 0, shows the root view that the tab handler hid, hides the
                // list and empties the held records.
                if (it.total < 1) {
                    viewBinding.root.isVisible = true
                    viewBinding.rvReward.isVisible = false
                    rewardList.clear()
                    return@collect
                }
                viewBinding.root.isVisible = false
                viewBinding.rvReward.isVisible = true
                // The first page is asked for again on each visit, so its records replace what is
                // held, as a new list that the adapter takes in.
                rewardList = it.records.toMutableList()
                rewardDetailAdapter.submitList(rewardList)
            }
        }
        // The overview collector runs inside performOn on the fragment lifecycle rather than
        // directly in lifecycleScope.
        lifecycle.performOn {
            viewModel.rewardOverview.collect {
                Log.e("TAG", "rewardOverview initObservable:" +  (it.rechargeScale.div(100)).trimZero() + "  === " +  it.toGson())
                it ?: return@collect
                // Keeping the value lets the tab handler skip refetching the overview on later
                // visits to tab 0.
                rewardOverview = it
                viewBinding.tvValueTotalMember.text = "₮ " + it.totalAwardAmount.trimZero()
                // Rates are shown as received with a percent sign, e.g. rechargeScale 5.0 prints
                // "5%".
                viewBinding.depositRewardRateValue.text = it.rechargeScale.trimZero() + "%"
                viewBinding.depositRewardValue.text = "₮ " + it.rechargeAwardAmount.trimZero()
                viewBinding.totalDepositValue.text =  "₮ " + it.rechargeAmount.trimZero()
                viewBinding.tradingRewardRateValue.text =  it.transScale.trimZero() + "%"
                viewBinding.tradingRewardValue.text =  "₮ " + it.transAwardAmount.trimZero()
                viewBinding.totalTradingValue.text =  "₮ " + it.transAmount.trimZero()
            }
        }
    }


    /**
     * Trailing zeros and a bare point are cut from the plain (exponent-free) text form, e.g. 12.50
     * prints "12.5", 3.0 prints "3" and 1.0E10 prints "10000000000".
     */
    fun Double.trimZero(): String {
        // BigDecimal.valueOf goes through the double's shortest string form, so 0.1 stays "0.1"
        // instead of its long binary expansion.
        val plain = BigDecimal.valueOf(this).toPlainString()
        // Only text with a point is trimmed, so whole numbers such as "100" keep their zeros.
        return if (plain.contains('.')) {
            plain.trimEnd('0').trimEnd('.')
        } else {
            plain
        }
    }

    /**
     * Set by the overview collector and read by the tab handler to decide whether to fetch.
     */
    var rewardOverview: RewardOverview? = null
    var rewardList: MutableList<Reward> = mutableListOf()

    /**
     * Created on first access, which is the adapter assignment at the start of initData.
     */
    internal val rewardDetailAdapter by lazy { RewardDetailAdapter() }
}
