package com.caltenia.home.activity.newcoin.fragment

import android.os.Bundle
import android.view.View
import com.caltenia.base.BaseFragment
import com.caltenia.base.R
import com.caltenia.base.bean.newcoin.NewCoinSymbolBean
import com.caltenia.base.util.getFormatBalance
import com.caltenia.base.util.getFormatTime
import com.caltenia.base.util.getScaleFormat
import com.caltenia.home.databinding.FragmentNewCoinInfoBinding
import com.caltenia.home.viewmodel.NewCoinInfoViewModel

/**
 * Facts of one new coin, shown on its details screen. setData may come before or after the view.
 */
class NewCoinInfoFragment : BaseFragment<FragmentNewCoinInfoBinding, NewCoinInfoViewModel>() {

    private var mData: NewCoinSymbolBean? = null

    override fun initData(view: View, savedInstanceState: Bundle?) {
        viewBinding.apply {
            tvCurrentPriceLabel.setText(R.string.base_new_coin_current_price)
            tvLastOrderLabel.setText(R.string.base_new_coin_last_order_date)
            tvLessAmountLabel.setText(R.string.base_new_coin_can_buy)
            tvLockTimeLabel.setText(R.string.base_new_coin_hold_day)
            tvMyAmountLabel.setText(R.string.base_new_coin_site_my_amount)
            tvReleasePriceLabel.setText(R.string.base_new_coin_release_price)
            tvReleaseTimeLabel.setText(R.string.base_new_coin_release_date)
            tvRemoveTimeLabel.setText(R.string.base_new_coin_remove_date)
            tvTotalAmountLabel.setText(R.string.base_new_coin_buy_total)
            tvTotalChgLabel.setText(R.string.base_new_coin_total_chg)
        }
        showData()
    }

    override fun initObservable() {
    }

    fun setData(data: NewCoinSymbolBean?) {
        mData = data
        if (view != null) showData()
    }

    private fun showData() {
        val it = mData ?: return
        viewBinding.apply {
            tvCurrentPrice.text = "${it.currentPrice.getFormatBalance()} USDT"
            tvLastOrder.text = it.getLastOrderTime()
            tvLessAmount.text = "${it.currentCount.getFormatBalance(it.scale)} ${it.symbol}"
            tvLockTime.text = "${it.minHoldDay} ${getString(R.string.base_day)}"
            tvMyAmount.text = "${(it.userHoldBean?.balance ?: "0").getFormatBalance(it.scale)} ${it.symbol}"
            tvReleasePrice.text = "${it.onSalePrice.getFormatBalance()} USDT"
            tvReleaseTime.text = it.onSaleTime.getFormatTime()
            tvRemoveTime.text = it.offSaleTime.getFormatTime()
            tvTotalAmount.text = "${it.totalCount.getFormatBalance(it.scale)} ${it.symbol}"
            val onSale = it.onSalePrice.toDoubleOrNull() ?: 0.0
            val current = it.currentPrice.toDoubleOrNull() ?: 0.0
            tvTotalChg.text = (if (onSale > 0) (current - onSale) / onSale else 0.0).getScaleFormat()
        }
    }
}
