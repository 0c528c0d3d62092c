/*
 * Handles each emitted symbol list for the withdrawal screen, using fields on the activity for all
 * of its state. It disables the picker on an empty list, preselects the symbol that matches the
 * saved address, and merges the list into symbolBeanList. It then builds the selection popup
 * without showing it. The popup callback routes the chosen symbol: Udun switches to the Udun
 * layout, Upays and Walletpay request withdrawal channels from the view model, and any other
 * symbol refreshes balance, volume, decimal limit, address and button state.
 */
package com.caltenia.wallet.activity

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.caltenia.base.R
import com.caltenia.base.bean.SymbolBean
import com.caltenia.base.util.gone
import com.caltenia.base.util.setNullDrawable
import com.caltenia.base.util.visible
import com.caltenia.base.views.SymbolPopupView
import com.caltenia.wallet.databinding.WalletWithdrawUsdtBinding
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * 币种列表：筛选币种并创建选择弹窗，不自动弹出
 */
internal class SymbolBeanCollector(
    private val activity: WithDrawUsdtActivity
) : FlowCollector<List<SymbolBean>> {
    override suspend fun emit(list: List<SymbolBean>) {
        // An empty list leaves nothing to choose, so the picker loses its arrow and is disabled.
        // The rest of emit still runs and builds a popup with no entries.
        if (list.isEmpty()) {
            (activity.viewBinding as WalletWithdrawUsdtBinding).tvSymbolSelect.setNullDrawable()
            (activity.viewBinding as WalletWithdrawUsdtBinding).tvSymbolSelect.isEnabled = false
        }
        if (activity.addressBean != null){
            // The first symbol whose name equals the saved address's symbol is taken. If none
            // matches, selectSymbol becomes null.
            activity.selectSymbol = list.filter {
                TextUtils.equals(activity.addressBean!!.symbol, it.symbol)
            }.firstOrNull()
            // The Udun check is case-sensitive, unlike the Upays and Walletpay checks in the
            // callback. The normal group and copy button are hidden, and setUdunView fills the
            // Udun views.
            if (activity.selectSymbol?.symbol == "Udun"){
                activity.isUdun =true
                (activity.viewBinding as WalletWithdrawUsdtBinding).groupNormal.gone()
                (activity.viewBinding as WalletWithdrawUsdtBinding).tvCopy.gone()
                (activity.viewBinding as WalletWithdrawUsdtBinding).groupUdun.visible()
                activity.setUdunView()
            }
        }

        // In USDT mode, only entries whose isUsdt converts to 1.0 are kept. For example, "1"
        // passes and "0" is dropped.
        if (!activity.isUsdt) {
            activity.symbolBeanList.addAll(list)
        }else{
            activity.symbolBeanList.addAll(list.filter { it.isUsdt.toDouble() == 1.0 })
        }
        // Entries are appended rather than replaced, so repeated emissions accumulate. distinctBy
        // { it } then drops entries that are equal by equals.
        activity.symbolBeanList = activity.symbolBeanList
            .distinctBy { it }
            .toMutableList()
        // A new popup is created on every emission, built from the freshly rebuilt list.
        activity.symbolPopupView = SymbolPopupView(
            activity,
            activity.getString(R.string.base_choose_symbol),
            activity.symbolBeanList,
            object : SymbolPopupView.PopupCallBack {
                override fun callback(bean: SymbolBean) {
                    activity.selectSymbol = bean
                    if (activity.selectSymbol?.symbol=="Udun"){
                        activity.isUdun =true
                        (activity.viewBinding as WalletWithdrawUsdtBinding).groupNormal.gone()
                        (activity.viewBinding as WalletWithdrawUsdtBinding).tvCopy.gone()
                        (activity.viewBinding as WalletWithdrawUsdtBinding).groupUdun.visible()
                        activity.setUdunView()
                    }else {
                        // Upays and Walletpay are matched ignoring case. Each launches a channel
                        // lookup with the symbol's rateType, or an empty string, and returns
                        // early, so the picker text, address and balance are left unchanged.
                        if (activity.selectSymbol?.symbol.equals("Upays", true)) {
                            activity.lifecycleScope.launch {
                                activity.viewModel.findWithDrawChannels(
                                    "Upays",
                                    activity.selectSymbol?.rateType ?: ""
                                )
                            }
                            return
                        }
                        if (activity.selectSymbol?.symbol.equals("Walletpay", true)) {
                            activity.lifecycleScope.launch {
                                activity.viewModel.findWithDrawChannels(
                                    "Walletpay",
                                    activity.selectSymbol?.rateType ?: ""
                                )
                            }
                            return
                        }

                        activity.getBalance(bean.symbol)
                        activity.getMyVolume(bean.symbol)//我的交易额
                        // selectSymbol was just set to bean, so the !! holds here. The symbol's
                        // scale limits how many decimals can be typed into the amount.
                        activity.numberValueFilter.setDigits(activity.selectSymbol!!.scale)
                        (activity.viewBinding as WalletWithdrawUsdtBinding).tvSymbolSelect.text = bean.symbol
                        (activity.viewBinding as WalletWithdrawUsdtBinding).etAddress.setText(bean.address)
                        // An empty amount field counts as 0.0.
                        val fl = if (TextUtils.isEmpty((activity.viewBinding as WalletWithdrawUsdtBinding).etCash.text.toString())) {
                            0.0
                        } else {
                            (activity.viewBinding as WalletWithdrawUsdtBinding).etCash.text.toString().toDouble()
                        }
                        // The button is enabled only when the address and amount are non-empty and
                        // 0 < amount <= balance. For example, with a balance of 50, an amount of
                        // 20 enables it, while 0 or 60 disables it. This check uses the amount
                        // typed before the field is cleared below.
                        activity.setEnable(
                            !(TextUtils.isEmpty((activity.viewBinding as WalletWithdrawUsdtBinding).etAddress.text.toString()) || TextUtils.isEmpty(
                                (activity.viewBinding as WalletWithdrawUsdtBinding).etCash.text.toString()
                            ) || !(fl > 0.0 && fl <= activity.balance))
                        )
                        (activity.viewBinding as WalletWithdrawUsdtBinding).tvUsdt.text = if (bean.isUsdt.toDouble() == 1.0) activity.getString(R.string.base_usdt) else bean.symbol
                        (activity.viewBinding as WalletWithdrawUsdtBinding).etCash.setText("")
                    }
                }
            }
        )
    }
}
