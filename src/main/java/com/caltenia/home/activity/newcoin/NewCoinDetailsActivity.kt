package com.caltenia.home.activity.newcoin

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.tabs.TabLayout
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.NewCoinSymbolBean
import com.caltenia.base.util.addSingleUnit
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.onClick
import com.caltenia.base.views.NewCoinBuyPopView
import com.caltenia.home.activity.newcoin.fragment.NewCoinInfoFragment
import com.caltenia.home.activity.newcoin.fragment.NewCoinRankFragment
import com.caltenia.home.databinding.ActivityNewCoinDetailsBinding
import com.caltenia.home.viewmodel.NewCoinDetailsViewModel
import kotlinx.coroutines.launch

/**
 * 新币详情 (extra newCoinId): price board, k-line, info and rank tabs, and subscribing.
 */
class NewCoinDetailsActivity : BaseActivity<ActivityNewCoinDetailsBinding, NewCoinDetailsViewModel>() {

    private val newCoinId by lazy { intent.getStringExtra("newCoinId") ?: "" }
    private var symbolBean: NewCoinSymbolBean? = null
    private var buyPopView: NewCoinBuyPopView? = null
    private val infoFragment = NewCoinInfoFragment()
    private val rankFragment = NewCoinRankFragment()

    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.base_new_coin_main_title)
        viewBinding.klineFilterView.setKlineType(1)
        viewBinding.klineFilterView.setOnTabSelected { loadKline(it) }
        viewBinding.tabBottomLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                replaceFragment(if (tab?.position == 1) rankFragment else infoFragment, viewBinding.flContainer.id)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
        viewBinding.tvConfirm.onClick {
            val bean = symbolBean ?: return@onClick
            buyPopView = NewCoinBuyPopView(this, bean) { amount ->
                lifecycleScope.launch { viewModel.buyNewCoin(newCoinId, amount) }
            }
            XPopup.Builder(this).asCustom(buyPopView).show()
            lifecycleScope.launch { viewModel.getBalance() }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.symbolDetailsData.observe(this) { bean ->
            bean ?: return@observe
            val first = symbolBean == null
            symbolBean = bean
            setMyTitle(bean.symbol)
            viewBinding.ivIcon.loadImage(bean.logo)
            viewBinding.coinBoardView.setBoardData(bean)
            viewBinding.coinBoardView.referenceBalance(bean.currentPrice, bean.chg)
            viewBinding.tvConfirm.text = bean.calButtonLabel
            viewBinding.tvConfirm.isEnabled = bean.calStatus == 2
            infoFragment.setData(bean)
            rankFragment.setData(bean)
            if (first) {
                replaceFragment(infoFragment, viewBinding.flContainer.id)
                loadKline(viewModel.klineLimitType)
            }
        }
        viewModel.kLineFootData.observe(this) {
            viewBinding.constraintEmpty.isVisible = it.isEmpty() && viewModel.endLineBean == null
            if (it.isNotEmpty()) viewModel.endLineBean = it.last()
            viewBinding.kLineView.addFootData(it)
        }
        lifecycleScope.launch { viewModel.balanceBeanFlow.collect { buyPopView?.setBalance(it) } }
        lifecycleScope.launch {
            viewModel.statusBeanFlow.collect {
                buyPopView?.dismiss()
                ToastUtils.showShort(R.string.base_new_coin_order_success)
                viewModel.getNewCoinData(newCoinId)
            }
        }
        viewModel.getNewCoinData(newCoinId)
    }

    /** Clears the chart and loads the latest window of the chosen period. */
    private fun loadKline(type: com.caltenia.base.util.KlineType) {
        viewModel.klineLimitType = type
        viewModel.endLineBean = null
        viewModel.mToTime = System.currentTimeMillis().addSingleUnit(type)
        viewBinding.kLineView.clearData()
        viewModel.getKlineData(symbolBean?.symbol, type)
    }
}
