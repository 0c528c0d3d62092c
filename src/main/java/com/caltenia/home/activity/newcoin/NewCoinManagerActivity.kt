package com.caltenia.home.activity.newcoin

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.tabs.TabLayout
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.onClick
import com.caltenia.home.activity.newcoin.fragment.NewCoinManagerListFragment
import com.caltenia.home.databinding.ActivityNewCoinManagerBinding
import com.caltenia.home.viewmodel.NewCoinManagerViewModel
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 新币资产管理 (/home/newCoin/manager): total income, the holdings list with its tabs
 * (0 all, 1 locked, 2 unlocked) and an eye toggle that masks balances.
 */
@Route(path = "/home/newCoin/manager")
class NewCoinManagerActivity : BaseActivity<ActivityNewCoinManagerBinding, NewCoinManagerViewModel>() {

    private val listFragment = NewCoinManagerListFragment()

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.base_new_coin_manager_title)
        replaceFragment(listFragment, viewBinding.flContainer.id)
        viewBinding.tvAssetsUnit.text = "USDT"
        viewBinding.ivAssetsEye.setImageResource(viewModel.eyesDrawable)
        viewBinding.ivAssetsEye.onClick {
            viewModel.isShow = !viewModel.isShow
            viewBinding.ivAssetsEye.setImageResource(viewModel.eyesDrawable)
            listFragment.setHiddenBalance(viewModel.isShow)
            showTotal()
        }
        viewBinding.ivRecord.onClick {
            ARouter.getInstance().build("/home/newCoin/record").navigation()
        }
        viewBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab?.position) {
                    1 -> listFragment.sortByLock()
                    2 -> listFragment.sortByUnLock()
                    else -> listFragment.setListData(viewModel.userHoldListData.value)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.userRevenueData.observe(this) { showTotal() }
        viewModel.userHoldListData.observe(this) { listFragment.setListData(it) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getUserNewCoinInfo()
    }

    private fun showTotal() {
        viewBinding.tvAssetsValue.text =
            if (viewModel.isShow) (viewModel.userRevenueData.value ?: 0.0).toString().getFormatBalance() else "***"
    }
}
