package com.caltenia.home.activity.newcoin

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.NewCoinSymbolBean
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.getFormatTime
import com.caltenia.base.util.getScaleFormat
import com.caltenia.base.util.loadImage
import com.caltenia.base.util.onClick
import com.caltenia.base.views.NewCoinBuyPopView
import com.caltenia.base.views.NewCoinSalePopView
import com.caltenia.home.activity.newcoin.fragment.NewCoinRecordListFragment
import com.caltenia.home.databinding.ActivityNewCoinManagerDetailBinding
import com.caltenia.home.viewmodel.NewCoinManagerDetailsViewModel
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

/**
 * 新币持仓详情 (/home/newCoin/managerDetails, extra newCoinId): the holding's figures, add (buy more),
 * sell, and the coin's order records below.
 */
@Route(path = "/home/newCoin/managerDetails")
class NewCoinManagerDetailActivity :
    BaseActivity<ActivityNewCoinManagerDetailBinding, NewCoinManagerDetailsViewModel>() {

    var newCoinId: String? = null
    var newCoinSymbolBean: NewCoinSymbolBean? = null
    var newCoinBuyPopView: NewCoinBuyPopView? = null
    var newCoinSalePopView: NewCoinSalePopView? = null
    val recordFragment = NewCoinRecordListFragment()

    override fun initView(savedInstanceState: Bundle?) {
        newCoinId = intent.getStringExtra("newCoinId")
        setMyTitle(R.string.base_new_coin_manager_title)
        recordFragment.setNewCoinId(newCoinId, 2)
        replaceFragment(recordFragment, viewBinding.flContainer.id)
        viewBinding.apply {
            tvLabel1.setText(R.string.base_new_coin_current_price)
            tvLabel2.setText(R.string.base_new_coin_total_chg)
            tvLabel3.setText(R.string.base_new_coin_label2)
            tvLabel4.setText(R.string.base_new_coin_record_total)
            tvLabel5.setText(R.string.base_new_coin_hold_day)
            tvLabel6.setText(R.string.base_new_coin_remove_date)
            ivDetails.onClick {
                ActivityUtils.startActivity(Bundle().apply { putString("newCoinId", newCoinId) },
                    NewCoinDetailsActivity::class.java)
            }
            tvAdd.onClick {
                val bean = newCoinSymbolBean ?: return@onClick
                newCoinBuyPopView = NewCoinBuyPopView(this@NewCoinManagerDetailActivity, bean, NewCoinBuyCallback(this@NewCoinManagerDetailActivity))
                XPopup.Builder(this@NewCoinManagerDetailActivity).asCustom(newCoinBuyPopView).show()
                lifecycleScope.launch(block = NewCoinBalanceLoader(this@NewCoinManagerDetailActivity))
            }
            tvSale.onClick {
                val hold = newCoinSymbolBean?.userHoldBean ?: return@onClick
                newCoinSalePopView = NewCoinSalePopView(this@NewCoinManagerDetailActivity, hold, NewCoinSellCallback(this@NewCoinManagerDetailActivity))
                XPopup.Builder(this@NewCoinManagerDetailActivity).asCustom(newCoinSalePopView).show()
                viewModel.getNewCoinData(newCoinId)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel.symbolDetailsData.observe(this) { bean ->
            newCoinSymbolBean = bean ?: return@observe
            val hold = bean.userHoldBean
            recordFragment.setNewCoinId(newCoinId, bean.scale)
            viewBinding.apply {
                ivLogo.loadImage(bean.logo)
                tvSymbol.text = bean.symbol
                tvBalance.text = "${(hold?.balance ?: "0").getFormatBalance(bean.scale)} ${bean.symbol}"
                tvDate.text = bean.getLastOrderTime()
                tvValue1.text = "${bean.currentPrice.getFormatBalance()} USDT"
                tvValue2.text = (hold?.rise4OnSale?.toDoubleOrNull() ?: 0.0).getScaleFormat(true)
                tvValue3.text = (hold?.rise4Hold ?: 0.0).getScaleFormat(true)
                tvValue4.text = "${(hold?.totalValue ?: "0").getFormatBalance()} USDT"
                tvValue5.text = hold?.holdTime ?: "0"
                tvValue6.text = bean.offSaleTime.getFormatTime()
                tvSale.isEnabled = hold?.isCanTrade == 1
            }
            newCoinSalePopView?.setBaseData(bean.currentPrice, bean.chg.toString())
        }
        lifecycleScope.launch { viewModel.balanceBeanFlow.collect(NewCoinBalanceCollector(this@NewCoinManagerDetailActivity)) }
        lifecycleScope.launch { viewModel.statusBuyBeanFlow.collect(NewCoinBuyResultCollector(this@NewCoinManagerDetailActivity, this)) }
        lifecycleScope.launch { viewModel.statusBeanFlow.collect(NewCoinSaleSuccessCollector(this@NewCoinManagerDetailActivity, this)) }
    }

    override fun onResume() {
        super.onResume()
        viewModel.getNewCoinData(newCoinId)
    }
}
