/*
 * Withdrawal channel picker screen with two entries: a crypto-address entry that opens
 * WithDrawUsdtActivity, and a third-party fiat entry that opens a country popup. initView asks the
 * view model for channels, then sets visibility and labels from stored feature flags. initData
 * collects channelBeanFlow, adds the country beans to channelBeanList and rebuilds regionPopupView
 * on each emission. Picking a country opens a ServicePopupView of that country's channels, which
 * leads to either the bank form or a web flow. The fiat entry does nothing until the first
 * emission has built regionPopupView.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.XPopup
import com.caltenia.base.BaseActivity
import com.caltenia.base.R
import com.caltenia.base.bean.Channel
import com.caltenia.base.bean.ChannelBean
import com.caltenia.base.getAppDisplayFiatEnable
import com.caltenia.base.getEnableCryptoRechargeWithdraw
import com.caltenia.base.getWithdrawCopyType
import com.caltenia.base.util.mmkv
import com.caltenia.base.views.CountryPopupView
import com.caltenia.base.views.ServicePopupView
import com.caltenia.wallet.databinding.WalletWithdrawChannelActivityBinding
import com.caltenia.wallet.viewmodel.WithDrawChannelViewModel
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/wallet/WithdrawActivity")
class WithdrawalChannelActivity :
    BaseActivity<WalletWithdrawChannelActivityBinding, WithDrawChannelViewModel>() {
    /**
     * addAll only appends and nothing clears this list, so each emission adds to whatever earlier
     * emissions left.
     */
    val channelBeanList: MutableList<ChannelBean> = mutableListOf()
    var regionPopupView: CountryPopupView? = null

    var servicePopupView: ServicePopupView? = null
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.base_withdraw_channel)
        lifecycleScope.launch {
            viewModel.findChannels()
        }
        viewBinding.tvSymbolAddress.setOnClickListener {
            val bundle = Bundle()
            // Passes on the flag this activity was started with, defaulting to false when it is
            // absent.
            bundle.putBoolean(
                "boolean_key1",
                intent.getBooleanExtra("boolean_key1", false)
            );
            ActivityUtils.startActivity(bundle, WithDrawUsdtActivity::class.java);
        }
        viewBinding.tvFiatTrading.setOnClickListener {
            // Null until the collector in initData receives its first list, so taps before that
            // are ignored.
            if (regionPopupView != null) {
                XPopup.Builder(this).asCustom(regionPopupView).show()
            }
        }
        // The empty state shows only when crypto withdraw is off and the stored
        // appDisplayFiatEnable is 0. For example, crypto off with fiat set to 1 still shows
        // content.
        if (!getEnableCryptoRechargeWithdraw(true) && mmkv().decodeInt("appDisplayFiatEnable") == 0) {
            viewBinding.stateLayout.showEmpty()
        } else {
            viewBinding.stateLayout.showContent()
        }
        viewBinding.tvFiatTrading.visibility =
            if (getAppDisplayFiatEnable(true)) View.VISIBLE else View.GONE
        viewBinding.tvSymbolAddress.visibility =
            if (getEnableCryptoRechargeWithdraw(true)) View.VISIBLE else View.GONE
        viewBinding.tvFiatTrading.text = getString(R.string.base_third_withdraw)
        // A true value gives the crypto entry the USD withdraw label; false gives it the
        // symbol-address label.
        if (getWithdrawCopyType())
            viewBinding.tvSymbolAddress.text = getString(R.string.wallet_usd_withdraw)
        else
            viewBinding.tvSymbolAddress.text = getString(R.string.wallet_symbol_address)
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.channelBeanFlow.collect {
                channelBeanList.addAll(it)
                // This checks the accumulated list, so the fiat entry is hidden only while no
                // emission so far has supplied a country.
                if (channelBeanList.isEmpty()) {
                    viewBinding.tvFiatTrading.visibility = View.GONE
                }
                val popupCallBack: CountryPopupView.PopupCallBack =
                    object : CountryPopupView.PopupCallBack {
                        override fun callback(bean: ChannelBean) {
                            val callback: ServicePopupView.PopupCallBack =
                                object : ServicePopupView.PopupCallBack {
                                    override fun callback(beanIn: Channel) {
                                        // The three bank-style channel ids open the bank form with
                                        // only the channel. Any other id opens the web flow, which
                                        // also needs the chosen country.
                                        if (beanIn.channelId == WithDrawByBankActivity.CHANNEL_BANK || beanIn.channelId == WithDrawByBankActivity.CHANNEL_LEPAY || beanIn.channelId == WithDrawByBankActivity.CHANNEL_LIANLIANPAY) {
                                            val bundle = Bundle()
                                            bundle.putSerializable("serializable_key", beanIn)
                                            ActivityUtils.startActivity(bundle, WithDrawByBankActivity::class.java)
                                        } else {
                                            goWithDraw(beanIn, bean.country)
                                        }
                                    }
                                }
                            // Each country pick creates a new ServicePopupView, which replaces the
                            // previous one.
                            servicePopupView = ServicePopupView(
                                this@WithdrawalChannelActivity,
                                getString(R.string.base_select_service),
                                bean.channels,
                                callback
                            )
                            XPopup.Builder(this@WithdrawalChannelActivity)
                                .asCustom(servicePopupView).show()
                        }
                    }
                // Rebuilt on each emission with the full accumulated list, so the fiat popup lists
                // every country received so far.
                regionPopupView = CountryPopupView(
                    this@WithdrawalChannelActivity,
                    getString(R.string.wallet_choose_country),
                    channelBeanList,
                    popupCallBack
                )
            }
        }
    }

    /**
     * 去提现
     */
    private fun goWithDraw(bean: Channel, country: String?) {
        // Gives WebActivity the channel, the fixed mode string "withdraw" and the country, which
        // may be null.
        val bundle = Bundle()
        bundle.putSerializable("serializable_key", bean)
        bundle.putString("string_key", "withdraw")
        bundle.putString("string_key1", country)
        ActivityUtils.startActivity(bundle, WebActivity::class.java)
    }
}
