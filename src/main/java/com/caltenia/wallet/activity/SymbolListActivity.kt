/*
 * Shows a list of recharge symbols and sends a tapped symbol to one of three places: a channel
 * page, a recharge page, or, for a few named payment symbols, a web page for a matching recharge
 * channel. initView sets up the list and requests the symbols, which arrive through listBeanFlow
 * and are collected in initData. For the named symbols, the click handler stores selectChannel and
 * rateType before it launches findRechargeChannels. The channelBeanFlow collector then reads both
 * fields to choose the channel, so they must be set before each request.
 */
package com.caltenia.wallet.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SpanUtils
import com.drake.brv.addType
import com.drake.brv.utils.linear
import com.drake.brv.utils.setModels
import com.drake.brv.utils.setup
import com.caltenia.base.BaseActivity
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.httputil.UrlHandle
import com.caltenia.base.util.GlideUtil
import com.caltenia.base.util.performOn
import com.caltenia.wallet.R
import com.caltenia.wallet.databinding.WalletSymbolItemBinding
import com.caltenia.wallet.databinding.WalletSymbolListBinding
import com.caltenia.wallet.viewmodel.SymbolListViewModel
import kotlinx.coroutines.launch

class SymbolListActivity : BaseActivity<WalletSymbolListBinding, SymbolListViewModel>() {
    /**
     * Name of the last tapped named symbol, matched case-insensitively against channel names when
     * channels arrive.
     */
    private var selectChannel = ""
    /**
     * Rate type of the last tapped named symbol, with null stored as empty, compared exactly with
     * each channel's rateType.
     */
    private var rateType = ""
    override fun initView(savedInstanceState: Bundle?) {
        setMyTitle(com.caltenia.base.R.string.base_symbol_list)
        lifecycleScope.launch {
            // The results reach the list through listBeanFlow, not through this call.
            viewModel.findAllRechgeList()
        }
        viewBinding.rv.linear().setup {
            addType<SymbolBean>(R.layout.wallet_symbol_item)
            onBind {
                val itemBinding = getBinding<WalletSymbolItemBinding>()
                val itemData = getModel<SymbolBean>()
                GlideUtil.load(itemBinding.ivSymbol, UrlHandle.pictureUrl + itemData.logo)
                // The label is the symbol, followed by the rate type in parentheses when that is
                // non-empty; for example, symbol "USDT" with rateType "TRC20" shows "USDT(TRC20)".
                itemBinding.tvSymbol.text = SpanUtils().append(itemData.symbol)
                    .also {
                        if (!itemData.rateType.isNullOrEmpty()) it.append("(${itemData.rateType})")
                    }
                    .create()
            }
            onClick(R.id.rootView) {
                val itemData = getModel<SymbolBean>()
                // isUsdt is compared as a number, so any value equal to 1 opens
                // RechargeChannelActivity with the whole bean, before the name checks run.
                if (itemData.isUsdt.toDouble() == 1.0) {
                    val bundle = Bundle().apply {
                        putSerializable("serializable_key", itemData)
                    }
                    ActivityUtils.startActivity(bundle, RechargeChannelActivity::class.java)
                } else if (itemData.symbol.equals("Upays", true)) {
                    selectChannel = "Upays"
                    rateType = itemData.rateType ?: ""
                    lifecycleScope.launch {
                        viewModel.findRechargeChannels("Upays")
                    }
                } else if (itemData.symbol.equals("RCPay", true)) {
                    selectChannel = "RCPay"
                    rateType = itemData.rateType ?: ""
                    lifecycleScope.launch {
                        viewModel.findRechargeChannels("RCPay")
                    }
                } else if (itemData.symbol.equals("Walletpay", true)) {
                    selectChannel = "Walletpay"
                    rateType = itemData.rateType ?: ""
                    lifecycleScope.launch {
                        viewModel.findRechargeChannels("Walletpay")
                    }
                } else if (itemData.symbol.equals("UsdpayV2", true)) {
                    selectChannel = "UsdpayV2"
                    rateType = itemData.rateType ?: ""
                    lifecycleScope.launch {
                        viewModel.findRechargeChannels("UsdpayV2")
                    }
                }else if (itemData.symbol.equals("VortaQpay", true)) {
                    selectChannel = "VortaQpay"
                    rateType = itemData.rateType ?: ""
                    lifecycleScope.launch {
                        viewModel.findRechargeChannels("VortaQpay")
                    }
                }  else {
                    val bundle = Bundle().apply {
                        putSerializable("serializable_key", itemData)
                    }
                    ActivityUtils.startActivity(bundle, RechargeActivity::class.java)
                }
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            // Each emission replaces all of the adapter's models.
            viewModel.listBeanFlow.collect { it ->
                viewBinding.rv.setModels(it)
            }
        }
        lifecycle.performOn {
            viewModel.channelBeanFlow.collect { it ->
                // Opens the recharge page for the channel matching the picked symbol and rate type
                val channel = it.channels.firstOrNull {
                    it.name.equals(selectChannel,true)
                            && it.rateType==rateType
                    } ?: return@collect
                // WebActivity receives the chosen channel, the "recharge" mode and the country
                // from the channel response under these keys.
                val bundle = Bundle().apply {
                    putSerializable("serializable_key", channel)
                    putString("string_key", "recharge")
                    putString("string_key1", it.country)
                }
                ActivityUtils.startActivity(bundle, WebActivity::class.java)
            }
        }
    }

}
