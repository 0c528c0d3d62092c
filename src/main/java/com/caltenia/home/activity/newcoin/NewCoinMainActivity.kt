/*
 * Main new-coin screen. It holds one list fragment, sends two icons to routed manager and record
 * screens, and sets the view model's filter from a tab bar. Each onResume asks for the list and
 * the user's revenue. The view model's LiveData then passes the list, revenue and holdings to the
 * fragment and the balance text.
 */
package com.caltenia.home.activity.newcoin

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.KtUtils
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.onClick
import com.caltenia.home.activity.newcoin.fragment.NewCoinListFragment
import com.caltenia.home.databinding.ActivityNewCoinMainBinding
import com.caltenia.home.viewmodel.NewCoinMainViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * @desc 类描述--锁仓挖币
 */
@Route(path = "/home/newCoin/main")
class NewCoinMainActivity : BaseActivity<ActivityNewCoinMainBinding, NewCoinMainViewModel>() {

    override fun isShowLine(): Boolean {
        return false
    }

    /**
     * One fragment instance lives as long as the activity, so the observers below can call it
     * directly.
     */
    private val allCoinListFragment = NewCoinListFragment()

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(getString(R.string.base_new_coin_main_title))

        replaceFragment(allCoinListFragment, viewBinding.flContainer.id)

        viewBinding.apply {
            //--资产管理
            ivSourceManager.onClick {
                ARouter.getInstance().build("/home/newCoin/manager").navigation()
            }
            //--记录
            ivRecord.onClick {
                ARouter.getInstance().build("/home/newCoin/record").navigation()
            }
        }

        initTabSelect()
    }

    override fun initData(savedInstanceState: Bundle?) {

        viewModel.symbolListData.observe(this) {
            //--全部的selected == 2
            if (viewModel.pageIndex == 2) {
                allCoinListFragment.referenceData(it)
            }
        }
        //--数量
        viewModel.userRevenueData.observe(this) {
            // Example: 12.5 shows "+" with the formatted value in the up colour. -3 gets no prefix
            // because its string already has the minus sign, and it takes the down colour.
            val symbol = if (it > 0) {
                "+"
            } else {
                ""
            }
            val value = it.toString().getFormatBalance()
            viewBinding.tvBalance.text = symbol + value

            // Exactly zero shows in plain black instead of the up or down colour.
            if (it == 0.0) {
                viewBinding.tvBalance.setTextColor(
                    resources.getColor(
                        R.color.base_black
                    )
                )
            } else {
                setBalanceColor(it > 0)
            }
        }
        //--用户持仓
        viewModel.userHoldListData.observe(this) {
            allCoinListFragment.setUserHoldList(it)
        }
    }

    /**
     * Reloading in onResume refreshes the list and revenue whenever the user comes back from the
     * routed screens.
     */
    override fun onResume() {
        super.onResume()
        //--获取列表
        viewModel.getNewCoinList()
        //--获取个人收益
        viewModel.getUserNewCoinInfo()
    }

    /**
     * 切换选项卡
     */
    private fun initTabSelect() {
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Every tab change resets pageIndex to 1 before the new filter's list is
                // requested.
                viewModel.pageIndex = 1

                // Tab positions 0 to 3 map to the same filter value. Any other position keeps the
                // previous filter.
                when (viewBinding.tabLayout.selectedTabPosition) {
                    0 -> {
                        viewModel.currentFilter = 0
                    }

                    1 -> {
                        viewModel.currentFilter = 1
                    }

                    2 -> {
                        viewModel.currentFilter = 2
                    }

                    3 -> {
                        viewModel.currentFilter = 3
                    }
                }
                viewModel.getNewCoinList()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * 设置此时颜色
     */
    private fun setBalanceColor(up: Boolean) {
        viewBinding.tvBalance.setTextColor(KtUtils.getVariableColor(up))
    }

}
