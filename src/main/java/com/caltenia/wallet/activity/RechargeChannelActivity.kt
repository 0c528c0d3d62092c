/*
 * Offers two deposit routes for one symbol: an on-chain address screen, or a fiat channel chosen
 * by country and then by service. initView reads the SymbolBean and asks the view model for
 * channels. initData collects channelBeanFlow and builds the country popup from what it receives.
 * Picking a channel opens WebActivity in "recharge" mode with the channel and its country. Two
 * settings decide which route buttons show: getEnableCryptoRechargeWithdraw and the stored int
 * "appDisplayFiatEnable".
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
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.getEnableCryptoRechargeWithdraw
import com.caltenia.base.util.mmkv
import com.caltenia.base.views.CountryPopupView
import com.caltenia.base.views.ServicePopupView
import com.caltenia.wallet.databinding.WalletWithdrawChannelActivityBinding
import com.caltenia.wallet.viewmodel.WithDrawChannelViewModel
import kotlinx.coroutines.launch

class RechargeChannelActivity :
    BaseActivity<WalletWithdrawChannelActivityBinding, WithDrawChannelViewModel>() {


    /**
     * Stays null until channelBeanFlow first emits, so tapping the fiat button before then shows
     * nothing.
     */
    var regionPopupView: CountryPopupView? = null
    var servicePopupView: ServicePopupView? = null
    lateinit var symbolData: SymbolBean
    val channelBeanList = mutableListOf<ChannelBean>()



    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            viewModel.channelBeanFlow.collect{
                // Each emission is added to the list already held, and a new country popup then
                // replaces the previous one.
                channelBeanList.addAll(it)
                val first = getString(R.string.wallet_choose_country)
                regionPopupView = CountryPopupView(this@RechargeChannelActivity, first, channelBeanList, object : CountryPopupView.PopupCallBack {
                    override fun callback(bean: ChannelBean) {
                        // A service popup is built for every country picked, even when a single
                        // channel skips it.
                        servicePopupView = ServicePopupView(this@RechargeChannelActivity, getString(R.string.base_select_service),
                            bean.channels,object : ServicePopupView.PopupCallBack{
                                override fun callback(beanIn: Channel) {
                                    goPay(beanIn,bean.country)
                                }

                            })
                        // A single channel skips the service picker and opens directly; an empty
                        // channels list shows the picker with nothing to choose.
                        if(bean.channels.size!=1){
                            servicePopupView?.let {
                                XPopup.Builder(this@RechargeChannelActivity).asCustom(it).show()
                            }
                        }else{
                            goPay(bean.channels[0],bean.country)
                        }
                    }

                })

            }
        }

    }

    /**
     * WebActivity reads the channel, the fixed mode string "recharge" and the country name from
     * these bundle keys.
     */
    private fun goPay(channel: Channel, county: String) {
        val bundle = Bundle()
        bundle.putSerializable("serializable_key", channel)
        bundle.putString("string_key","recharge")
        bundle.putString("string_key1", county)
        ActivityUtils.startActivity(bundle, WebActivity::class.java)
    }


    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(R.string.base_seposit_channel)
        symbolData = intent.getSerializableExtra("serializable_key") as SymbolBean
        lifecycleScope.launch {
            viewModel.findRechargeChannels()
        }
        viewBinding.tvSymbolAddress.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("serializable_key", symbolData)
            // Passes the caller's "boolean_key1" flag on, or false when the intent has no extras.
            bundle.putBoolean("boolean_key1", intent.extras?.getBoolean("boolean_key1") ?: false)
            ActivityUtils.startActivity(bundle, RechargeActivity::class.java)
        }
        viewBinding.tvFiatTrading.setOnClickListener {
            regionPopupView?.let {
                XPopup.Builder(this).asCustom(it).show()
            }
        }

        // The empty state shows only when crypto deposit is off and the fiat flag is exactly 0.
        // For example, crypto off with a fiat flag of 0 shows empty. Crypto off with a flag of 2
        // shows content, but both buttons are hidden by the lines below.
        if(!getEnableCryptoRechargeWithdraw(false) && mmkv().decodeInt("appDisplayFiatEnable")==0){
            viewBinding.stateLayout.showEmpty()
        }else{
            viewBinding.stateLayout.showContent()
        }
        viewBinding.tvSymbolAddress.visibility =
            if (getEnableCryptoRechargeWithdraw(false)) View.VISIBLE else View.GONE
        // Only a stored value of 1 shows the fiat button; a missing key and any other value hide
        // it.
        viewBinding.tvFiatTrading.visibility = if(mmkv().decodeInt("appDisplayFiatEnable")==1)View.VISIBLE else View.GONE
        viewBinding.tvFiatTrading.text = getString(R.string.base_third_deposit)
    }
}
